import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Pomocnik testow: uruchamia program tak jak uzytkownik, klika i czyta okna.
 */
public class Okna {

	/**
	 * Uruchamia program od zera (bez date.dat), zamyka komunikat licencji
	 * przyciskiem OK i czeka na glowne okno.
	 */
	public static Gui uruchom() throws Exception {
		// Every run starts with no saved data file and no log, so earlier tests cannot leak state.
		// A missing file is simply not deleted.
		new File("date.dat").delete();
		new File("log.txt").delete();
		naEdt(() -> {
			// Windows left over from an earlier test are disposed, so okno() and
			// zamknijKomunikat() cannot pick up a stale window.
			for (Window w : Window.getWindows()) w.dispose();
			return null;
		});
		Program.main(new String[0]);
		// The license message is shown first on startup and must be closed before the main window
		// is awaited.
		assertTrue(zamknijKomunikat().contains("licencji Adware"));
		czekajNa(() -> Program.getGui() != null && Program.getGui().isShowing());
		return Program.getGui();
	}

	/**
	 * Dodaje rok tak jak DodajRokGui i czeka, az glowne okno pokaze jego dni.
	 */
	public static void dodajRok(int rok) throws Exception {
		Program.dodajRok(rok);
		// Day buttons stay disabled until a year exists, so an enabled first button means the days
		// are shown.
		czekajNa(() -> przyciskiDni().get(0).isEnabled());
	}

	/**
	 * Czeka na komunikat JOptionPane, klika jego przycisk OK i zwraca tresc.
	 */
	public static String zamknijKomunikat() throws Exception {
		AtomicReference<JDialog> dialog = new AtomicReference<JDialog>();
		czekajNa(() -> {
			// Every window is scanned, and if several match, the last one found is kept.
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && !elementy(w, JOptionPane.class).isEmpty())
					dialog.set((JDialog) w);
			return dialog.get() != null;
		});
		String tresc = naEdt(() -> elementy(dialog.get(), JOptionPane.class).get(0).getMessage().toString());
		naEdt(() -> {
			// The first button of the dialog is taken as OK, which holds for one-button messages.
			elementy(dialog.get(), JButton.class).get(0).doClick();
			return null;
		});
		czekajNa(() -> !dialog.get().isShowing());
		return tresc;
	}

	/**
	 * Klika przycisk lub pozycje menu tak, jak uzytkownik - bez czekania,
	 * bo klikniecie moze otworzyc komunikat modalny.
	 */
	public static void kliknij(AbstractButton przycisk) {
		// invokeLater is used instead of naEdt because invokeAndWait would block for as long as a
		// modal dialog opened by the click stays open.
		SwingUtilities.invokeLater(przycisk::doClick);
	}

	/**
	 * Klika pozycje menu glownego okna o podanym tekscie.
	 */
	public static void kliknijMenu(String tekst) throws Exception {
		for (JMenuItem pozycja : elementy(Program.getGui().getJMenuBar(), JMenuItem.class))
			if (pozycja.getText().equals(tekst)) {
				kliknij(pozycja);
				return;
			}
		fail("brak pozycji menu " + tekst);
	}

	/**
	 * Czeka na widoczne okno danej klasy.
	 */
	public static <T extends Window> T okno(Class<T> klasa) throws Exception {
		AtomicReference<T> okno = new AtomicReference<T>();
		czekajNa(() -> {
			for (Window w : Window.getWindows())
				if (klasa.isInstance(w) && w.isShowing()) okno.set(klasa.cast(w));
			return okno.get() != null;
		});
		return okno.get();
	}

	/**
	 * Wpisuje wartosci w kolejne pola tekstowe okna.
	 */
	public static void wpisz(Container okno, String... wartosci) throws Exception {
		naEdt(() -> {
			List<JTextField> pola = elementy(okno, JTextField.class);
			// Fields are filled in the order elementy() returns them. Fields beyond the given
			// values keep their text, and more values than fields throws
			// IndexOutOfBoundsException.
			for (int i = 0; i < wartosci.length; i++) pola.get(i).setText(wartosci[i]);
			return null;
		});
	}

	/**
	 * Zwraca przycisk okna o podanym tekscie.
	 */
	public static JButton przycisk(Container okno, String tekst) {
		for (JButton b : elementy(okno, JButton.class))
			if (tekst.equals(b.getText())) return b;
		throw new AssertionError("brak przycisku " + tekst);
	}

	/**
	 * Zwraca 35 przyciskow dni glownego okna (bez strzalek list wyboru).
	 */
	public static List<JButton> przyciskiDni() {
		List<JButton> dni = new ArrayList<JButton>();
		for (JButton b : elementy(Program.getGui().getContentPane(), JButton.class))
			if (!(b.getParent() instanceof JComboBox)) dni.add(b);
		return dni;
	}

	/**
	 * Wszystkie elementy danej klasy w kolejnosci, w jakiej stoja w oknie.
	 */
	public static <T> List<T> elementy(Component c, Class<T> klasa) {
		List<T> lista = new ArrayList<T>();
		if (klasa.isInstance(c)) lista.add(klasa.cast(c));
		// A JMenu keeps its items in a popup rather than as children, so getMenuComponents() is
		// needed to reach nested menu items.
		Component[] dzieci = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component d : dzieci) lista.addAll(elementy(d, klasa));
		return lista;
	}

	/**
	 * Wykonuje kod w watku Swinga i zwraca jego wynik.
	 */
	public static <T> T naEdt(Callable<T> kod) throws Exception {
		AtomicReference<T> wynik = new AtomicReference<T>();
		AtomicReference<Exception> blad = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				wynik.set(kod.call());
			} catch (Exception e) {
				blad.set(e);
			}
		});
		// An exception from the code is rethrown on the calling thread, so assertions and failures
		// reach the test.
		if (blad.get() != null) throw blad.get();
		return wynik.get();
	}

	/**
	 * Czeka do 10 s, az warunek sprawdzany w watku Swinga bedzie spelniony.
	 */
	public static void czekajNa(Callable<Boolean> warunek) throws Exception {
		// 500 checks with 20 ms pauses give about 10 s, plus the time the checks themselves take.
		for (int i = 0; i < 500; i++) {
			if (naEdt(warunek)) return;
			Thread.sleep(20);
		}
		fail("nie doczekano sie stanu okien");
	}
}
