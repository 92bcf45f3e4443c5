/*
 * Small window that asks for a year and adds it through Program.dodajRok when the Dodaj button is
 * clicked. The listener parses the field, rejects years outside 1900–2100 or already keys in
 * Program.getDane().getDane(), and on success closes the window; any failure, including
 * non-numeric text, lands in one catch that shows an error dialog.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class DodajRokGui extends JFrame {
	private static final long serialVersionUID = 1L;
	private JPanel panelRok;
	private JTextField poleRok;
	private JButton przyciskDodaj;
	/**
	 * Holds the frame itself so the anonymous listener can pass it as the error dialog's parent,
	 * since this inside the listener is the listener.
	 */
	private DodajRokGui okienko;
	
	public DodajRokGui() {
		setTitle("Dodaj rok");
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setResizable(false);
		setLayout(new BorderLayout());
		okienko = this;
		
		panelRok = new JPanel();
		JLabel tekstRok = new JLabel("Rok: ");
		panelRok.add(tekstRok);
		poleRok = new JTextField();
		poleRok.setPreferredSize(new Dimension(50,20));
		panelRok.add(poleRok);
		przyciskDodaj = new JButton("Dodaj");
		przyciskDodaj.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					//sprawdzamy, czy wpisany rok nie zawiera niedozwolonych wartosci
					int i = new Integer(poleRok.getText());
					//1900-2100 wartosci dozwolone
					if(i<1900 || i>2100 || Program.getDane().getDane().containsKey(i)) throw new Exception();
					//tworzenie roku
					Program.dodajRok(new Integer(poleRok.getText()));
					//zabijamy okienko
					dispose();
				} catch(Exception ex) { JOptionPane.showMessageDialog(okienko, "pole zostalo niepoprawnie wypelnione", Program.getNazwaProgramu(), JOptionPane.ERROR_MESSAGE); }
			}
		});
		panelRok.add(przyciskDodaj);
		
		add(panelRok,BorderLayout.CENTER);
		pack();
	}
}
