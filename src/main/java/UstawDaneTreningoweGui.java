/*
 * Shows a form for one day's training entry: the constructor takes the selected day from the main
 * window's date text, loads that day's DaneTreningowe from the program data and fills eight fields
 * with it. On Zapisz each field is first checked on its own by building a throwaway DaneTreningowe
 * that takes only that field from the form, and any failure selects one error message. If all
 * pass, the day, month and year are cut back out of the header label, the full record is stored in
 * the program data, the main window's buttons are reloaded and the window is disposed.
 */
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * 
 * Klasa za obsluge GUI treningow.
 * 
 */
public class UstawDaneTreningoweGui extends JFrame {

	/**
	 * JFrame is Serializable, so the class carries its own serial version.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Panel zawierajacy z danymi treningowymi.
	 */
	private JPanel panelTrening;

	/**
	 * Tekst wymagajacy podania danych dotyczacych treningu.
	 */
	private JTextField poleCzas, poleKm, polePuls, poleKadencja, poleWaga,
			poleTemperatura, polePrzewyzszenie;

	/**
	 * Miejsce na wypisanie opisu treningu.
	 */
	private JTextArea poleOpisTrasy;

	/**
	 * Przycisk zamykajacy GUI i zapisujacy dane.
	 */
	private JButton przyciskZapisz;

	/**
	 * Napis z informacja, ktorego dnia teraz ustawiamy dane treningowe
	 */
	private JLabel tekstNaglowek;
	
	/**
	 * Pseudozmienna, referencja do swojej klasy. Zastosowanie w komunikatach z
	 * bledami.
	 * 
	 * @see {@link UstawDaneTreningoweGui#okienko}
	 */
	private UstawDaneTreningoweGui okienko;

