import java.io.Serializable;

/**
 * Klasa Kolarz implementuje Serializable, przechowuje dane kolarza
 */
public class Kolarz implements Serializable
{
	private static final long serialVersionUID = 1L;
	// wiek kolarza
	private int wiek;
	// waga kolarza
	private double waga;
	// wzrost kolarza
	private int wzrost;
	// tetno spoczynkowe kolarza
	private int tetnoSpoczynkowe;
	// maksymalne tetno kolarza
	private int tetnoMaksymalne;
	
	// konstruktor bezparametrowy zeruje wszystkie dane
	public Kolarz()
	{
		this.wiek = 0;
		this.waga = 0;
		this.wzrost = 0;
		this.tetnoSpoczynkowe = 0;
		this.tetnoMaksymalne = 0;
	}
	
	// konstruktor parametrowy wpisuje odpowiednie wartosci
	public Kolarz(int wiek, double waga, int wzrost, int tetnoSpoczynkowe, int tetnoMaksymalne)
	{
		this.wiek = wiek;
		this.waga = waga;
		this.wzrost = wzrost;
		this.tetnoSpoczynkowe = tetnoSpoczynkowe;
		this.tetnoMaksymalne = tetnoMaksymalne;
	}
	
	/**
	 * getWiek() - zwraca wiek kolarza
	 * @return (int)
	 */
	public int getWiek()
	{
		return wiek;
	}
	
	/**
	 * setWiek() - ustawia wiek aktualnego kolarza
	 * @param wiek (int)
	 */
	public void setWiek(int wiek)
	{
		this.wiek = wiek;
	}
	
	/**
	 * getWaga() - zwraca wage kolarza
	 * @return (double)
	 */
	public double getWaga()
	{
		return waga;
	}
	
	/**
	 * setWaga() - ustawia wage aktualnego kolarza
	 * @param waga (double)
	 */
	public void setWaga(double waga)
	{
		this.waga = waga;
	}
	
	/**
	 * getWzrost() - zwraca wzrost kolarza
	 * @return (int)
	 */
	public int getWzrost()
	{
		return wzrost;
	}
	
	/**
	 * setWzrost() - ustawia wzrost aktualnego kolarza
	 * @param wzrost (int)
	 */
	public void setWzrost(int wzrost)
	{
		this.wzrost = wzrost;
	}
	
	/**
	 * getTetnoSpoczynkowe() - zwraca tetno spoczynkowe kolarza
	 * @return (int)
	 */
	public int getTetnoSpoczynkowe()
	{
		return tetnoSpoczynkowe;
	}
	
	/**
	 * setTetnoSpoczynkowe() - ustawia tetno spoczynkowe aktualnego kolarza
	 * @param tetnoSpoczynkowe (int)
	 */
	public void setTetnoSpoczynkowe(int tetnoSpoczynkowe)
	{
		this.tetnoSpoczynkowe = tetnoSpoczynkowe;
	}
	
	/**
	 * getTetnoMaksymalne() - zwraca tetno maksymalne kolarza
	 * @return (int)
	 */
	public int getTetnoMaksymalne()
	{
		return tetnoMaksymalne;
	}
	
	/**
	 * setTetnoMaksymalne() - ustawia tetno maksymalne aktualnego kolarza
	 * @param tetnoMaksymalne (int)
	 */
	public void setTetnoMaksymalne(int tetnoMaksymalne)
	{
		this.tetnoMaksymalne = tetnoMaksymalne;
	}
	
	/**
	 * BMI() - oblicza BMI na podstawie wzrostu i wagi
	 * zaokragla wynik do jednego miejsca po przecinku
	 * @return (String)
	 */
	public String BMI()
	{
		String s = new String();
		if (waga != 0 && wzrost != 0) {
			// zamieniam wzrost z cm na metry
			double tmp = (double)(wzrost) / 100;
			// obliczam BMI
			double bmi = zaokraglij(waga / (tmp*tmp));
			// piszemy porade odniesono do normy
			s+="BMI: "+bmi+", ";
			if (bmi < 18.5) s+="ponizej normy";
			else if (bmi > 24.9) s+="za wysoki";
			else s+="w normie";
			
		}
		// brak mozliwosci wykonania obliczen
		else {
			s+="BMI: nalezy podac wzrost i wage";
		}
		
		return s;
	}
	
	/**
	 * zaokraglij() - zaokragla liczbe liczba do jednego miejsca po przecinku
	 * @param liczba (double)
	 * @return (double)
	 */
	private double zaokraglij(double liczba) {
		double d = 0;
		// obliczam cala czesc liczby
		d = (int)liczba;
		// wyciagam czesc po przecinku
		double tmp = liczba-d;
		// biore dwa miejsca po przecinku - drugie decyduje o zaokragleniu
		tmp*=100;
		// zaokraglam wynik
		int i = (int)(tmp / 10);
		int j = (int)tmp % 10;
		if (j >= 5) i++;
		d+=((double)i / 10);
		return d;
	}

}
