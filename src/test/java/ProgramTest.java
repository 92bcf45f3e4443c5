/*
 * End-to-end tests that drive the program only through its windows. Each test starts the program
 * again without its data file through Okna.uruchom, then clicks menus and buttons and fills
 * fields. It then reads back widget state, the text a report panel paints, or the data returned by
 * Ustawienia.wczytajDane. Program data sits in Program's static state, so every test begins with
 * its own start rather than relying on an earlier test. Some checks are repeated with the default
 * time zone set west of UTC.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import javax.swing.DebugGraphics;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

/**
 * Jedno zadanie programu - jeden test, przez glowne okno tak jak uzytkownik.
 */
public class ProgramTest {

	@Test
	void startPokazujeKalendarzBiezacegoMiesiaca() throws Exception {
		Gui gui = Okna.uruchom();
		assertEquals("Dzienniczek treningowy ver 0.3", gui.getTitle());
		// The calendar always has 35 day buttons. Before any year exists, the first button is
		// disabled.
		assertEquals(35, Okna.przyciskiDni().size());
		assertFalse(Okna.przyciskiDni().get(0).isEnabled());

		LocalDate dzis = LocalDate.now();
		Okna.dodajRok(dzis.getYear());
		List<JButton> dni = Okna.przyciskiDni();
		// Day buttons are indexed from zero, so the 15th of the month is button 14.
		JButton dzisiaj = dni.get(dzis.getDayOfMonth() - 1);
		// Today is green and earlier days are gray. Slots past the month's length are disabled and
		// blank, e.g. buttons 30 to 34 in a 30-day month.
		assertEquals(Color.GREEN, dzisiaj.getBackground());
		assertTrue(dzisiaj.getText().contains(String.format("%02d.%02d.%d:", dzis.getDayOfMonth(),
				dzis.getMonthValue(), dzis.getYear())));
		assertTrue(dzisiaj.getText().contains("czas: 00:00:00"));
		for (int i = 0; i < dzis.getDayOfMonth() - 1; i++) assertEquals(Color.GRAY, dni.get(i).getBackground());
		for (int i = dzis.lengthOfMonth(); i < 35; i++) {
			assertFalse(dni.get(i).isEnabled());
			assertEquals("", dni.get(i).getText());
		}
		// na zachod od UTC luty nie dostaje dni marca
		int dniLutego = LocalDate.of(dzis.getYear(), 2, 1).lengthOfMonth();
		// Index 1 of the second combo box is February here. The button right after its last day
		// must stay disabled under New York time: index 28 in a 28-day year.
		assertFalse(naZachodOdUtc(() -> Okna.naEdt(() -> {
			Okna.elementy(gui, JComboBox.class).get(1).setSelectedIndex(1);
			return Okna.przyciskiDni().get(dniLutego).isEnabled();
		})));
	}

	@Test
	void dodajRokDopisujeRokDoListy() throws Exception {
		Gui gui = Okna.uruchom();
		Okna.kliknijMenu("Dodaj rok");
		DodajRokGui okno = Okna.okno(DodajRokGui.class);
		Okna.wpisz(okno, "2024");
		Okna.kliknij(Okna.przycisk(okno, "Dodaj"));
		Okna.czekajNa(() -> !okno.isShowing());
		JComboBox<?> listaRok = Okna.elementy(gui, JComboBox.class).get(0);
		// The year list holds Integer items, so the test compares against the boxed 2024. It polls
		// because the list changes after the dialog closes.
		Okna.czekajNa(() -> listaRok.getItemCount() == 1 && listaRok.getItemAt(0).equals(2024));
		// Reads the stored data back and expects February 2024 to hold 29 days, as a leap year.
		assertEquals(29, Ustawienia.wczytajDane().getDane().get(2024).getDane().get(2).getDane().size());
	}

	@Test
	void treningDniaZapisujeSieIPokazujeNaPrzycisku() throws Exception {
		Okna.uruchom();
		LocalDate dzis = LocalDate.now();
		Okna.dodajRok(dzis.getYear());
		Okna.kliknij(Okna.przyciskiDni().get(0));
		UstawDaneTreningoweGui okno = Okna.okno(UstawDaneTreningoweGui.class);
		// Fields are filled in window order: time, distance, pulse, cadence, weight, temperature,
		// elevation gain.
		Okna.wpisz(okno, "01:30:00", "42.5", "140", "90", "70.5", "18.5", "350");
		Okna.naEdt(() -> {
			Okna.elementy(okno, JTextArea.class).get(0).setText("wokol jeziora");
			return null;
		});
		Okna.kliknij(Okna.przycisk(okno, "Zapisz"));
		Okna.czekajNa(() -> !okno.isShowing());

		String tekst = Okna.naEdt(() -> Okna.przyciskiDni().get(0).getText());
		for (String s : new String[] { "czas: 01:30:00", "km: 42.5", "sr. puls: 140", "kadencja: 90",
				"waga: 70.5 kg", "temp: 18.5 st.C", "przewyz: 350 m." })
			assertTrue(tekst.contains(s), s);
		// The day is read back from storage. 01:30:00 is 3600 + 30 * 60 = 5400 seconds.
		DaneTreningowe zapisane = Ustawienia.wczytajDane().getDaneTreningowe(dzis.getYear(), dzis.getMonthValue(), 1);
		assertEquals(5400, zapisane.getCzasTreninguInt());
		assertEquals("wokol jeziora", zapisane.getOpisTrasy());
	}

