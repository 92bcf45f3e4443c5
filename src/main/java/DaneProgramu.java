/*
 * Keeps one cyclist record (Kolarz) plus training data as a year → month → day tree of
 * DaneTreningowe, and fills in empty calendar years on demand. Each setter saves a new
 * DaneProgramu built from the current fields through Ustawienia.zapiszDane. setDaneTreningowe does
 * not use this instance's map: it edits the tree returned by Program.getDane() and passes it back
 * with Program.setDane. Day lookups expect the year to have been created with dodajRok first.
 */
import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

public class DaneProgramu implements Serializable {
	private static final long serialVersionUID = 1L;
	private Kolarz kolarz;
	private HashMap<Integer,Rok> dane;
	
	public DaneProgramu() {
		kolarz = new Kolarz();
		dane = new HashMap<Integer,Rok>();
	}
	
	public DaneProgramu(Kolarz kolarz, HashMap<Integer,Rok> dane) {
		this.kolarz = kolarz;
		this.dane = dane;
	}

	//wszystkie gettery i settery
	public Kolarz getKolarz() {
		return kolarz;
	}

	/**
	 * Saves a new wrapper that refers to the same kolarz and dane objects, so the file matches
	 * memory after each change.
	 */
	public void setKolarz(Kolarz kolarz) {
		this.kolarz = kolarz;
		//zapisanie zmienionych danych w pliku
		Ustawienia.zapiszDane(new DaneProgramu(this.kolarz,dane));
	}

	public HashMap<Integer, Rok> getDane() {
		return dane;
	}

	public void setDane(HashMap<Integer, Rok> dane) {
		this.dane = dane;
		//zapisanie zmienionych danych w pliku
		Ustawienia.zapiszDane(new DaneProgramu(kolarz,this.dane));
	}
	//koniec getterow i setterow
	
	public DaneTreningowe getDaneTreningowe(int rok,int miesiac,int dzien) {
		//pobranie danych treningowych z pewnego dnia
		Rok rokDane = dane.get(new Integer(rok));
		// A year that was never added gives null from the map, and this line then throws
		// NullPointerException.
		Miesiac miesiacDane = rokDane.getDane().get(new Integer(miesiac));
		DaneTreningowe daneTreningowe = miesiacDane.getDane().get(new Integer(dzien));
		return daneTreningowe;
	}

	public void setDaneTreningowe(Integer rok,Integer miesiac,Integer dzien,DaneTreningowe daneTreningowe) {
		//pobranie obecnych ustawien
		HashMap<Integer,Rok> daneRoku = Program.getDane().getDane();
		Rok rokDane = daneRoku.get(rok);
		Miesiac miesiacDane = rokDane.getDane().get(miesiac);
		miesiacDane.setDane(dzien, daneTreningowe);
		rokDane.setDane(miesiac, miesiacDane);
		daneRoku.put(rok, rokDane);
		Program.setDane(daneRoku);
	}

	public void dodajRok(int rok) {
		//sprawdzanie, czy rok, ktory dodajemy, znajduje sie juz w danych programu
		if(!dane.containsKey(new Integer(rok))) {
			//dodawanie nowego roku oraz odpowiednich danych
			int[] dniMiesiaca = new int[12];
			// Resetting to the epoch clears the time fields. Forcing day 1 before each month
			// change stops a late day from rolling over into the next month, whatever the default
			// time zone.
			Calendar kalendarz = Calendar.getInstance();
			kalendarz.setTimeInMillis(0);
			kalendarz.set(Calendar.DAY_OF_MONTH, 1);
			kalendarz.set(Calendar.YEAR, rok);
			kalendarz.set(Calendar.MONTH, 0);
			// getActualMaximum gives the real length of the chosen month, for example 29 for MONTH
			// 1 in 2024 and 28 in 2023.
			dniMiesiaca[0] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 1);
			dniMiesiaca[1] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 2);
			dniMiesiaca[2] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 3);
			dniMiesiaca[3] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 4);
			dniMiesiaca[4] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 5);
			dniMiesiaca[5] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 6);
			dniMiesiaca[6] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 7);
			dniMiesiaca[7] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 8);
			dniMiesiaca[8] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 9);
			dniMiesiaca[9] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 10);
			dniMiesiaca[10] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			kalendarz.set(Calendar.MONTH, 11);
			dniMiesiaca[11] = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
			//tworzenie roku
			Rok rokDane = new Rok();
			// Array index i becomes month key i+1, so the months are stored as 1 to 12.
			for(int i=0;i<12;i++) {
				//tworzenie miesiaca
				Miesiac miesiacDane = new Miesiac();
				// Adds one empty DaneTreningowe per day, keyed 1 up to the month's length, which
				// gives 31 entries for January.
				for(int j=1;j<=dniMiesiaca[i];j++) {
					//tworzenie dnia
					DaneTreningowe daneTreningowe = new DaneTreningowe();
					miesiacDane.setDane(new Integer(j), daneTreningowe);
				}
				rokDane.setDane(new Integer(i+1), miesiacDane);
			}
			//dodanie roku
			dane.put(new Integer(rok), rokDane);
		}
	}
	
	/**
	 * Entries appear in HashMap iteration order, which may not be sorted. Each day is printed with
	 * the toString of its DaneTreningowe, and each year ends with a separator line.
	 */
	public String toString() {
		String s = "";
		Object[] listaRok = dane.keySet().toArray();
		for(int i=0;i<listaRok.length;i++) {
			s += "rok " + listaRok[i] + ":\n";
			Rok rok = dane.get(listaRok[i]);
			Object[] listaMiesiac = rok.getDane().keySet().toArray();
			for(int j=0;j<listaMiesiac.length;j++) {
				s += "miesiac " + listaMiesiac[j] + ":\n";
				Miesiac miesiac = rok.getDane().get(listaMiesiac[j]);
				Object[] listaDzien = miesiac.getDane().keySet().toArray();
				for(int k=0;k<listaDzien.length;k++) {
					s += listaDzien[k] + ": ";
					s += miesiac.getDane().get(listaDzien[k]) + "\n";
				}
			}
			s += "\n---------------------------------------------------------------------------------\n\n";
		}
		return s;
	}
}
