/*
 * Tests the rules behind the program's tasks: month lengths when a year is added, hh:mm:ss
 * training time, and BMI rating. It also tests rejection of bad input in the year, training and
 * rider windows. There, each rejected submit must show its message and leave the stored data
 * unchanged.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/**
 * Reguly, na ktorych opieraja sie zadania programu.
 */
public class RegulyTest {

	@Test
	void dodajRokTworzyWszystkieDniMiesiecy() {
		DaneProgramu dane = new DaneProgramu();
		dane.dodajRok(2024);
		dane.dodajRok(2023);
		// Month lengths of leap year 2024. The year 2023 checks the 28-day February.
		int[] dni = { 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		assertEquals(12, dane.getDane().get(2024).getDane().size());
		for (int m = 1; m <= 12; m++) assertEquals(dni[m - 1], dane.getDane().get(2024).getDane().get(m).getDane().size());
		assertEquals(28, dane.getDane().get(2023).getDane().get(2).getDane().size());

		// rok, ktory juz jest, nie jest tworzony od nowa
		dane.getDane().get(2024).getDane().get(1).setDane(1, new DaneTreningowe("01:00:00", 20, 0, 0, 0, 0, 0, ""));
		// Adding 2024 again must keep day 1 with its 3600 seconds.
		dane.dodajRok(2024);
		assertEquals(3600, dane.getDaneTreningowe(2024, 1, 1).getCzasTreninguInt());
	}

	@Test
	void czasTreninguGgMmSs() {
		DaneTreningowe trening = new DaneTreningowe();
		trening.setCzasTreningu("01:02:03");
		// 01:02:03 is 3600 + 2 * 60 + 3 = 3723 seconds.
		assertEquals(3723, trening.getCzasTreninguInt());
		assertEquals("01:02:03", trening.getCzasTreningu());
		trening.setCzasTreningu("12:40:59");
		assertEquals("12:40:59", trening.getCzasTreningu());
		// Two parts must throw, and a non-numeric part must throw NumberFormatException.
		assertThrows(Exception.class, () -> trening.setCzasTreningu("01:30"));
		assertThrows(NumberFormatException.class, () -> trening.setCzasTreningu("1h:30:00"));
	}

	@Test
	void bmiOceniaWzgledemNormy() {
		// 70 / 1.8² = 21.6 is normal, 50 gives 15.4 (below), 90 gives 27.8 (too high). A zero
		// height or weight gives the prompt instead.
		assertEquals("BMI: 21.6, w normie", new Kolarz(30, 70, 180, 0, 0).BMI());
		assertEquals("BMI: 15.4, ponizej normy", new Kolarz(30, 50, 180, 0, 0).BMI());
		assertEquals("BMI: 27.8, za wysoki", new Kolarz(30, 90, 180, 0, 0).BMI());
		assertEquals("BMI: nalezy podac wzrost i wage", new Kolarz(30, 70, 0, 0, 0).BMI());
		assertEquals("BMI: nalezy podac wzrost i wage", new Kolarz(30, 0, 180, 0, 0).BMI());
	}

	@Test
	void dodajRokOdrzucaRokSpozaZakresuIIstniejacy() throws Exception {
		Okna.uruchom();
		Okna.dodajRok(2025);
		Okna.kliknijMenu("Dodaj rok");
		DodajRokGui okno = Okna.okno(DodajRokGui.class);
		// Out-of-range 1899 and 2101, the existing 2025 and non-numeric text all get the same
		// message and add nothing.
		for (String rok : new String[] { "1899", "2101", "2025", "rok" })
			assertEquals("pole zostalo niepoprawnie wypelnione", wyslij(okno, "Dodaj", rok), rok);
		assertEquals(1, Program.getDane().getDane().size());
	}

	@Test
	void daneTreningoweNazywajaOstatniePoleZBledem() throws Exception {
		Okna.uruchom();
		Okna.dodajRok(2025);
		Okna.kliknij(Okna.przyciskiDni().get(0));
		UstawDaneTreningoweGui okno = Okna.okno(UstawDaneTreningoweGui.class);
		assertEquals("czas treningu zostal niepoprawnie wypelniony", wyslij(okno, "Zapisz", "1:30"));
		assertEquals("dystans treningu zostal niepoprawnie wypelniony", wyslij(okno, "Zapisz", "01:30:00", "4,5"));
		// Time "1:30" is invalid here too, yet the message names elevation, the last invalid
		// field.
		assertEquals("przewyzszenie zostalo niepoprawnie wypelnione",
				wyslij(okno, "Zapisz", "1:30", "45", "0", "0", "0.0", "0.0", "duzo"));
		// No rejected submit stored a time for day 1 of the current month.
		assertEquals(0, Program.getDane().getDaneTreningowe(2025, LocalDate.now().getMonthValue(), 1).getCzasTreninguInt());
	}

	@Test
	void daneKolarzaOdrzucajaNiepoprawnePola() throws Exception {
		Okna.uruchom();
		Okna.kliknijMenu("Dane kolarza");
		KolarzGui okno = Okna.okno(KolarzGui.class);
		assertEquals("pola zostaly niepoprawnie wypelnione", wyslij(okno, "Zapisz", "trzydziesci"));
		// The rejected age leaves the rider's age at 0.
		assertEquals(0, Program.getDane().getKolarz().getWiek());
	}

	/**
	 * Wpisuje wartosci w kolejne pola okna, klika przycisk i zwraca tresc komunikatu.
	 */
	private static String wyslij(JFrame okno, String przycisk, String... wartosci) throws Exception {
		Okna.wpisz(okno, wartosci);
		Okna.kliknij(Okna.przycisk(okno, przycisk));
		return Okna.zamknijKomunikat();
	}
}