	@Test
	void daneKolarzaZapisujaSieZBmi() throws Exception {
		Okna.uruchom();
		Okna.kliknijMenu("Dane kolarza");
		KolarzGui okno = Okna.okno(KolarzGui.class);
		assertTrue(etykiety(okno).contains("BMI: nalezy podac wzrost i wage"));
		// Field order is age, weight, height, resting pulse, maximum pulse.
		Okna.wpisz(okno, "30", "70.0", "180", "50", "190");
		Okna.kliknij(Okna.przycisk(okno, "Zapisz"));
		Okna.czekajNa(() -> !okno.isShowing());

		Kolarz zapisany = Ustawienia.wczytajDane().getKolarz();
		assertEquals(30, zapisany.getWiek());
		assertEquals(180, zapisany.getWzrost());
		assertEquals(190, zapisany.getTetnoMaksymalne());
		Okna.kliknijMenu("Dane kolarza");
		// The reopened window must rate the saved values: 70 / 1.8² ≈ 21.6.
		assertTrue(etykiety(Okna.okno(KolarzGui.class)).contains("BMI: 21.6, w normie"));
	}

	@Test
	void raportSrednichLiczyTylkoDniZWartoscia() throws Exception {
		wpiszTreningi();
		// Day 4 carries only a temperature of -3.5. It therefore counts for the temperature
		// average but not for distance or time.
		Program.getDane().setDaneTreningowe(2025, 1, 4, new DaneTreningowe("00:00:00", 0, 0, 0, 0, -3.5, 0, ""));
		Okna.kliknijMenu("Srednie wartosci");
		RaportSredni raport = Okna.okno(RaportSredni.class);
		// srednia z 10.1 i 20.7 km, dzien bez km sie nie liczy
		assertTrue(napisy(raport, 0, 0).contains("15.4"));
		// sredni czas z trzech dni: 30, 60 i 60 minut
		assertTrue(napisy(raport, 0, 1).contains("00:50:00"));
		// temperatura ponizej zera tez jest wartoscia
		assertTrue(napisy(raport, 0, 6).contains("-3.5"));
		assertTrue(naZachodOdUtc(() -> napisy(raport, 0, 0)).contains("15.4"));
	}

	@Test
	void raportSumarycznySumujeOkresy() throws Exception {
		wpiszTreningi();
		Okna.kliknijMenu("Dane sumaryczne");
		RaportSumaryczny raport = Okna.okno(RaportSumaryczny.class);
		// Period 0 sums the distance: 10.1 + 20.7 = 30.8. Period 1 sums the time: 30 + 60 + 60
		// minutes = 02:30:00.
		assertTrue(napisy(raport, 0, 0).contains("30.8"));
		assertTrue(napisy(raport, 1, 1).contains("02:30:00"));
		assertTrue(napisy(raport, 0, 2).contains("3"));
		assertTrue(naZachodOdUtc(() -> napisy(raport, 0, 0)).contains("30.8"));
	}

	@Test
	void strefyTreningoweZDanychKolarza() throws Exception {
		Okna.uruchom();
		// Resting pulse 50 and maximum 190 leave a reserve of 140. Zone 1 runs from 50 + 140 * 50%
		// = 120 to 50 + 140 * 60% = 134, and zone 5 ends at 190.
		Program.setDane(new Kolarz(30, 70, 180, 50, 190));
		Okna.kliknijMenu("metoda Karnoven Formula");
		String komunikat = Okna.zamknijKomunikat();
		assertTrue(komunikat.contains("strefa 1: 120 - 134 bpm"), komunikat);
		assertTrue(komunikat.contains("strefa 5: 176 - 190 bpm"), komunikat);
	}

