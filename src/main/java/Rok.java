import java.io.Serializable;
import java.util.HashMap;

/**
 * 
 * Klasa przechowujaca dane rocznie
 * 
 */
public class Rok implements Serializable {

	/**
	 * Atrybut serializacji
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Dane miesieczne kolarza w danym roku
	 */
	private HashMap<Integer, Miesiac> dane = new HashMap<Integer, Miesiac>();

	/**
	 * Zwraca dane miesieczne kolarza w danym roku
	 * 
	 * @return {@link HashMap}
	 */
	public HashMap<Integer, Miesiac> getDane() {
		// Returns the map itself, so changes made through it change this year's data directly.
		return dane;
	}

	/**
	 * Dodaje dane miesieczne kolarza w danym roku
	 * 
	 * @param miesiac liczba odpowiadajaca temu w ktorym znajduja sie dane
	 *            (np. 1-12)
	 * @param miesiacDane {@link Miesiac}
	 */
	public void setDane(Integer miesiac, Miesiac miesiacDane) {
		// Replaces any data already stored under the same month; the key is not checked against
		// 1-12.
		dane.put(miesiac, miesiacDane);
	}
}
