/**
 * Klasa StrefyTreningowe wylicza strefy tetna kolarza szescioma metodami,
 * na podstawie danych z Ustawienia - Dane kolarza
 */
public class StrefyTreningowe
{
	// prosba o tetno maksymalne, gdy nie zostalo jeszcze podane
	private static final String brakTetnaMaksymalnego = "nalezy podac tetno maksymalne (Ustawienia - Dane kolarza)</html>";
	
	/**
	 * metodaBCF_ABCC_WCPP() - strefy wg poprawionych wytycznych British Cycling,
	 * w procentach tetna maksymalnego
	 * @return (String)
	 */
	public static String metodaBCF_ABCC_WCPP()
	{
		int max = Program.getDane().getKolarz().getTetnoMaksymalne();
		String s = "<html><font size=\"4\"><b>metoda BCF/ABCC/WCPP:</b></font><br>";
		// brak mozliwosci wykonania obliczen
		if (max == 0) return s + brakTetnaMaksymalnego;
		s += "regeneracja: ponizej " + Math.round(max * 60 / 100.0) + " bpm<br>";
		s += strefa("strefa 1", 60, 65, 0, max);
		s += strefa("strefa 2", 65, 75, 0, max);
		s += strefa("strefa 3", 75, 82, 0, max);
		s += strefa("strefa 4", 82, 89, 0, max);
		s += strefa("strefa 5", 89, 94, 0, max);
		s += strefa("strefa 6", 94, 100, 0, max);
		return s + "</html>";
	}
	
	/**
	 * metodaPeterKeen() - cztery poziomy BCF/ABCC wg Petera Keena,
	 * w uderzeniach ponizej tetna maksymalnego
	 * @return (String)
	 */
	public static String metodaPeterKeen()
	{
		int max = Program.getDane().getKolarz().getTetnoMaksymalne();
		String s = "<html><font size=\"4\"><b>metoda Peter Keen:</b></font><br>";
		// brak mozliwosci wykonania obliczen
		if (max == 0) return s + brakTetnaMaksymalnego;
		s += "poziom 1: " + (max - 50) + " - " + (max - 45) + " bpm<br>";
		s += "poziom 2: " + (max - 40) + " - " + (max - 30) + " bpm<br>";
		s += "poziom 3: " + (max - 20) + " - " + (max - 15) + " bpm<br>";
		s += "poziom 4: " + (max - 10) + " - " + max + " bpm<br>";
		return s + "</html>";
	}
	
	/**
	 * metodaSallyEdwards() - piec stref wg Sally Edwards,
	 * w procentach tetna maksymalnego
	 * @return (String)
	 */
	public static String metodaSallyEdwards()
	{
		int max = Program.getDane().getKolarz().getTetnoMaksymalne();
		String s = "<html><font size=\"4\"><b>metoda Sally Edwards:</b></font><br>";
		// brak mozliwosci wykonania obliczen
		if (max == 0) return s + brakTetnaMaksymalnego;
		s += strefa("strefa 1", 50, 60, 0, max);
		s += strefa("strefa 2", 60, 70, 0, max);
		s += strefa("strefa 3", 70, 80, 0, max);
		s += strefa("strefa 4", 80, 90, 0, max);
		s += strefa("strefa 5", 90, 100, 0, max);
		return s + "</html>";
	}
	
	/**
	 * metodaKarnovenFormula() - piec stref wg wzoru Karvonena,
	 * tetno spoczynkowe + procent rezerwy tetna
	 * @return (String)
	 */
	public static String metodaKarnovenFormula()
	{
		Kolarz kolarz = Program.getDane().getKolarz();
		int max = kolarz.getTetnoMaksymalne();
		int spoczynkowe = kolarz.getTetnoSpoczynkowe();
		String s = "<html><font size=\"4\"><b>metoda Karvonen Formula:</b></font><br>";
		// brak mozliwosci wykonania obliczen
		if (max == 0) return s + brakTetnaMaksymalnego;
		if (spoczynkowe == 0) return s + "nalezy podac tetno spoczynkowe (Ustawienia - Dane kolarza)</html>";
		s += strefa("strefa 1", 50, 60, spoczynkowe, max);
		s += strefa("strefa 2", 60, 70, spoczynkowe, max);
		s += strefa("strefa 3", 70, 80, spoczynkowe, max);
		s += strefa("strefa 4", 80, 90, spoczynkowe, max);
		s += strefa("strefa 5", 90, 100, spoczynkowe, max);
		return s + "</html>";
	}
	
	/**
	 * metodaRicStern() - strefy wg Rica Sterna,
	 * w procentach tetna maksymalnego
	 * @return (String)
	 */
	public static String metodaRicStern()
	{
		int max = Program.getDane().getKolarz().getTetnoMaksymalne();
		String s = "<html><font size=\"4\"><b>metoda Ric Stern:</b></font><br>";
		// brak mozliwosci wykonania obliczen
		if (max == 0) return s + brakTetnaMaksymalnego;
		s += "regeneracja: do " + Math.round(max * 65 / 100.0) + " bpm<br>";
		s += strefa("wytrzymalosc", 65, 75, 0, max);
		s += strefa("tempo", 75, 85, 0, max);
		s += strefa("prog", 85, 92, 0, max);
		s += strefa("VO2max", 92, 100, 0, max);
		return s + "</html>";
	}
	
	/**
	 * metodaDrPeterKanopka() - strefy wg dr. Petera Konopki, w procentach
	 * tetna maksymalnego wyliczonego z wieku (220 - wiek)
	 * @return (String)
	 */
	public static String metodaDrPeterKanopka()
	{
		int wiek = Program.getDane().getKolarz().getWiek();
		String s = "<html><font size=\"4\"><b>metoda Dr. Peter Konopka:</b></font><br>";
		// brak mozliwosci wykonania obliczen
		if (wiek == 0) return s + "nalezy podac wiek (Ustawienia - Dane kolarza)</html>";
		int max = 220 - wiek;
		s += strefa("regeneracja", 60, 70, 0, max);
		s += strefa("wytrzymalosc podstawowa", 70, 80, 0, max);
		s += strefa("wytrzymalosc", 80, 90, 0, max);
		s += strefa("wytrzymalosc specjalna", 90, 100, 0, max);
		return s + "</html>";
	}
	
	/**
	 * strefa() - tworzy wiersz komunikatu ze strefa, ktorej granice podane sa
	 * w procentach rezerwy tetna (dla tetna spoczynkowego 0 - w procentach
	 * tetna maksymalnego), zaokraglone do pelnych uderzen
	 * @param nazwa (String)
	 * @param od (int) dolna granica w procentach
	 * @param doProcent (int) gorna granica w procentach
	 * @param spoczynkowe (int) tetno spoczynkowe
	 * @param max (int) tetno maksymalne
	 * @return (String)
	 */
	private static String strefa(String nazwa, int od, int doProcent, int spoczynkowe, int max)
	{
		long dolna = Math.round(spoczynkowe + (max - spoczynkowe) * od / 100.0);
		long gorna = Math.round(spoczynkowe + (max - spoczynkowe) * doProcent / 100.0);
		return nazwa + ": " + dolna + " - " + gorna + " bpm<br>";
	}
}
