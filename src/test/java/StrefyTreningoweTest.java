/*
 * Checks the zone rows from each of the six StrefyTreningowe methods for one rider. It also checks
 * the prompts they return when the age, maximum or resting pulse they need is 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * Strefy tetna szescioma metodami dla jednego kolarza.
 */
public class StrefyTreningoweTest {

	/**
	 * Replaces the program's shared data with this rider (weight 70, height 180) and no years. The
	 * zone methods read it through Program.getDane.
	 */
	private static void kolarz(int wiek, int spoczynkowe, int maksymalne) {
		Program.setDane(new DaneProgramu(new Kolarz(wiek, 70, 180, spoczynkowe, maksymalne), new HashMap<Integer, Rok>()));
	}

	private static void zawiera(String komunikat, String... wiersze) {
		// Appending <br> makes each row match to its end, so "... - 19" could not pass for "... -
		// 190".
		for (String w : wiersze) assertTrue(komunikat.contains(w + "<br>"), w + " w " + komunikat);
	}

	@Test
	void strefyKazdejMetody() {
		kolarz(40, 50, 190);
		// With maximum 190, 60% is 114 and 65% is 123.5, which Math.round turns into 124.
		zawiera(StrefyTreningowe.metodaBCF_ABCC_WCPP(), "regeneracja: ponizej 114 bpm", "strefa 1: 114 - 124 bpm",
				"strefa 2: 124 - 143 bpm", "strefa 3: 143 - 156 bpm", "strefa 4: 156 - 169 bpm",
				"strefa 5: 169 - 179 bpm", "strefa 6: 179 - 190 bpm");
		// Keen subtracts fixed counts: 190 - 50 = 140.
		zawiera(StrefyTreningowe.metodaPeterKeen(), "poziom 1: 140 - 145 bpm", "poziom 2: 150 - 160 bpm",
				"poziom 3: 170 - 175 bpm", "poziom 4: 180 - 190 bpm");
		zawiera(StrefyTreningowe.metodaSallyEdwards(), "strefa 1: 95 - 114 bpm", "strefa 2: 114 - 133 bpm",
				"strefa 3: 133 - 152 bpm", "strefa 4: 152 - 171 bpm", "strefa 5: 171 - 190 bpm");
		// Karvonen with resting pulse 50: 50 + 140 * 50% = 120.
		zawiera(StrefyTreningowe.metodaKarnovenFormula(), "strefa 1: 120 - 134 bpm", "strefa 2: 134 - 148 bpm",
				"strefa 3: 148 - 162 bpm", "strefa 4: 162 - 176 bpm", "strefa 5: 176 - 190 bpm");
		// 65% of 190 is 123.5, rounded to 124. 92% is 174.8, rounded to 175.
		zawiera(StrefyTreningowe.metodaRicStern(), "regeneracja: do 124 bpm", "wytrzymalosc: 124 - 143 bpm",
				"tempo: 143 - 162 bpm", "prog: 162 - 175 bpm", "VO2max: 175 - 190 bpm");
		// tetno maksymalne z wieku: 220 - 40 = 180
		zawiera(StrefyTreningowe.metodaDrPeterKanopka(), "regeneracja: 108 - 126 bpm",
				"wytrzymalosc podstawowa: 126 - 144 bpm", "wytrzymalosc: 144 - 162 bpm",
				"wytrzymalosc specjalna: 162 - 180 bpm");
	}

	@Test
	void brakujaceDaneKolarza() {
		String brakMax = "nalezy podac tetno maksymalne (Ustawienia - Dane kolarza)</html>";
		kolarz(0, 0, 0);
		// The method header still precedes the prompt.
		assertTrue(StrefyTreningowe.metodaBCF_ABCC_WCPP().startsWith("<html><font size=\"4\"><b>metoda BCF/ABCC/WCPP:</b></font><br>"));
		assertTrue(StrefyTreningowe.metodaBCF_ABCC_WCPP().endsWith(brakMax));
		assertTrue(StrefyTreningowe.metodaPeterKeen().endsWith(brakMax));
		assertTrue(StrefyTreningowe.metodaSallyEdwards().endsWith(brakMax));
		assertTrue(StrefyTreningowe.metodaKarnovenFormula().endsWith(brakMax));
		assertTrue(StrefyTreningowe.metodaRicStern().endsWith(brakMax));
		assertTrue(StrefyTreningowe.metodaDrPeterKanopka().endsWith("nalezy podac wiek (Ustawienia - Dane kolarza)</html>"));

		// Karvonen potrzebuje tez tetna spoczynkowego, Konopka tylko wieku
		kolarz(40, 0, 190);
		assertTrue(StrefyTreningowe.metodaKarnovenFormula().endsWith("nalezy podac tetno spoczynkowe (Ustawienia - Dane kolarza)</html>"));
		kolarz(40, 0, 0);
		// Konopka still works with maximum 0: 60% of 220 - 40 = 108.
		zawiera(StrefyTreningowe.metodaDrPeterKanopka(), "regeneracja: 108 - 126 bpm");
	}
}
