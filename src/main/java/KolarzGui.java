import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 
 * GUI obslugi dannych kolarza.
 * 
 */
public class KolarzGui extends JFrame {

	/**
	 * Zmienna wymagana, przez dziedziczenie po klasie JFrame
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Panel zawierajacy z danymi.
	 */
	private JPanel panelKolarz;

	/**
	 * Tekst wymagajacy podania danych kolarza.
	 */
	private JTextField poleWiek, poleWaga, poleWzrost, poleTetnoSpoczynkowe,
			poleTetnoMaksymalne;

	/**
	 * Przycisk zamykajacy GUI i zapisujacy dane.
	 */
	private JButton przyciskZapisz;

	/**
	 * Dane kolarza
	 */
	private Kolarz kolarz;

	/**
	 * Pseudozmienna, referencja do swojej klasy. Zastosowanie w komunikatach z
	 * bledami.
	 * 
	 * @see {@link KolarzGui#okienko}
	 */
	private KolarzGui okienko;

	/**
	 * Konstruktor GUI obslugi danych kolarza.
	 */
	public KolarzGui() {
		// nadpisanie ustawien okna
		setTitle("Dane kolarza");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setResizable(false);
		setLayout(new BorderLayout());

		// referencja do pseudo zmiennej
		okienko = this;

		kolarz = Program.getDane().getKolarz();

		// Poczatek budowania formularza
		panelKolarz = new JPanel();
		panelKolarz.setLayout(new BoxLayout(panelKolarz, BoxLayout.Y_AXIS));

		// Deklaracja tekstu
		JLabel tekstWiek = new JLabel("Wiek kolarza (lata):");
		panelKolarz.add(tekstWiek);

		// Deklaracja formularza
		poleWiek = new JTextField();
		poleWiek.setText(new Integer(kolarz.getWiek()).toString());
		poleWiek.setPreferredSize(new Dimension(150, 20));
		panelKolarz.add(poleWiek);

		panelKolarz.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstWaga = new JLabel("Waga kolarza (kg):");
		panelKolarz.add(tekstWaga);

		// Deklaracja formularza
		poleWaga = new JTextField();
		poleWaga.setText(new Double(kolarz.getWaga()).toString());
		poleWaga.setPreferredSize(new Dimension(150, 20));
		panelKolarz.add(poleWaga);

		panelKolarz.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstWzrost = new JLabel("Wzrost kolarza (cm):");
		panelKolarz.add(tekstWzrost);

		// Deklaracja formularza
		poleWzrost = new JTextField();
		poleWzrost.setText(new Integer(kolarz.getWzrost()).toString());
		poleWzrost.setPreferredSize(new Dimension(150, 20));
		panelKolarz.add(poleWzrost);

		panelKolarz.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstTetnoSpoczynkowe = new JLabel("Tetno spoczynkowe kolarza:");
		panelKolarz.add(tekstTetnoSpoczynkowe);

		// Deklaracja formularza
		poleTetnoSpoczynkowe = new JTextField();
		poleTetnoSpoczynkowe.setText(new Integer(kolarz
				.getTetnoSpoczynkowe()).toString());
		poleTetnoSpoczynkowe.setPreferredSize(new Dimension(150, 20));
		panelKolarz.add(poleTetnoSpoczynkowe);

		panelKolarz.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstTetnoMaksymalne = new JLabel("Tetno maksymalne kolarza:");
		panelKolarz.add(tekstTetnoMaksymalne);

		// Deklaracja formularza
		poleTetnoMaksymalne = new JTextField();
		poleTetnoMaksymalne.setText(new Integer(kolarz
				.getTetnoMaksymalne()).toString());
		poleTetnoMaksymalne.setPreferredSize(new Dimension(150, 20));
		panelKolarz.add(poleTetnoMaksymalne);

		panelKolarz.add(Box.createRigidArea(new Dimension(0, 10)));

		JLabel tekstBMI = new JLabel(kolarz.BMI());
		panelKolarz.add(tekstBMI);

		// tworzenie odstepu przed przyciskiem
		panelKolarz.add(Box.createRigidArea(new Dimension(0, 20)));

		// Przycisk zapisu
		przyciskZapisz = new JButton("Zapisz");
		przyciskZapisz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Kolarz kolarz = new Kolarz(new Integer(poleWiek.getText()),
							new Double(poleWaga.getText()), new Integer(
									poleWzrost.getText()), new Integer(
									poleTetnoSpoczynkowe.getText()),
							new Integer(poleTetnoMaksymalne.getText()));

					Program.setDane(kolarz);

					// zamkniecie GUI
					dispose();
				} catch (Exception e1) {
					JOptionPane.showMessageDialog(okienko,
							"pola zostaly niepoprawnie wypelnione",
							Program.getNazwaProgramu(),
							JOptionPane.ERROR_MESSAGE);
				}
			}
		});

		// uzupelnienie okna
		add(panelKolarz, BorderLayout.CENTER);
		add(przyciskZapisz, BorderLayout.SOUTH);

		pack();
	}
}
