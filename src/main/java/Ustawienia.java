import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 
 * Klasa odczytujaca i zapisujaca dane programu w pliku.
 * 
 */
public class Ustawienia {

	/**
	 * Nazwa pliku, w ktorym przechowywane sa dane
	 */
	private static String nazwaPliku = new String("date.dat");

	/**
	 * Sprawdza czy istnieje plik w dysku
	 * 
	 * @return {@link boolean}
	 */
	public static boolean czyPlikIstnieje() {
		// The file counts as present only if it opens and begins with a valid serialization stream
		// header; an empty or foreign file gives false.
		try (FileInputStream plik = new FileInputStream(nazwaPliku)) {
			ObjectInputStream wczytaj;
			wczytaj = new ObjectInputStream(plik);
			wczytaj.close();
			return true;
		} catch (FileNotFoundException e1) {
			return false;
		} catch (IOException e1) {
			return false;
		}
	}

	/**
	 * Metoda wczytuje dane z pliku na dysku
	 * 
	 * @return {@link DaneProgramu}
	 */
	public static DaneProgramu wczytajDane() {
		// This default is returned whenever reading fails, so a caller cannot tell a failed read
		// from a first start.
		DaneProgramu dane = new DaneProgramu();
		try (FileInputStream plik = new FileInputStream(nazwaPliku)) {
			ObjectInputStream wczytaj;
			wczytaj = new ObjectInputStream(plik);
			dane = (DaneProgramu) wczytaj.readObject();
			wczytaj.close();
		} catch (FileNotFoundException e1) {
			// bledy odczytu sa pomijane - zwracane sa dane domyslne
		} catch (IOException e1) {
		} catch (ClassNotFoundException e1) {
		}
		return dane;
	}

	/**
	 * Zapisuje dane do pliku na dysku
	 * 
	 * @param dane {@link DaneProgramu}
	 * @return {@link boolean} (@<b>true</b> -> zapisano;
	 * @<b>false</b> -> brak zapisu)
	 */
	public static boolean zapiszDane(DaneProgramu dane) {
		// Metoda zapisuje dane do pliku.
		try (FileOutputStream plik = new FileOutputStream(nazwaPliku)) {
			ObjectOutputStream zapisz;

			// Opening FileOutputStream has already emptied the previous file, so a false result
			// can mean the old data is gone as well.
			zapisz = new ObjectOutputStream(plik);
			zapisz.writeObject(dane);
			zapisz.flush();
			zapisz.close();
			return true;
		} catch (FileNotFoundException e1) {
		} catch (IOException e1) {
		}
		// Any I/O error gives false, and the exception itself is not passed on.
		return false;
	}
}
