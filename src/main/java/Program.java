import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

import javax.swing.SwingUtilities;

/**
 * 
 * Glowna klasa programu.
 * 
 * Zawiera metode <b>main</b>.
 * 
 * @see {@link Program#main(String[])}
 */
public class Program {

	/**
	 * GUI programu
	 */
	private static Gui gui;

	/**
	 * Dane <b>wszystkie</b> dane programu
	 */
	private static DaneProgramu dane;

	/**
	 * Zmienna odpowiedzialna za obsluge plik log.txt.
	 */
	private static PrintWriter plik;

	/**
	 * Nazwa programu wykorzystywana w komunikatach.
	 */
	private static final String nazwaProgramu = "Dzienniczek treningowy ver 0.3";

	/**
	 * Zmienna oznaczajca czy program ma uruchamiane po raz pierwszy
	 * 
	 * <b>true</b> -> uruchamiany
	 * 
	 * <b>false</b> -> uruchominy juz wczesniej
	 */
	private static boolean	licencja = false;

	/**
	 * Glowna metoda programu.
	 * @param args {@link String} n-argumentow wprowadzanych z wiersza polecen.
	 */
	public static void main(String[] args) {

		// wczytanie danych, o ile istnieja
		if (Ustawienia.czyPlikIstnieje()) dane = Ustawienia.wczytajDane();
		else {
			dane = new DaneProgramu();
			licencja = true;
		}

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				gui = new Gui();
				gui.przeladujListeRok();
				gui.przeladujPrzyciski();

				// Tworzenie parametrow do wypozodkowania okna programu
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Dimension rozmiarObrazu = toolkit.getScreenSize();
				double y = rozmiarObrazu.getHeight() / 2
						- gui.getHeight() / 2;
				double x = rozmiarObrazu.getWidth() / 2 - gui.getWidth()
						/ 2;

				gui.setLocation((int) x, (int) y);

				gui.setVisible(true);
			}
		});
	}

	/**
	 * Zwraca dane programu
	 * @return {@link DaneProgramu}
	 */
	public static DaneProgramu getDane() {
		return dane;
	}

	/**
	 * Ustawia oraz permanentnie zapisuje dane programu
	 * @param dane {@link DaneProgramu}
	 */
	public static void setDane(DaneProgramu dane) {
		Program.dane = dane;
		Ustawienia.zapiszDane(Program.dane);
	}

	/**
	 * Ustawia oraz permanentnie zapisuje dane kolarza
	 * 
	 * @param kolarz {@link Kolarz}
	 */
	public static void setDane(Kolarz kolarz) {
		dane.setKolarz(kolarz);
		Ustawienia.zapiszDane(dane);
	}

	/**
	 * Ustawia oraz permanentnie zapisuje rok
	 * 
	 * @param dane {@link HashMap}
	 */
	public static void setDane(HashMap<Integer, Rok> dane) {
		Program.dane.setDane(dane);
		Ustawienia.zapiszDane(Program.dane);
	}

	/**
	 * Dodaje nowy wybrany rok oraz permanentnie zapisuje dane
	 * @param rok
	 */
	public static void dodajRok(int rok) {
		dane.dodajRok(rok);
		Ustawienia.zapiszDane(dane);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				gui.przeladujListeRok();
			}
		});
	}

	/**
	 * Pobierz GUI
	 * @return {@link Gui}
	 */
	public static Gui getGui() {
		return gui;
	}

	/**
	 * Tworzy plik log.txt zawierajacy dane programu
	 * @throws IOException
	 */
	public static void tworzLog() throws IOException {
		plik = new PrintWriter("log.txt");
		plik.println(dane);
		plik.flush();
		plik.close();
	}

	/**
	 * Pobiera nazwe programu
	 * @return {@link String}
	 */
	public static String getNazwaProgramu() {
		return nazwaProgramu;
	}
	
	/**
	 * Sprawdza czy program ma byc uruchomiony po raz pierwszy
	 * @return {@link Boolean}
	 */
	public static boolean isLicencja() {
		return licencja;
	}
}