	/**
	 * Konstruktor GUI obslugi danych treningowych.
	 */
	public UstawDaneTreningoweGui() {
		// nadpisanie ustawien okna
		setTitle("Dane treningowe");
		// Closing the window only disposes this form, so the rest of the program keeps running and
		// this form stores nothing unless Zapisz succeeds.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setResizable(false);
		setLayout(new BorderLayout());

		// referencja do pseudo zmiennej
		okienko = this;

		// inicjowanie zmiennych
		String tmp = Program.getGui().getData();
		// The date text must be day, month and year separated by single spaces; fewer parts or
		// non-numeric parts throw here, inside the constructor, where nothing catches them.
		String[] tab = tmp.split(" ");
		int dzien = new Integer(tab[0]);
		int miesiac = new Integer(tab[1]);
		int rok = new Integer(tab[2]);
		// Arguments go year, month, day, and the save handler passes them to setDaneTreningowe in
		// the same order. The returned object is used for every field below, so it must not be
		// null.
		DaneTreningowe daneTreningowe = Program.getDane().getDaneTreningowe(
				rok, miesiac, dzien);

		// wyswietlanie daty w naglowku
		String s = new String();
		// Day and month are zero-padded to two digits, so day 5 becomes "05.", which gives the
		// header fixed positions that the save handler reads back by index.
		if (dzien < 10) s += "0" + dzien + ".";
		else s += dzien + ".";
		if (miesiac < 10) s += "0" + miesiac + ".";
		else s += miesiac + ".";
		s += rok;

		// Poczatek budowania formularza
		panelTrening = new JPanel();
		panelTrening.setLayout(new BoxLayout(panelTrening, BoxLayout.Y_AXIS));

		// wypisanie daty w jaka teraz mozemy uzupelnic dane dla danego dnia
		tekstNaglowek = new JLabel("<html><font size=\"5\"><b>" + s
				+ ":</b></font></html>");
		// The label text is a 24-character HTML prefix followed by the date, so the day sits at
		// indexes 24-25, the month at 27-28 and the year at 30-33; changing the markup or the date
		// format shifts these positions and breaks saving.
		panelTrening.add(tekstNaglowek);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstCzas = new JLabel("Czas treningu (gg:mm:ss):");
		panelTrening.add(tekstCzas);

		// Deklaracja formularza
		poleCzas = new JTextField();
		poleCzas.setText(daneTreningowe.getCzasTreningu());
		poleCzas.setPreferredSize(new Dimension(150, 20));
		panelTrening.add(poleCzas);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstKm = new JLabel("Dystans w km (uzywac kropki, jako przecinka):");
		panelTrening.add(tekstKm);

		// Deklaracja formularza
		poleKm = new JTextField();
		// Double.toString always writes a decimal point, so a stored 0 shows as "0.0", which new
		// Double parses back unchanged.
		poleKm.setText(new Double(daneTreningowe.getKm()).toString());
		poleKm.setPreferredSize(new Dimension(150, 20));
		panelTrening.add(poleKm);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstPuls = new JLabel("Sredni puls:");
		panelTrening.add(tekstPuls);

		// Deklaracja formularza
		polePuls = new JTextField();
		polePuls.setText(new Integer(daneTreningowe.getPuls()).toString());
		polePuls.setPreferredSize(new Dimension(150, 20));
		panelTrening.add(polePuls);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstKadencja = new JLabel("Kadencja:");
		panelTrening.add(tekstKadencja);

		// Deklaracja formularza
		poleKadencja = new JTextField();
		poleKadencja.setText(new Integer(daneTreningowe.getKadencja())
				.toString());
		poleKadencja.setPreferredSize(new Dimension(150, 20));
		panelTrening.add(poleKadencja);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstWaga = new JLabel("Waga w kg (uzywac kropki, jako przecinka):");
		panelTrening.add(tekstWaga);

		// Deklaracja formularza
		poleWaga = new JTextField();
		poleWaga.setText(new Double(daneTreningowe.getWaga()).toString());
		poleWaga.setPreferredSize(new Dimension(150, 20));
		panelTrening.add(poleWaga);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstTemperatura = new JLabel(
				"Temperatura w st.C (uzywac kropki, jako przecinka):");
		panelTrening.add(tekstTemperatura);

		// Deklaracja formularza
		poleTemperatura = new JTextField();
		poleTemperatura.setText(new Double(daneTreningowe.getTemperatura())
				.toString());
		poleTemperatura.setPreferredSize(new Dimension(150, 20));
		panelTrening.add(poleTemperatura);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstPrzewyzszenie = new JLabel("Przewyzszenie w metrach:");
		panelTrening.add(tekstPrzewyzszenie);

		// Deklaracja formularza
		polePrzewyzszenie = new JTextField();
		polePrzewyzszenie.setText(new Integer(daneTreningowe
				.getPrzewyzszenie()).toString());
		polePrzewyzszenie.setPreferredSize(new Dimension(150, 20));
		panelTrening.add(polePrzewyzszenie);

		panelTrening.add(Box.createRigidArea(new Dimension(0, 10)));

		// Deklaracja tekstu
		JLabel tekstOpisTrasy = new JLabel("Opis treningu:");
		panelTrening.add(tekstOpisTrasy);

		// Deklaracja formularza
		poleOpisTrasy = new JTextArea();
		poleOpisTrasy.setText(daneTreningowe.getOpisTrasy());
		poleOpisTrasy.setRows(6);
		// The six-row description area is wrapped in a scroll pane so long text scrolls instead of
		// growing the window.
		JScrollPane poleOpisTrasyPaski = new JScrollPane(poleOpisTrasy);
		panelTrening.add(poleOpisTrasyPaski);

		// tworzenie odstepu przed przyciskiem
		panelTrening.add(Box.createRigidArea(new Dimension(0, 20)));

		// Przycisk zapisu
		przyciskZapisz = new JButton("Zapisz");
		przyciskZapisz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// integer reprezentujacy typ wystepujacego bledu
				int blad = 0;

				/*
				 * Pola sprawdzamy od gory napisanego formularza. Sprawdzane sa
				 * wszystkie pola, a komunikat dotyczy ostatniego blednie
				 * wypelnionego pola.
				 */

				/*
				 * Sprawdzanie poszczegolnych wartosci WEWNATRZ FORMULARZA, po
				 * to aby wyswietlic komunikat o bledzie przy odpowiednio
				 * niepoprawnym formularzu.
				 */
				try {
					// Only the time text comes from the form here, with zeros and an empty
					// description for the rest, so an exception from this construction is blamed
					// on the time field alone.
					new DaneTreningowe(poleCzas.getText(), new Double(0)
							.doubleValue(), new Integer(0).intValue(),
							new Integer(0).intValue(), new Double(0)
									.doubleValue(), new Double(0)
									.doubleValue(), new Integer(0).intValue(),
							"");
				} catch (Exception e1) {
					blad = 1;
				}
				try {
					// The same pattern for distance: a failure either in parsing the text or in
					// the constructor marks code 2.
					new DaneTreningowe("00:00:00",
							new Double(poleKm.getText()).doubleValue(),
							new Integer(0).intValue(),
							new Integer(0).intValue(), new Double(0)
									.doubleValue(), new Double(0)
									.doubleValue(), new Integer(0).intValue(),
							"");
				} catch (Exception e1) {
					blad = 2;
				}
				try {
					new DaneTreningowe("00:00:00", new Double(0).doubleValue(),
							new Integer(polePuls.getText()).intValue(),
							new Integer(0).intValue(), new Double(0)
									.doubleValue(), new Double(0)
									.doubleValue(), new Integer(0).intValue(),
							"");
				} catch (Exception e1) {
					blad = 3;
				}
				try {
					new DaneTreningowe("00:00:00", new Double(0).doubleValue(),
							new Integer(0).intValue(), new Integer(
									poleKadencja.getText()).intValue(),
							new Double(0).doubleValue(), new Double(0)
									.doubleValue(), new Integer(0).intValue(),
							"");
				} catch (Exception e1) {
					blad = 4;
				}
				try {
					new DaneTreningowe("00:00:00", new Double(0).doubleValue(),
							new Integer(0).intValue(), new Integer(0)
									.intValue(), new Double(poleWaga.getText())
									.doubleValue(), new Double(0)
									.doubleValue(), new Integer(0).intValue(),
							"");
				} catch (Exception e1) {
					blad = 5;
				}
				try {
					new DaneTreningowe("00:00:00", new Double(0).doubleValue(),
							new Integer(0).intValue(), new Integer(0)
									.intValue(), new Double(0).doubleValue(),
							new Double(poleTemperatura.getText())
									.doubleValue(), new Integer(0).intValue(),
							"");
				} catch (Exception e1) {
					blad = 6;
				}
				try {
					new DaneTreningowe("00:00:00", new Double(0).doubleValue(),
							new Integer(0).intValue(), new Integer(0)
									.intValue(), new Double(0).doubleValue(),
							new Double(0).doubleValue(), new Integer(
									polePrzewyzszenie.getText()).intValue(), "");
				} catch (Exception e1) {
					blad = 7;
				}
				try {
					// The description is passed as plain text without parsing, so code 8 appears
					// only if the constructor itself rejects it.
					new DaneTreningowe("00:00:00", new Double(0).doubleValue(),
							new Integer(0).intValue(),
							new Integer(0).intValue(), new Double(0)
									.doubleValue(), new Double(0)
									.doubleValue(), new Integer(0).intValue(),
							poleOpisTrasy.getText());
				} catch (Exception e1) {
					blad = 8;
				}

				// obsluga powiadomienie o bledzie
				if (blad > 0) {
					// tworzenie komunikatu o bledzie
					String s = "";
					// Each code maps to the message for one field. A bad distance (2) and a bad
					// cadence (4) together end as 4, so only the cadence message is shown.
					switch (blad) {
					case 1:
						s = "czas treningu zostal niepoprawnie wypelniony";
						break;
					case 2:
						s = "dystans treningu zostal niepoprawnie wypelniony";
						break;
					case 3:
						s = "sredni puls zostal niepoprawnie wypelniony";
						break;
					case 4:
						s = "kadencja zostala niepoprawnie wypelniona";
						break;
					case 5:
						s = "waga zostala niepoprawnie wypelniona";
						break;
					case 6:
						s = "temperatura zostal niepoprawnie wypelniona";
						break;
					case 7:
						s = "przewyzszenie zostalo niepoprawnie wypelnione";
						break;
					case 8:
						s = "opis treningu zostal niepoprawnie wypelniony";
						break;
					}

					// wyswietlenie komunikatu
					JOptionPane.showMessageDialog(okienko, s,
							Program.getNazwaProgramu(),
							JOptionPane.ERROR_MESSAGE);
				} else {
					// zapis danych treningowych dla dnia z naglowka
					try {
						// odczyt dnia, miesiaca i roku z tekstu naglowka
						String s = tekstNaglowek.getText();
						String[] tab = new String[3];
						// The date is taken from the header rather than asked from the main window
						// again, so the record goes to the day this form was opened with.
						tab[0] = s.substring(24, 26);
						tab[1] = s.substring(27, 29);
						tab[2] = s.substring(30, 34);
						// Parsing repeats the already checked values; the surrounding catch covers
						// a failure here or in the store, showing a general error and leaving the
						// window open.
						DaneTreningowe daneTreningowe = new DaneTreningowe(
								poleCzas.getText(), new Double(poleKm.getText())
										.doubleValue(), new Integer(polePuls
										.getText()).intValue(), new Integer(
										poleKadencja.getText()).intValue(),
								new Double(poleWaga.getText()).doubleValue(),
								new Double(poleTemperatura.getText())
										.doubleValue(), new Integer(
										polePrzewyzszenie.getText()).intValue(),
								poleOpisTrasy.getText());

						// Stored as year, month, day, matching the load order. The buttons are
						// reloaded afterwards so the main window reflects the new entry, and
						// dispose comes last so the window closes only after a successful store.
						Program.getDane().setDaneTreningowe(new Integer(tab[2]),
								new Integer(tab[1]), new Integer(tab[0]),
								daneTreningowe);
						
						// przeladowanie przyciskow z nowo zapisanymi danymi
						Program.getGui().przeladujPrzyciski();
						// zamkniecie GUI
						dispose();
					} catch (Exception e1) {
						JOptionPane.showMessageDialog(okienko,
								"pola zostaly niepoprawnie wypelnione",
								Program.getNazwaProgramu(),
								JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		});

		// uzupelnienie okna
		add(panelTrening, BorderLayout.CENTER);
		add(przyciskZapisz, BorderLayout.SOUTH);

		// pack sizes the window to the components' preferred sizes, and since resizing is disabled
		// that size stays.
		pack();
	}
}
