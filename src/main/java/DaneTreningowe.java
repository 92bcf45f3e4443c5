/*
 * Holds one training session's readings in a serializable object. Duration is stored as total
 * seconds but is set from an "HH:MM:SS" string by setCzasTreningu and returned in that form by
 * getCzasTreningu, which toString uses when joining all fields into one line.
 */
import java.io.Serializable;

public class DaneTreningowe implements Serializable {
	private static final long serialVersionUID = 1L;
	//w sekundach
	private int czasTreningu;
	//w km
	private double km;
	//w bpm
	private int puls;
	//w RPM
	private int kadencja;
	private double waga;
	private double temperatura;
	private int przewyzszenie;
	private String opisTrasy;
	
	/**
	 * Every reading starts at zero and the route description at an empty string, so
	 * getCzasTreningu yields "00:00:00".
	 */
	public DaneTreningowe() {
		czasTreningu = 0;
		km = 0.0;
		puls = 0;
		kadencja = 0;
		waga = 0.0;
		temperatura = 0.0;
		przewyzszenie = 0;
		opisTrasy = "";
	}
	
	/**
	 * Duration goes through setCzasTreningu, so a malformed time string throws here too.
	 */
	public DaneTreningowe(String czasTreningu, double km, int puls, int kadencja, double waga,
			double temperatura, int przewyzszenie, String opisTrasy) {
		setCzasTreningu(czasTreningu);
		this.km = km;
		this.puls = puls;
		this.kadencja = kadencja;
		this.waga = waga;
		this.temperatura = temperatura;
		this.przewyzszenie = przewyzszenie;
		setOpisTrasy(opisTrasy);
	}

	public int getCzasTreninguInt() {
		return czasTreningu;
	}
	
	/**
	 * Splits total seconds into zero-padded fields: 3725 gives sek 5, min 62, godz 1, then min 2,
	 * so "01:02:05"; hours above 99 simply print more digits.
	 */
	public String getCzasTreningu() {
		String s = new String();
		int sek = czasTreningu%60;
		int min = (czasTreningu/60);
		int godz = min / 60;
		min = min % 60;
		if(godz < 10) s += "0"+godz;
		else s += godz;
		s += ":";
		if(min < 10) s += "0"+min;
		else s += min;
		s += ":";
		if(sek < 10) s += "0"+sek;
		else s += sek;
		return s;
	}

	/**
	 * Needs at least three colon-separated integers or it throws; "01:02:05" becomes 5 + 2*60 +
	 * 1*3600 = 3725 seconds, and parts after the third are ignored.
	 */
	public void setCzasTreningu(String czasTreningu) {
		String[] tab = czasTreningu.split(":");
		int godziny = new Integer(tab[0]);
		int minuty = new Integer(tab[1]);
		int sekundy = new Integer(tab[2]);
		//suma sekund
		this.czasTreningu = sekundy + minuty*60 + godziny*60*60;
	}

	public double getKm() {
		return km;
	}

	public void setKm(double km) {
		this.km = km;
	}

	public int getPuls() {
		return puls;
	}

	public void setPuls(int puls) {
		this.puls = puls;
	}

	public int getKadencja() {
		return kadencja;
	}

	public void setKadencja(int kadencja) {
		this.kadencja = kadencja;
	}

	public double getWaga() {
		return waga;
	}

	public void setWaga(double waga) {
		this.waga = waga;
	}

	public double getTemperatura() {
		return temperatura;
	}

	public void setTemperatura(double temperatura) {
		this.temperatura = temperatura;
	}

	public int getPrzewyzszenie() {
		return przewyzszenie;
	}

	public void setPrzewyzszenie(int przewyzszenie) {
		this.przewyzszenie = przewyzszenie;
	}

	public String getOpisTrasy() {
		return opisTrasy;
	}

	public void setOpisTrasy(String opisTrasy) {
		this.opisTrasy = new String(opisTrasy);
	}
	
	public String toString() {
		String s = "";
		s += "czas: " + getCzasTreningu();
		s += ", km: " + getKm();
		s += ", puls: " + getPuls();
		s += ", kadencja: " + getKadencja();
		s += ", waga: " + getWaga();
		s += ", temp: " + getTemperatura();
		s += ", przewyz: " + getPrzewyzszenie();
		s += ", opis trasy: " + getOpisTrasy();
		return s;
	}
}
