import java.io.Serializable;
import java.util.HashMap;

/**
 * 
 * Klasa przechowuje dane treningowe kolarza w miesiacu.
 * 
 */
public class Miesiac implements Serializable {

	/**
	 * Atrybut serializacji
	 * 
	 * @see {@link java.io.Serializable} 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Dane treningowe kolarza, dla poszczegolnych dni w miesiacu
	 */
	private HashMap<Integer, DaneTreningowe> dane = new HashMap<Integer, DaneTreningowe>();

	/**
	 * Zwraca dane kolarza, dla poszczegolnych dni w miesiacu
	 * 
	 * @return {@link HashMap}
	 */
	public HashMap<Integer, DaneTreningowe> getDane() {
		return dane;
	}

	/**
	 * Dodaje dane treningowe dla danego dnia w miesiacu
	 * 
	 * @param dzien czyli numer dnia (np. 1-30)
	 * @param daneTreningowe zawiera dane z treingu kolarza
	 */
	public void setDane(Integer dzien, DaneTreningowe daneTreningowe) {
		dane.put(dzien, daneTreningowe);
	}
}