	@Test
	void informacjeTworzaLogIPokazujaTeksty() throws Exception {
		wpiszTreningi();
		Okna.kliknijMenu("Utworz log.txt");
		// The log lists each year and day with its time and distance. The file is deleted
		// afterwards so no later test finds it.
		assertEquals("plik log.txt zostal utworzony", Okna.zamknijKomunikat());
		String log = Files.readString(Path.of("log.txt"));
		assertTrue(log.contains("rok 2025:"));
		assertTrue(log.contains("1: czas: 00:30:00, km: 10.1"));
		Files.delete(Path.of("log.txt"));

		Okna.kliknijMenu("Autor");
		assertTrue(Okna.zamknijKomunikat().contains("<b>Autor:</b>"));
		Okna.kliknijMenu("Licencja");
		assertTrue(Okna.zamknijKomunikat().contains("licencji Adware"));
	}

	@Test
	@SuppressWarnings("removal")
	void zamknijZapisujeDane() throws Exception {
		Okna.uruchom();
		Okna.dodajRok(2025);
		// zmiana w pamieci, jeszcze nie zapisana
		Program.getDane().getKolarz().setWiek(33);
		List<Integer> kodWyjscia = new ArrayList<Integer>();
		// Every permission is allowed, but System.exit records its code and throws
		// SecurityException, so the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int kod) {
				kodWyjscia.add(kod);
				throw new SecurityException("test przechwycil System.exit");
			}
		});
		try {
			Okna.kliknijMenu("Zamknij");
			// The click runs later on the Swing thread, so the test polls until the exit attempt
			// is recorded.
			Okna.czekajNa(() -> !kodWyjscia.isEmpty());
		} finally {
			// Removed in finally so a failed wait does not leave exit blocked for later tests.
			System.setSecurityManager(null);
		}
		assertEquals(0, kodWyjscia.get(0));
		// The exit path must have written the data file, including the unsaved age 33 and year
		// 2025.
		assertTrue(Ustawienia.czyPlikIstnieje());
		DaneProgramu wczytane = Ustawienia.wczytajDane();
		assertEquals(33, wczytane.getKolarz().getWiek());
		assertTrue(wczytane.getDane().containsKey(2025));
	}

	/**
	 * Uruchamia program i wpisuje trzy treningi stycznia 2025.
	 */
	private static void wpiszTreningi() throws Exception {
		Okna.uruchom();
		Okna.dodajRok(2025);
		// Day 3 has a time but no distance, so it counts for time but not for distance.
		Program.getDane().setDaneTreningowe(2025, 1, 1, new DaneTreningowe("00:30:00", 10.1, 0, 0, 0, 0, 0, ""));
		Program.getDane().setDaneTreningowe(2025, 1, 2, new DaneTreningowe("01:00:00", 20.7, 0, 0, 0, 0, 0, ""));
		Program.getDane().setDaneTreningowe(2025, 1, 3, new DaneTreningowe("01:00:00", 0, 0, 0, 0, 0, 0, ""));
	}

	/**
	 * Wybiera okres i wartosc raportu i zwraca napisy, ktore rysuje jego panel.
	 */
	private static List<String> napisy(JFrame raport, int okres, int co) throws Exception {
		return Okna.naEdt(() -> {
			List<JComboBox> listy = Okna.elementy(raport, JComboBox.class);
			// Combo box 1 picks the period and combo box 2 the value, both by index.
			listy.get(1).setSelectedIndex(okres);
			listy.get(2).setSelectedIndex(co);
			List<String> napisy = new ArrayList<String>();
			// Paints the centre panel into an offscreen 480x250 image. The DebugGraphics subclass
			// records each drawString text, so no pixels need reading.
			Graphics obraz = new BufferedImage(480, 250, BufferedImage.TYPE_INT_RGB).getGraphics();
			BorderLayout uklad = (BorderLayout) raport.getContentPane().getLayout();
			uklad.getLayoutComponent(BorderLayout.CENTER).paint(new DebugGraphics(obraz) {
				public void drawString(String s, int x, int y) {
					napisy.add(s);
				}
			});
			return napisy;
		});
	}

	/**
	 * Wykonuje kod w strefie czasowej na zachod od UTC, gdzie chwila 0 to 31 grudnia.
	 */
	private static <T> T naZachodOdUtc(Callable<T> kod) throws Exception {
		TimeZone strefa = TimeZone.getDefault();
		// New York lies west of UTC, so instant 0 falls on 31 December there. The previous zone is
		// restored even if the code throws.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			return kod.call();
		} finally {
			TimeZone.setDefault(strefa);
		}
	}

	private static List<String> etykiety(JFrame okno) throws Exception {
		// Label texts are read on the Swing thread.
		return Okna.naEdt(() -> {
			List<String> teksty = new ArrayList<String>();
			for (JLabel l : Okna.elementy(okno, JLabel.class)) teksty.add(l.getText());
			return teksty;
		});
	}
}
