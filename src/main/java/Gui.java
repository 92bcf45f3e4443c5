import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Klasa Gui dziedziczy z klasy JFrame
 * Inicjalizuje menadzer okien, tworzy graficzny interface
 */
public class Gui extends JFrame
{
	
	private static final long serialVersionUID = 1L;
	/** panel do ktorego beda umieszcone przyciski dzienne */
	private JPanel panelKalendarz;
	/** tablica przyciskow dziennch */
	private JButton przyciskiKalendarz[];
	/** panel z listami wyboru roku i miesiaca */
	private JPanel panelLista;
	/** lita wyboru roku */
	private JComboBox listaRok;
	/** lita wyboru miesiaca */
	private JComboBox listaMiesiac;
	/** etykieta ktora przechowuje date */
	private JLabel data;
	
	/**
	 * Konstruktor bezparametrowy
	 * Inicjalizuje interface graficzny
	 */
	public Gui()
	{
		super();
		this.setTitle(Program.getNazwaProgramu());
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setResizable(false);
		this.setLayout(new BorderLayout());
		
		// The licence notice is shown from the constructor, before the frame's menus and panels
		// exist.
		if (Program.isLicencja()) {
			wyswietlKomunikat("<html>Dzienniczek Treningowy wydawany jest na licencji Adware.<br>" +
					"Zabrania sie rozpowszechniania programu bez zgody autora<br>poza strona www.dzienniczek.example.");
		}
		
		// tworze pasek menu
		JMenuBar pasekMenu = new JMenuBar();
		
		// tworze menu Ustawienia
		JMenu menuUstawienia = new JMenu("Ustawienia");
		// tworze JMenuItem Dane kolarza
		JMenuItem menuUstawieniaKolarz = new JMenuItem("Dane kolarza");
		// dodaje ActionListener
		menuUstawieniaKolarz.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// tworze nowy Jframe z danymi kolarza
				KolarzGui kolarzGui = new KolarzGui();
				// aby nowystworzone okno pojawilo sie na srodku ekranu
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Dimension rozmiarObrazu = toolkit.getScreenSize();
				// getHeight()/2 is integer division on the window size, so odd sizes round down
				// before the screen half is subtracted. For a 600-high window on a 1080-high
				// screen, y is 240.
				double y = rozmiarObrazu.getHeight() / 2 - kolarzGui.getHeight() / 2;
				double x = rozmiarObrazu.getWidth() / 2 - kolarzGui.getWidth() / 2;
				kolarzGui.setLocation((int)x, (int)y);
				kolarzGui.setVisible(true);
			}
		});
		// dodaje do menuUstawienia
		menuUstawienia.add(menuUstawieniaKolarz);
		
		// tworze JMenuItem Dodaj rok
		JMenuItem menuUstawieniaDodajRok = new JMenuItem("Dodaj rok");
		// dodaje ActionListener
		menuUstawieniaDodajRok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// tworze nowy Jframe z danymi roku
				DodajRokGui dodajRokGui = new DodajRokGui();
				// aby nowystworzone okno pojawilo sie na srodku ekranu
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Dimension rozmiarObrazu = toolkit.getScreenSize();
				double y = rozmiarObrazu.getHeight() / 2 - dodajRokGui.getHeight() / 2;
				double x = rozmiarObrazu.getWidth() / 2 - dodajRokGui.getWidth() / 2;
				dodajRokGui.setLocation((int)x, (int)y);
				dodajRokGui.setVisible(true);
			}
		});
		// dodaje do menuUstawienia
		menuUstawienia.add(menuUstawieniaDodajRok);
		
		// dodaje separator
		menuUstawienia.addSeparator();
		
		// tworze JMenuItem Zamknij
		JMenuItem menuUstawieniaZamknij = new JMenuItem("Zamknij");
		// dodaje ActionListener
		menuUstawieniaZamknij.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Data is saved before System.exit, because exit ends the program immediately.
				Ustawienia.zapiszDane(Program.getDane());
				System.exit(0);
			}
		});
		// dodaje do menuUstawienia
		menuUstawienia.add(menuUstawieniaZamknij);
		// dodaje do paska menu
		pasekMenu.add(menuUstawienia);
		
		// tworze menu Raport
		JMenu menuRaport = new JMenu("Raporty");
		
		// tworze JMenuItem Srednie wartosci
		JMenuItem menuRaportSredni = new JMenuItem("Srednie wartosci");
		menuRaportSredni.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// tworze nowy Jframe z srednimi wartosciami
				RaportSredni sredniRaport = new RaportSredni();
				// aby nowystworzone okno pojawilo sie na srodku ekranu
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Dimension rozmiarObrazu = toolkit.getScreenSize();
				double y = rozmiarObrazu.getHeight() / 2 - sredniRaport.getHeight() / 2;
				double x = rozmiarObrazu.getWidth() / 2 - sredniRaport.getWidth() / 2;
				sredniRaport.setLocation((int)x, (int)y);
				sredniRaport.setVisible(true);
			}
		});
		// dodaje do menuRaport
		menuRaport.add(menuRaportSredni);
		
		// tworze JMenuItem Dane sumaryczne
		JMenuItem menuRaportSumaryczny = new JMenuItem("Dane sumaryczne");
		menuRaportSumaryczny.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// tworze nowy Jframe z danymi sumarycznymi
				RaportSumaryczny sumarycznyRaport = new RaportSumaryczny();
				// aby nowystworzone okno pojawilo sie na srodku ekranu
				Toolkit toolkit = Toolkit.getDefaultToolkit();
				Dimension rozmiarObrazu = toolkit.getScreenSize();
				double y = rozmiarObrazu.getHeight() / 2 - sumarycznyRaport.getHeight() / 2;
				double x = rozmiarObrazu.getWidth() / 2 - sumarycznyRaport.getWidth() / 2;
				sumarycznyRaport.setLocation((int)x, (int)y);
				sumarycznyRaport.setVisible(true);
			}
		});
		// dodaje do menuRaport
		menuRaport.add(menuRaportSumaryczny);
		// dodaje do paska menu
		pasekMenu.add(menuRaport);
		
		// tworze menu Strefy Treningowe
		JMenu menuStrefy = new JMenu("Strefy treningowe");
		
		// tworze JMenuItem metoda BCF/ABCC/WCPP
		JMenuItem menuStrefymetoda1 = new JMenuItem("metoda BCF/ABCC/WCPP");
		menuStrefymetoda1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat(StrefyTreningowe.metodaBCF_ABCC_WCPP());
			}
		});
		// dodaje do menuStrefy
		menuStrefy.add(menuStrefymetoda1);
		
		// tworze JMenuItem metoda Peter Keen
		JMenuItem menuStrefymetoda2 = new JMenuItem("metoda Peter Keen");
		menuStrefymetoda2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat(StrefyTreningowe.metodaPeterKeen());
			}
		});
		// dodaje do menuStrefy
		menuStrefy.add(menuStrefymetoda2);
		
		// tworze JMenuItem metoda Sally Edwards
		JMenuItem menuStrefymetoda3 = new JMenuItem("metoda Sally Edwards");
		menuStrefymetoda3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat(StrefyTreningowe.metodaSallyEdwards());
			}
		});
		// dodaje do menuStrefy
		menuStrefy.add(menuStrefymetoda3);
		
		// tworze JMenuItem metoda Karnoven Formula
		JMenuItem menuStrefymetoda4 = new JMenuItem("metoda Karnoven Formula");
		menuStrefymetoda4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat(StrefyTreningowe.metodaKarnovenFormula());
			}
		});
		// dodaje do menuStrefy
		menuStrefy.add(menuStrefymetoda4);
		
		// tworze JMenuItem metoda Ric Stern
		JMenuItem menuStrefymetoda5 = new JMenuItem("metoda Ric Stern");
		menuStrefymetoda5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat(StrefyTreningowe.metodaRicStern());
			}
		});
		// dodaje do menuStrefy
		menuStrefy.add(menuStrefymetoda5);
		
		// tworze JMenuItem metoda Dr. Peter Kanopka
		JMenuItem menuStrefymetoda6 = new JMenuItem("metoda Dr. Peter Kanopka");
		menuStrefymetoda6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat(StrefyTreningowe.metodaDrPeterKanopka());
			}
		});
		// dodaje do menuStrefy
		menuStrefy.add(menuStrefymetoda6);
		
		// dodaje do paska menu
		pasekMenu.add(menuStrefy);
		
		// tworze menu Info
		JMenu menuInfo = new JMenu("Informacje");
		
		// tworze JMenuItem Autor
		JMenuItem menuInfoAutor = new JMenuItem("Autor");
		menuInfoAutor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat("<html><font size=\"4\"><b>Autor:</b></font><br>Jan Przykladowy<br>" +
						"<br><font size=\"4\"><b>Pomoc:</b></font><br>Piotr Testowy<br><br>" +
						"<font size=\"4\"><b>Kontakt:</b></font><br>kontakt@dzienniczek.example<br><br></html>");
			}
		});
		// dodaje do menuInfo
		menuInfo.add(menuInfoAutor);
		
		// tworze JMenuItem Utworz log.txt
		JMenuItem menuInfoTworzLog = new JMenuItem("Utworz log.txt");
		menuInfoTworzLog.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Program.tworzLog();
				} catch (IOException e1) {
					e1.printStackTrace();
					wyswietlKomunikat("plik log.txt nie zostal utworzony");
					// Returning here stops the success message from also appearing after the
					// failure message.
					return;
				}
				wyswietlKomunikat("plik log.txt zostal utworzony");
			}
		});
		// dodaje do menuInfo
		menuInfo.add(menuInfoTworzLog);

		// tworze JMenuItem Licencja
		JMenuItem menuInfoLicencja = new JMenuItem("Licencja");
		menuInfoLicencja.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				wyswietlKomunikat("<html>Dzienniczek Treningowy wydawany jest na licencji " +
						"Adware.<br>Zabrania sie rozpowszechniania programu bez zgody autora<br>" +
						"poza strona www.dzienniczek.example.</html>");
			}
		});
		// dodaje do menuInfo
		menuInfo.add(menuInfoLicencja);
		
		// dodaje do paska menu
		pasekMenu.add(menuInfo);
		
		
		panelLista = new JPanel();
		// ustawiam rozmiar panelLista
		panelLista.setPreferredSize(new Dimension(450, 30));
		// tworze JLabel z tekstem Rok
		JLabel tekstRok = new JLabel("Rok: ");
		// dodaje do panelLista
		panelLista.add(tekstRok);
		// tworze listaRok
		listaRok = new JComboBox();
		// ustawiam rozmiar listaRok
		listaRok.setPreferredSize(new Dimension(100, 20));
		// dodaje ActionListener
		listaRok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// zeby wyczyscic panelKalendarz przed jego uzupelnieniem
				przeladujPrzyciski();
			}
		});
		// dodaje listaRok do panelLista
		panelLista.add(listaRok);
		// tworze JLabel z tekstem Miesiac
		JLabel tekstMiesiac = new JLabel("Miesiac: ");
		// dodaje do panelLista
		panelLista.add(tekstMiesiac);
		// tworze listaMiesiac
		listaMiesiac = new JComboBox();
		// i wypelniam 12-oma miesiacami
		listaMiesiac.addItem("styczen");
		listaMiesiac.addItem("luty");
		listaMiesiac.addItem("marzec");
		listaMiesiac.addItem("kwiecien");
		listaMiesiac.addItem("maj");
		listaMiesiac.addItem("czerwiec");
		listaMiesiac.addItem("lipiec");
		listaMiesiac.addItem("sierpien");
		listaMiesiac.addItem("wrzesien");
		listaMiesiac.addItem("pazdziernik");
		listaMiesiac.addItem("listopad");
		listaMiesiac.addItem("grudzien");
		// tworze zmienna kalendarz typu Calendar
		Calendar kalendarz = Calendar.getInstance();
		// pobieram aktualny miesiac
		int miesiac = kalendarz.get(Calendar.MONTH);
		// i jest on domyslnym miesiacem
		listaMiesiac.setSelectedIndex(miesiac);
		// ustawiam rozmiar
		listaMiesiac.setPreferredSize(new Dimension(150, 20));
		// dodaje ActionListener
		listaMiesiac.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// zeby wyczyscic panelKalendarz przed jego uzupelnieniem
				przeladujPrzyciski();
			}
		});
		// dodaje listaMiesiac do panelLista
		panelLista.add(listaMiesiac);
		panelLista.add(Box.createRigidArea(new Dimension(300, 0)));
		
		panelKalendarz = new JPanel();
		// ustawiam rozmiar panelKalendarz
		panelKalendarz.setPreferredSize(new Dimension(960, 630));
		// Wyciagam domyslna date i tworze napis ktory umiescimy w etykiecie data
		int dzien = kalendarz.get(Calendar.DATE);
		// tu +1 bo Calendar numeruje miesiace od 0 (styczen = 0, grudzien = 11)
		miesiac++;
		// From here miesiac is 1-based, the same as the month a day button passes to setData.
		int rok = kalendarz.get(Calendar.YEAR);
		
		// tworze etykiete data
		data = new JLabel();
		// i ustawiam w niej domyslna date
		setData(dzien, miesiac, rok);
		
		// tworze i wypelnam tablice przyciskow dziennych
		przyciskiKalendarz = new JButton[35];
		// mam ich maksymalnie 35 bo tyle moze miec kalendarz
		for (int i=0; i<35; i++) {
			przyciskiKalendarz[i] = new JButton();
			// dodaje ActionListener
			przyciskiKalendarz[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// data dd.mm.rrrr wycinana z tekstu przycisku, zaraz za naglowkiem html
					String s = e.getActionCommand();
					String tab[] = new String[3];
					// The offsets assume the text built in przeladujPrzyciski: "<html>" is 6
					// characters and the font and bold tags are 18, so the day starts at 24. The
					// day and month take two digits each, with dots at 26 and 29, and the year
					// takes four digits. For a label starting "05.03." this yields day 5 and month
					// 3, with month 1-based.
					tab[0] = s.substring(24, 26);
					tab[1] = s.substring(27, 29);
					tab[2] = s.substring(30, 34);
					
					// The date label is updated before the training-data window opens, so
					// getData() reflects the clicked day while it is shown.
					setData(new Integer(tab[0]), new Integer(tab[1]), new Integer(tab[2]));
					
					// tworze nowy JFrame
					UstawDaneTreningoweGui ustawDaneTreningoweGui = new UstawDaneTreningoweGui();
					// aby pojawil sie na srodku ekranu
					Toolkit toolkit = Toolkit.getDefaultToolkit();
					Dimension rozmiarObrazu = toolkit.getScreenSize();
					double y = rozmiarObrazu.getHeight() / 2 - ustawDaneTreningoweGui.getHeight() / 2;
					double x = rozmiarObrazu.getWidth() / 2 - ustawDaneTreningoweGui.getWidth() / 2;
					ustawDaneTreningoweGui.setLocation((int)x, (int)y);
					ustawDaneTreningoweGui.setVisible(true);
				}
			});
			
			// ustawiam domyslny tekst przycisku
			przyciskiKalendarz[i].setText("<html>" +
				"<font size=\"4\"><b>xx.xx.xxxx:</b></font><br>" +
				"czas: 00:00:00<br>" +
				"km: xxx<br>" +
				"sr puls: xxx<br>" +
				"kadencja: xxx<br>" +
				"waga: xxx kg<br>" +
				"temp: xx st.C<br>" +
				"przewyz: xxx m.</html>");
			// The small font lets the eight-line HTML summary fit in a 130x120 button.
			przyciskiKalendarz[i].setFont(new Font("Arial", Font.PLAIN, 10));
			// i ustawiam rozmiar aby mogl na nim wyswietlic polecenie
			przyciskiKalendarz[i].setPreferredSize(new Dimension(130, 120));
			// domyslnie przycisk jest nieaktywny
			przyciskiKalendarz[i].setEnabled(false);
			// dodaje przycisk do panelKalendarz
			panelKalendarz.add(przyciskiKalendarz[i]);
		}
		
		
		// dodaje elementy do frame
		this.setJMenuBar(pasekMenu);
		this.add(panelLista, BorderLayout.NORTH);
		this.add(panelKalendarz, BorderLayout.CENTER);
		// ustawiam domyslny rozmiar obiektu Gui
		this.pack();
	}
	
	/**
	 * setData() - ustawia tekst etykiecie JLabel data
	 * @param dzien
	 * @param miesiac
	 * @param rok
	 */
	private void setData(int dzien, int miesiac, int rok)
	{
		// The label holds "day month year" separated by spaces, unpadded, with a 1-based month,
		// for example "5 3" followed by the year. getData() returns exactly this text.
		String s = dzien + " " + miesiac + " " + rok;
		data.setText(s);
	}
	
	/*
	 * getData() - zwraca tekst etykiecie data odpowiadjacy kolejno za data przycisku na ktorym patrzy uzytkownik
	 */
	public String getData()
	{
		// The text is only the most recently set date, either from start-up or the last clicked
		// day button.
		return data.getText();
	}
	
	/**
	 * przeladujListeRok() - uaktualnia liste roku wpisujac w nia lata
	 * dla ktorych istnieja zapisane treningi
	 */
	public void przeladujListeRok()
	{
		// usuwa wszystkie wczesniej istniejace oznaczenia lat
		listaRok.removeAllItems();
		// wypelniam liste dla jakich lat istnieja treningi
		Set<Integer> tmpListaRok = Program.getDane().getDane().keySet();
		// Keys are sorted ascending and then added from the end, so the newest year comes first
		// and is selected by default.
		Object tmpArr[] = tmpListaRok.toArray();
		Arrays.sort(tmpArr);
		
		// trzeba doac roczniki w odwrtonej kolejnosci
		for (int i=0; i<tmpListaRok.size(); i++)
			listaRok.addItem(tmpArr[tmpListaRok.size() - i - 1]);
	}
	
	/**
	 * przeladujPrzyciski() - przeladowuje wszystkie przyciski wypisujac na nich dane treningowe
	 * dla kolejnych dni wybranego miesiaca i roku
	 */
	public void przeladujPrzyciski()
	{
		// zmienne przechowujace aktualna date
		int aktualnyDzien = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH is 0-based, matching listaMiesiac.getSelectedIndex(), so the two compare
		// directly.
		int aktualnyMiesiac = Calendar.getInstance().get(Calendar.MONTH);
		int aktualnyRok = Calendar.getInstance().get(Calendar.YEAR);

		
		for (int i=0; i<35; i++) {
			// domyslne tlo polecen
			przyciskiKalendarz[i].setBackground(przyciskiKalendarz[34].getBackground());
			// tylko gdy na liscie jest jakis rok
			if (listaRok.getItemCount() > 0) {
				// przygotowuje sobie kalendarz - obiekt calendar dla wybranego roku
				Calendar kalendarz = Calendar.getInstance();
				// Clearing to epoch and forcing day 1 before setting year and month stops a
				// leftover day from rolling the month over. Without it, day 31 would push February
				// into March and give getActualMaximum the wrong month.
				kalendarz.setTimeInMillis(0);
				kalendarz.set(Calendar.DAY_OF_MONTH, 1);
				// The cast relies on listaRok holding only the Integer year keys added in
				// przeladujListeRok.
				kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
				kalendarz.set(Calendar.MONTH, listaMiesiac.getSelectedIndex());
				// wylaczamw ystkie nadmiarowe przyciski
				if (i >= kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH)) {
					przyciskiKalendarz[i].setText("");
					przyciskiKalendarz[i].setEnabled(false);
				} else {		
					// dla dni przed tym dniem tlo szare
					if ((Integer) listaRok.getSelectedItem() <= aktualnyRok) {
						if ((Integer) listaRok.getSelectedItem() < aktualnyRok)
							przyciskiKalendarz[i].setBackground(Color.GRAY);
						else if (listaMiesiac.getSelectedIndex() <= aktualnyMiesiac) {
							if (listaMiesiac.getSelectedIndex() < aktualnyMiesiac) {
								przyciskiKalendarz[i].setBackground(Color.GRAY);
							} else if (i < aktualnyDzien) {
								przyciskiKalendarz[i].setBackground(Color.GRAY);
							}
						}
					}
					// dla biezacego dnia tlo zielone	
					if (i==(aktualnyDzien-1) &&
						aktualnyMiesiac==listaMiesiac.getSelectedIndex() &&
						aktualnyRok==(Integer) listaRok.getSelectedItem())
						przyciskiKalendarz[i].setBackground(Color.GREEN);
					
					// uaktywniam przycisk
					przyciskiKalendarz[i].setEnabled(true);
					// wypelnia przyciski wypisujac na ich podstawie odpowiednie instrukcje
					String s = "<html>" +
						"<font size=\"4\"><b>";
					
					// Zero padding keeps the day and month at two characters each, which the click
					// handler's fixed substring offsets rely on.
					int tmp = i + 1;
					if (tmp < 10) s+="0"+tmp;
					else s+=(tmp);
					s+=(".");
					
					tmp = listaMiesiac.getSelectedIndex() + 1;
					if (tmp < 10) s+="0"+tmp;
					else s+=(tmp);
					s+=(".");
					// The year is appended as is and must have four digits for substring(30, 34)
					// in the click handler.
					s+=(listaRok.getSelectedItem());
					s+=(":</b></font><br>");
					
					s+=("czas: ");
					// By this point tmp has been reassigned to the 1-based month, so the lookup is
					// (year, month 1..12, day i+1).
					DaneTreningowe daneTreningowe = Program.getDane().getDaneTreningowe(
						(Integer) listaRok.getSelectedItem(), tmp, i+1);
					s+=(daneTreningowe.getCzasTreningu());
					s+=("<br>");
					
					s+=("km: ");
					s+=(daneTreningowe.getKm());
					s+=("<br>");
					
					s+=(" sr. puls: ");
					s+=(daneTreningowe.getPuls());
					s+=("<br>");
					
					s+=("kadencja: ");
					s+=(daneTreningowe.getKadencja());
					s+=("<br>");
					
					s+=("waga: ");
					s+=(daneTreningowe.getWaga());
					s+=(" kg<br>");
					
					s+=("temp: ");
					s+=(daneTreningowe.getTemperatura());
					s+=(" st.C<br>");
					
					s+=("przewyz: ");
					s+=(daneTreningowe.getPrzewyzszenie());
					s+=(" m.");
					
					s+=("</html>");
					
					przyciskiKalendarz[i].setText(s);
				}
			}
		}
	}

	/**
	 * wyswietlKomunikat() - wyswietla komunikat typu String
	 * @param komunikat (String)
	 */
	public void wyswietlKomunikat(String komunikat)
	{
		// wyswietlam komunikat
		JOptionPane.showMessageDialog(Program.getGui(), komunikat,
				Program.getNazwaProgramu(),	JOptionPane.INFORMATION_MESSAGE);
	}
	
	
	
}
