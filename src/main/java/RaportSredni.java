/*
 * Shows a window that charts averaged training values for one year taken from Program.getDane().
 * Three combo boxes choose the year, the period length (month, quarter, half year, whole year) and
 * the measure. Each change only repaints the chart panel, whose paint method reads all three
 * selections and recomputes everything from the data on every repaint. For the chosen period it
 * walks each month's day entries and keeps only days with a recorded value. It then averages those
 * days per period and draws one black bar per period, scaled to the largest average, with the
 * value above the bar and a period label from a small name helper below it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A non-resizable frame; closing it disposes only this window through DISPOSE_ON_CLOSE and does
 * not end the program.
 */
public class RaportSredni extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the three caption labels and combo boxes, placed along the top edge of the frame.
	 */
	private JPanel panelWybor;
	/**
	 * Drawing surface for the chart. It is created in the constructor after the combo boxes, and
	 * their listeners repaint it.
	 */
	private JPanel panelRaport;
	/**
	 * Measure selector. paint branches on its index 0 to 6 in the order the items are added, so
	 * reordering the items changes which chart each entry shows.
	 */
	private JComboBox listaCo;
	/**
	 * Period selector. Index 0 is monthly, 1 quarterly, 2 half-yearly and 3 yearly, matching the
	 * four branches in paint.
	 */
	private JComboBox listaOkres;
	/**
	 * Year selector whose items are the keys of the year map. paint both converts the selected
	 * item through its string form and casts it straight to Integer, so the items must be Integer
	 * keys.
	 */
	private JComboBox listaRok;
	/**
	 * Builds the selection controls left to right, then the chart panel, then packs the frame. The
	 * combo boxes are filled before the panel exists because paint reads their selected items
	 * directly.
	 */
	public RaportSredni() {
		setTitle("Raport - srednie wartosci");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setResizable(false);
		setLayout(new BorderLayout());
		panelWybor = new JPanel();
		JLabel tekstRok = new JLabel("Rok: ");
		panelWybor.add(tekstRok);
		listaRok = new JComboBox();
		// Year keys of the data map. The raw Set is only used to obtain an array that can be
		// sorted.
		Set tmpListaRok = Program.getDane().getDane().keySet();
		Object[] tmpArr = tmpListaRok.toArray();
		// Sorts the keys in natural order, which for Integer keys is ascending.
		Arrays.sort(tmpArr);
		// Adds the sorted keys back to front, so the newest year is first in the list and becomes
		// the initial selection. With sorted keys a < b < c the items go in as c, b, a. An empty
		// map leaves the list empty.
		for(int i = 0; i < tmpListaRok.size(); i++) {
				listaRok.addItem(tmpArr[tmpListaRok.size()-i-1]);
		}
		// The listener is attached after the items are added, so selecting the first item while
		// the list fills does not call repaint before panelRaport is assigned.
		listaRok.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Only the chart is repainted. The report is rebuilt from the current selections
				// inside paint, so nothing is stored between selections.
				panelRaport.repaint();
			}
		});
		panelWybor.add(listaRok);
		JLabel tekstOkres = new JLabel("Okres: ");
		panelWybor.add(tekstOkres);
		// Period items. paint compares against their indexes, not their text.
		listaOkres = new JComboBox();
		listaOkres.addItem("miesieczny");
		listaOkres.addItem("kwartalny");
		listaOkres.addItem("polroczny");
		listaOkres.addItem("roczny");
		// Attached after the items for the same reason as the year listener.
		listaOkres.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				panelRaport.repaint();
			}
		});
		panelWybor.add(listaOkres);
		JLabel tekstCo = new JLabel("Wyswietl: ");
		panelWybor.add(tekstCo);
		// Measure items in index order 0 to 6: distance, training time, speed, pulse, weight,
		// climb and temperature.
		listaCo = new JComboBox();
		listaCo.addItem("przejechane km");
		listaCo.addItem("czas treningu");
		listaCo.addItem("predkosc");
		listaCo.addItem("puls");
		listaCo.addItem("waga");
		listaCo.addItem("przewyzszenie");
		listaCo.addItem("temperature");
		// Attached last, after all seven items, so filling the list does not trigger a repaint.
		listaCo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				panelRaport.repaint();
			}
		});
		panelWybor.add(listaCo);
		// Anonymous panel subclass whose paint does all the computing and drawing. Each pair of
		// period and measure has its own block below, and the blocks differ only in month
		// grouping, value type, bar layout and label format.
		panelRaport = new JPanel() {
			private static final long serialVersionUID = 1L;
			// Overrides paint itself rather than paintComponent, so the panel's default painting
			// is replaced; the white fill below takes its place.
			public void paint(Graphics g) {
				g.setColor(Color.WHITE);
				// Clears the whole panel first, otherwise bars from the previous selection would
				// stay visible under the new ones.
				g.fillRect(0,0, this.getWidth(), this.getHeight());
				// All bars and text from here on are drawn in black.
				g.setColor(Color.BLACK);
				// Converts the selected year to its string and back to an Integer so it matches
				// the Integer keys of the year map.
				String s = listaRok.getSelectedItem().toString();
				// Year object for the selected year. Every block below reads month entries from it
				// by month number 1 to 12.
				Rok rok = Program.getDane().getDane().get(new Integer(s));
				// miesiecznie
				if(listaOkres.getSelectedIndex() == 0) {
					// przejechane km
					if(listaCo.getSelectedIndex() == 0) {
						// One average per calendar month, with index 0 for January through index
						// 11 for December.
						double []sredniaMiesiac = new double[12];
						for(int i = 0; i < 12; i++) {
							// Month entries are keyed 1 to 12 while Calendar months run 0 to 11,
							// hence i + 1 here and i further down. Every month key must have an
							// entry, because it is used without a check.
							Miesiac miesiac = rok.getDane().get(new Integer(i+1));
							// A fresh Calendar in the default time zone, used only to find how
							// many days the month has.
							Calendar kalendarz = Calendar.getInstance();
							// Resets all fields to the epoch so that only the fields set below
							// decide the result.
							kalendarz.setTimeInMillis(0);
							// In time zones west of UTC the epoch falls on the last day of
							// December. Forcing day 1 keeps the lenient Calendar from rolling
							// over: day 31 with February set would resolve into March and return
							// March's length.
							kalendarz.set(Calendar.DAY_OF_MONTH, 1);
							kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
							kalendarz.set(Calendar.MONTH , i);
							// Number of days in the month for the selected year, for example 30
							// for April or 29 for February in a leap year. The day loop reads
							// exactly that many entries.
							int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
							double km = 0;
							int ile = 0;
							// Day entries are keyed 1 to the month length, and each one must exist
							// because the loop calls methods on it directly.
							for(int j = 0; j < tmp; j++) {
								DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
								// Only days with a positive distance count, so days without a ride
								// do not pull the average down. For example, 20, 0 and 40 km
								// average to 30, not 20.
								if(daneTreningowe.getKm() > 0) {
									km += daneTreningowe.getKm();
									ile++;
								}
							}
							// A month with no counted day gets 0. This avoids dividing by zero,
							// and the month later shows no bar.
							if(ile == 0)
								sredniaMiesiac[i] = 0;
							else
								sredniaMiesiac[i] = km / ile;
						}
						// Largest monthly average, used as the full-height reference. Starting
						// from element 0 and scanning 1 to 11 covers all twelve months.
						double max = sredniaMiesiac[0];
						for(int i = 1; i < 12; i++)
							if(max < sredniaMiesiac[i])
								max = sredniaMiesiac[i];
						// Draws twelve bars on a 40-pixel pitch starting at x = 10. The last bar
						// ends at 11 * 40 + 30 = 470, inside the 480-pixel panel.
						for(int i = 0; i < 12; i++) {
							double wys = 0;
							// Zero averages are skipped, which also avoids dividing by a zero max
							// when every month is empty.
							if(sredniaMiesiac[i] != 0) {
								// Scales to at most 200 pixels. An average of 15 with a max of 20
								// gives 150, so the bar spans y = 70 down to the baseline at 220.
								wys = sredniaMiesiac[i] / max * 200;
								g.fillRect(i * 40 + 10, 220 - (int)wys, 20, (int)wys);
							}
							// Value labels use a 12-point font, and the month name below reuses
							// it.
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Rounds to one decimal by rounding only the fractional part. For
							// 23.46 the fraction 0.46 becomes 4.6, then 5, then 0.5, and adding 23
							// back gives 23.5. For 23.96 the fraction rounds up to 1.0, giving
							// 24.0.
							double km = sredniaMiesiac[i] - (int)sredniaMiesiac[i];
							km *= 10;
							km = Math.round(km);
							km /= 10;	
							km += (int)sredniaMiesiac[i];
							// The value text sits one pixel above the bar top. For an empty month
							// wys stays 0, so 0.0 appears just above the baseline.
							g.drawString("" + km, i * 40 + 5, 220 - (int)wys - 1);
							// Month abbreviation below the baseline at y = 230, aligned with the
							// bar's left edge.
							g.drawString(miesiacNazwa(i), i * 40 + 10, 230);
						}

					}
					// czas treningu
					if(listaCo.getSelectedIndex() == 1) {
						// Training-time averages are whole seconds held as int, so the division
						// below truncates.
						int []sredniaMiesiac = new int[12];
						for(int i = 0; i < 12; i++) {
							Miesiac miesiac = rok.getDane().get(new Integer(i+1));
							Calendar kalendarz = Calendar.getInstance();
							kalendarz.setTimeInMillis(0);
							kalendarz.set(Calendar.DAY_OF_MONTH, 1);
							kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
							kalendarz.set(Calendar.MONTH , i);
							// Month length found the same way as in the distance chart; the
							// calendar is rebuilt for each month.
							int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
							int czasTreningu = 0;
							int ile = 0;
							for(int j = 0; j < tmp; j++) {
								DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
								// Only days with a positive training time count, and their seconds
								// are summed as int.
								if(daneTreningowe.getCzasTreninguInt() > 0) {
									czasTreningu += daneTreningowe.getCzasTreninguInt();
									ile++;
								}
							}
							// Integer division: three training days totalling 10000 s average to
							// 3333 s.
							if(ile == 0)
								sredniaMiesiac[i] = 0;
							else
								sredniaMiesiac[i] = czasTreningu / ile;
						}
						// Largest average, as int. The cast to double in the scaling step stops
						// integer division from giving 0 for every bar but the tallest.
						int max = sredniaMiesiac[0];
						for(int i = 1; i < 12; i++) 
							if(max < sredniaMiesiac[i])
								max = sredniaMiesiac[i];
						for(int i = 0; i < 12; i++) {
							double wys = 0;
							if(sredniaMiesiac[i] != 0) {
								wys = sredniaMiesiac[i] / (double)max * 200;
								g.fillRect(i * 40 + 10, 220 - (int)wys, 20, (int)wys);
							}
							// A 9-point font keeps the eight-character hh:mm:ss text within the
							// 40-pixel column. The font goes back to 12 points for the month name.
							g.setFont(new Font("Arial", Font.PLAIN, 9));
							String tmp = "";
							// Splits the seconds into hours, minutes and seconds. For 3725 s, sek
							// is 5, min is 62 and godz is 1; min then becomes 2, giving 01:02:05.
							int sek = sredniaMiesiac[i] % 60;
							int min = sredniaMiesiac[i] / 60;
							int godz = min / 60;
							min %= 60;
							// Each part is zero-padded to two digits. Hours of 100 or more keep
							// all their digits.
							if(godz < 10)
								tmp += "0" + godz;
							else
								tmp += godz;
							tmp += ":";
							if(min < 10)
								tmp += "0" + min;
							else
								tmp += min;
							tmp += ":";
							if(sek < 10)
								tmp += "0" + sek;
							else
								tmp += sek;
							// Starts 8 pixels left of the bar so the wider time text spreads
							// across the bar's column.
							g.drawString(tmp, i * 40 + 2, 220 - (int)wys - 1);
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString(miesiacNazwa(i), i * 40 + 10, 230);
						}	
					}
					// predkosc
					if(listaCo.getSelectedIndex() == 2) {
						// Speed per month, in km per hour given distance in km and time in
						// seconds, as the 3600 divisor and the time formatting assume.
						double []sredniaMiesiac = new double[12];
						for(int i = 0; i < 12; i++) {
							Miesiac miesiac = rok.getDane().get(new Integer(i+1));
							Calendar kalendarz = Calendar.getInstance();
							kalendarz.setTimeInMillis(0);
							kalendarz.set(Calendar.DAY_OF_MONTH, 1);
							kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
							kalendarz.set(Calendar.MONTH , i);
							int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
							int czasTreningu = 0;
							double km = 0;
							int ile = 0;
							for(int j = 0; j < tmp; j++) {
								DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
								// A day counts only when it has both time and distance, so a day
								// with distance but no time cannot inflate the speed.
								if(daneTreningowe.getCzasTreninguInt() > 0 && daneTreningowe.getKm() > 0) {
									czasTreningu += daneTreningowe.getCzasTreninguInt();
									km += daneTreningowe.getKm();
									ile++;
								}
							}
							if(ile == 0)
								sredniaMiesiac[i] = 0;
							else {
								// Speed is total distance over total hours, not the mean of daily
								// speeds. 30 km in 3600 s plus 10 km in 1800 s gives 40 / 1.5 =
								// 26.67, shown as 26.7.
								double tmp2 = czasTreningu / 3600.0;
								sredniaMiesiac[i] = km / tmp2;
							}
						}
						double max = sredniaMiesiac[0];
						for(int i = 1; i < 12; i++)
							if(max < sredniaMiesiac[i])
								max = sredniaMiesiac[i];
						for(int i = 0; i < 12; i++) {
							double wys = 0;
							if(sredniaMiesiac[i] != 0) {
								wys = sredniaMiesiac[i] / max * 200;
								g.fillRect(i * 40 + 10, 220 - (int)wys, 20, (int)wys);
							}
							// Same one-decimal rounding of the fractional part as for distance.
							double temp = sredniaMiesiac[i] - (int)sredniaMiesiac[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaMiesiac[i];
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString("" + temp, i * 40 + 7, 220 - (int)wys - 1);
							g.drawString(miesiacNazwa(i), i * 40 + 10, 230);
						}	
					}
					// puls
					if(listaCo.getSelectedIndex() == 3) {
						// Pulse averages are int, so the mean truncates: 150 and 155 give 152.
						int []sredniaMiesiac = new int[12];
						for(int i = 0; i < 12; i++) {
							Miesiac miesiac = rok.getDane().get(new Integer(i+1));
							Calendar kalendarz = Calendar.getInstance();
							kalendarz.setTimeInMillis(0);
							kalendarz.set(Calendar.DAY_OF_MONTH, 1);
							kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
							kalendarz.set(Calendar.MONTH , i);
							int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
							int puls = 0;
							int ile = 0;
							for(int j = 0; j < tmp; j++) {
								DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
								// A pulse of 0 is treated as not recorded and is left out of both
								// the sum and the count.
								if(daneTreningowe.getPuls() > 0) {
									puls += daneTreningowe.getPuls();
									ile++;
								}
							}
							if(ile == 0)
								sredniaMiesiac[i] = 0;
							else
								sredniaMiesiac[i] = puls / ile;
						}
						int max = sredniaMiesiac[0];
						for(int i = 1; i < 12; i++) 
							if(max < sredniaMiesiac[i])
								max = sredniaMiesiac[i];
						for(int i = 0; i < 12; i++) {
							double wys = 0;
							if(sredniaMiesiac[i] != 0) {
								// max is converted to double so a smaller pulse still gets a
								// proportional height: 120 against 160 gives 150 pixels.
								wys = sredniaMiesiac[i] / (double)max * 200;
								g.fillRect(i * 40 + 10, 220 - (int)wys, 20, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Integer averages are printed as they are, without the rounding step
							// used for fractional measures.
							g.drawString("" + sredniaMiesiac[i], i * 40 + 10, 220 - (int)wys - 1);
							g.drawString(miesiacNazwa(i), i * 40 + 10, 230);
						}
					}
					// waga
					if(listaCo.getSelectedIndex() == 4) {
						// Weight per month as a double mean over days with a positive weight.
						double []sredniaMiesiac = new double[12];
						for(int i = 0; i < 12; i++) {
							Miesiac miesiac = rok.getDane().get(new Integer(i+1));
							Calendar kalendarz = Calendar.getInstance();
							kalendarz.setTimeInMillis(0);
							kalendarz.set(Calendar.DAY_OF_MONTH, 1);
							kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
							kalendarz.set(Calendar.MONTH , i);
							int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
							double waga = 0;
							int ile = 0;
							for(int j = 0; j < tmp; j++) {
								DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
								if(daneTreningowe.getWaga() > 0) {
									waga += daneTreningowe.getWaga();
									ile++;
								}
							}
							if(ile == 0)
								sredniaMiesiac[i] = 0;
							else
								sredniaMiesiac[i] = waga / ile;
						}
						double max = sredniaMiesiac[0];
						for(int i = 1; i < 12; i++)
							if(max < sredniaMiesiac[i])
								max = sredniaMiesiac[i];
						for(int i = 0; i < 12; i++) {
							double wys = 0;
							if(sredniaMiesiac[i] != 0) {
								wys = sredniaMiesiac[i] / max * 200;
								g.fillRect(i * 40 + 10, 220 - (int)wys, 20, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Same fractional rounding: 72.36 gives 0.36, then 3.6, then 4, then
							// 0.4, and 72.4 in total.
							double waga = sredniaMiesiac[i] - (int)sredniaMiesiac[i];
							waga *= 10;
							waga = Math.round(waga);
							waga /= 10;	
							waga += (int)sredniaMiesiac[i];
							g.drawString("" + waga, i * 40 + 5, 220 - (int)wys - 1);
							g.drawString(miesiacNazwa(i), i * 40 + 10, 230);
						}	
					}
					// przewyzszenie
					if(listaCo.getSelectedIndex() == 5) {
						// Climb averages are int sums divided with truncation. Values of 300, 450
						// and 0 count two days and give 375.
						int []sredniaMiesiac = new int[12];
						for(int i = 0; i < 12; i++) {
							Miesiac miesiac = rok.getDane().get(new Integer(i+1));
							Calendar kalendarz = Calendar.getInstance();
							kalendarz.setTimeInMillis(0);
							kalendarz.set(Calendar.DAY_OF_MONTH, 1);
							kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
							kalendarz.set(Calendar.MONTH , i);
							int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
							int przewyzszenie = 0;
							int ile = 0;
							for(int j = 0; j < tmp; j++) {
								DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
								if(daneTreningowe.getPrzewyzszenie() > 0) {
									przewyzszenie += daneTreningowe.getPrzewyzszenie();
									ile++;
								}
							}
							if(ile == 0)
								sredniaMiesiac[i] = 0;
							else
								sredniaMiesiac[i] = przewyzszenie / ile;
						}
						int max = sredniaMiesiac[0];
						for(int i = 1; i < 12; i++)
							if(max < sredniaMiesiac[i])
								max = sredniaMiesiac[i];
						for(int i = 0; i < 12; i++) {
							double wys = 0;
							if(sredniaMiesiac[i] != 0) {
								// Scaled against the largest monthly climb as a double ratio.
								wys = sredniaMiesiac[i] / (double)max * 200;
								g.fillRect(i * 40 + 10, 220 - (int)wys, 20, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// The int value is printed directly.
							g.drawString("" + sredniaMiesiac[i], i * 40 + 10, 220 - (int)wys - 1);
							g.drawString(miesiacNazwa(i), i * 40 + 10, 230);
						}
					}
					// temperatura
					if(listaCo.getSelectedIndex() == 6) {
						// Temperature per month as a double mean.
						double []sredniaMiesiac = new double[12];
						for(int i = 0; i < 12; i++) {
							Miesiac miesiac = rok.getDane().get(new Integer(i+1));
							Calendar kalendarz = Calendar.getInstance();
							kalendarz.setTimeInMillis(0);
							kalendarz.set(Calendar.DAY_OF_MONTH, 1);
							kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
							kalendarz.set(Calendar.MONTH , i);
							int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
							double temp = 0;
							int ile = 0;
							for(int j = 0; j < tmp; j++) {
								DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
								// Uses != 0 instead of > 0 so days below zero still count. A
								// reading of exactly 0 is treated as missing.
								if(daneTreningowe.getTemperatura() != 0) {
									temp += daneTreningowe.getTemperatura();
									ile++;
								}
							}
							if(ile == 0)
								sredniaMiesiac[i] = 0;
							else
								sredniaMiesiac[i] = temp / ile;
						}
						double max = sredniaMiesiac[0];
						for(int i = 1; i < 12; i++)
							if(max < sredniaMiesiac[i])
								max = sredniaMiesiac[i];
						for(int i = 0; i < 12; i++) {
							double wys = 0;
							if(sredniaMiesiac[i] != 0) {
								wys = sredniaMiesiac[i] / max * 200;
								g.fillRect(i * 40 + 10, 220 - (int)wys, 20, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// For a negative average the fractional part is negative too. For
							// -2.36: -0.36, then -3.6, then Math.round gives -4, then -0.4, and
							// adding -2 gives -2.4.
							double temp = sredniaMiesiac[i] - (int)sredniaMiesiac[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaMiesiac[i];
							g.drawString("" + temp, i * 40 + 7, 220 - (int)wys - 1);
							g.drawString(miesiacNazwa(i), i * 40 + 10, 230);
						}	
					}		
				}
				// kwartalnie
				if(listaOkres.getSelectedIndex() == 1) {
					// Quarterly distance: four averages, each pooling all counted days of three
					// consecutive months rather than averaging three monthly averages.
					if(listaCo.getSelectedIndex() == 0) {
						double[] sredniaKwartal = new double[4];
						for(int i = 0; i < 4; i++) {
							double km = 0;
							int ile = 0;
							for(int k = 0; k < 3; k++) {
								// Quarter i and month k within it map to month key i * 3 + k + 1.
								// Quarter 2 with k = 1 is key 8.
								Miesiac miesiac = rok.getDane().get(new Integer(i*3+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								// The Calendar month is one less, i * 3 + k, so quarter 0 covers
								// Calendar months 0 to 2.
								kalendarz.set(Calendar.MONTH , i*3+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getKm() > 0) {
										km += daneTreningowe.getKm();
										ile++;
									}
								}
							}
							// A quarter with no counted day at all gets 0.
							if(ile == 0)
								sredniaKwartal[i] = 0;
							else
								sredniaKwartal[i] = km / ile;
						}
						double max = sredniaKwartal[0];
						for(int i = 1; i < 4; i++)
							if(max < sredniaKwartal[i])
								max = sredniaKwartal[i];
						for(int i = 0; i < 4; i++) {
							double wys = 0;
							if(sredniaKwartal[i] != 0) {
								wys = sredniaKwartal[i] / max * 200;
								// Four 40-pixel-wide bars on a 120-pixel pitch starting at x = 40.
								// The last bar spans x = 400 to 440.
								g.fillRect(i * 120 + 40, 220 - (int)wys, 40, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							double km = sredniaKwartal[i] - (int)sredniaKwartal[i];
							km *= 10;
							km = Math.round(km);
							km /= 10;	
							km += (int)sredniaKwartal[i];
							// Value text starts 5 pixels into the bar.
							g.drawString("" + km, i * 120 + 45, 220 - (int)wys - 1);
							// Quarter label naming the quarter's first and last month.
							g.drawString(kwartalNazwa(i), i * 120 + 40, 230);
						}

					}
					// czas treningu
					if(listaCo.getSelectedIndex() == 1) {
						// Quarterly time averages in whole seconds, truncated like the monthly
						// ones.
						int []sredniaKwartal = new int[12];
						for(int i = 0; i < 4; i++) {
							int czasTreningu = 0;
							int ile = 0;
							for(int k = 0; k < 3; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*3+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*3+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									// Pooled over the quarter: seconds from all three months are
									// summed together with one count of days that have time
									// recorded.
									if(daneTreningowe.getCzasTreninguInt() > 0) {
										czasTreningu += daneTreningowe.getCzasTreninguInt();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaKwartal[i] = 0;
							else
								sredniaKwartal[i] = czasTreningu / ile;
						}
						int max = sredniaKwartal[0];
						for(int i = 1; i < 4; i++)
							if(max < sredniaKwartal[i])
								max = sredniaKwartal[i];
						for(int i = 0; i < 4; i++) {
							double wys = 0;
							if(sredniaKwartal[i] != 0) {
								// The double cast keeps the ratio fractional: 2700 s against 3600
								// s gives 150 pixels.
								wys = sredniaKwartal[i] / (double)max * 200;
								g.fillRect(i * 120 + 40, 220 - (int)wys, 40, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							String tmp = "";
							// Formatted as hh:mm:ss like the monthly chart. The 12-point font is
							// kept here because each column is 120 pixels wide.
							int sek = sredniaKwartal[i] % 60;
							int min = sredniaKwartal[i] / 60;
							int godz = min / 60;
							min %= 60;
							if(godz < 10)
								tmp += "0" + godz;
							else
								tmp += godz;
							tmp += ":";
							if(min < 10)
								tmp += "0" + min;
							else
								tmp += min;
							tmp += ":";
							if(sek < 10)
								tmp += "0" + sek;
							else
								tmp += sek;
							// Time text starts 3 pixels left of the bar.
							g.drawString(tmp, i * 120 + 37, 220 - (int)wys - 1);
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString(kwartalNazwa(i), i * 120 + 40, 230);
						}
					}
					// predkosc
					if(listaCo.getSelectedIndex() == 2) {
						// Quarterly speed: total distance over total hours of every day in the
						// quarter that has both values.
						double []sredniaKwartal = new double[4];
						for(int i = 0; i < 4; i++) {
							int czasTreningu = 0;
							double km = 0;
							int ile = 0;
							for(int k = 0; k < 3; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*3+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*3+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getCzasTreninguInt() > 0 && daneTreningowe.getKm() > 0) {
										czasTreningu += daneTreningowe.getCzasTreninguInt();
										km += daneTreningowe.getKm();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaKwartal[i] = 0;
							else {
								// Seconds to hours: 9000 s is 2.5 h, so 60 km gives 24.0 km/h.
								double tmp2 = czasTreningu / 3600.0;
								sredniaKwartal[i] = km / tmp2;
							}
						}
						double max = sredniaKwartal[0];
						for(int i = 1; i < 4; i++)
							if(max < sredniaKwartal[i])
								max = sredniaKwartal[i];
						for(int i = 0; i < 4; i++) {
							double wys = 0;
							if(sredniaKwartal[i] != 0) {
								wys = sredniaKwartal[i] / max * 200;
								g.fillRect(i * 120 + 40, 220 - (int)wys, 40, (int)wys);
							}
							double temp = sredniaKwartal[i] - (int)sredniaKwartal[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaKwartal[i];
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString("" + temp, i * 120 + 45, 220 - (int)wys - 1);
							g.drawString(kwartalNazwa(i), i * 120 + 40, 230);
						}	
					}
					// puls
					if(listaCo.getSelectedIndex() == 3) {
						// Quarterly pulse as a truncated int mean over every counted day of the
						// three months.
						int []sredniaKwartal = new int[4];
						for(int i = 0; i < 4; i++) {
							int puls = 0;
							int ile = 0;
							for(int k = 0; k < 3; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*3+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*3+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getPuls() > 0) {
										puls += daneTreningowe.getPuls();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaKwartal[i] = 0;
							else
								sredniaKwartal[i] = puls / ile;
						}
						int max = sredniaKwartal[0];
						for(int i = 1; i < 4; i++)
							if(max < sredniaKwartal[i])
								max = sredniaKwartal[i];
						for(int i = 0; i < 4; i++) {
							double wys = 0;
							if(sredniaKwartal[i] != 0) {
								wys = sredniaKwartal[i] / (double)max * 200;
								g.fillRect(i * 120 + 40, 220 - (int)wys, 40, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Integer value printed without rounding, 7 pixels into the bar.
							g.drawString("" + sredniaKwartal[i], i * 120 + 47, 220 - (int)wys - 1);
							g.drawString(kwartalNazwa(i), i * 120 + 40, 230);
						}
					}
					// waga
					if(listaCo.getSelectedIndex() == 4) {
						// Quarterly weight as a double mean over every day with a weight.
						double []sredniaKwartal = new double[4];
						for(int i = 0; i < 4; i++) {
							double waga = 0;
							int ile = 0;
							for(int k = 0; k < 3; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*3+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*3+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getWaga() > 0) {
										waga += daneTreningowe.getWaga();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaKwartal[i] = 0;
							else
								sredniaKwartal[i] = waga / ile;
						}
						double max = sredniaKwartal[0];
						for(int i = 1; i < 4; i++)
							if(max < sredniaKwartal[i])
								max = sredniaKwartal[i];
						for(int i = 0; i < 4; i++) {
							double wys = 0;
							if(sredniaKwartal[i] != 0) {
								wys = sredniaKwartal[i] / max * 200;
								g.fillRect(i * 120 + 40, 220 - (int)wys, 40, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Same fractional rounding, so 70.04 is shown as 70.0.
							double waga = sredniaKwartal[i] - (int)sredniaKwartal[i];
							waga *= 10;
							waga = Math.round(waga);
							waga /= 10;	
							waga += (int)sredniaKwartal[i];
							g.drawString("" + waga, i * 120 + 45, 220 - (int)wys - 1);
							g.drawString(kwartalNazwa(i), i * 120 + 40, 230);
						}	
					}
					// przewyzszenie
					if(listaCo.getSelectedIndex() == 5) {
						// Quarterly climb as an int sum with a truncating mean.
						int []sredniaKwartal = new int[4];
						for(int i = 0; i < 4; i++) {
							int przewyzszenie = 0;
							int ile = 0;
							for(int k = 0; k < 3; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*3+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*3+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getPrzewyzszenie() > 0) {
										przewyzszenie += daneTreningowe.getPrzewyzszenie();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaKwartal[i] = 0;
							else
								sredniaKwartal[i] = przewyzszenie / ile;
						}
						int max = sredniaKwartal[0];
						for(int i = 1; i < 4; i++)
							if(max < sredniaKwartal[i])
								max = sredniaKwartal[i];
						for(int i = 0; i < 4; i++) {
							double wys = 0;
							if(sredniaKwartal[i] != 0) {
								wys = sredniaKwartal[i] / (double)max * 200;
								g.fillRect(i * 120 + 40, 220 - (int)wys, 40, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Int value printed directly above the bar.
							g.drawString("" + sredniaKwartal[i], i * 120 + 47, 220 - (int)wys - 1);
							g.drawString(kwartalNazwa(i), i * 120 + 40, 230);
						}
					}
					// temperatura
					if(listaCo.getSelectedIndex() == 6) {
						// Quarterly temperature. Any nonzero reading counts, including readings
						// below zero.
						double []sredniaKwartal = new double[4];
						for(int i = 0; i < 4; i++) {
							double temp = 0;
							int ile = 0;
							for(int k = 0; k < 3; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*3+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*3+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getTemperatura() != 0) {
										temp += daneTreningowe.getTemperatura();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaKwartal[i] = 0;
							else
								sredniaKwartal[i] = temp / ile;
						}
						double max = sredniaKwartal[0];
						for(int i = 1; i < 4; i++) 
							if(max < sredniaKwartal[i])
								max = sredniaKwartal[i];
						for(int i = 0; i < 4; i++) {
							double wys = 0;
							if(sredniaKwartal[i] != 0) {
								wys = sredniaKwartal[i] / max * 200;
								g.fillRect(i * 120 + 40, 220 - (int)wys, 40, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Same one-decimal rounding as the monthly temperature chart.
							double temp = sredniaKwartal[i] - (int)sredniaKwartal[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaKwartal[i];
							g.drawString("" + temp, i * 120 + 45, 220 - (int)wys - 1);
							g.drawString(kwartalNazwa(i), i * 120 + 40, 230);
						}	
					}	
				}
				// polrocznie
				if(listaOkres.getSelectedIndex() == 2) {
					// Half-yearly distance: two averages, January to June and July to December,
					// each pooled over all counted days.
					if(listaCo.getSelectedIndex() == 0) {
						double[] sredniaPolrocze = new double[2];
						for(int i = 0; i < 2; i++) {
							double km = 0;
							int ile = 0;
							for(int k = 0; k < 6; k++) {
								// Half i and month k map to key i * 6 + k + 1, so the second half
								// reads keys 7 to 12.
								Miesiac miesiac = rok.getDane().get(new Integer(i*6+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								// The Calendar month is i * 6 + k, so the second half starts at
								// Calendar month 6.
								kalendarz.set(Calendar.MONTH , i*6+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getKm() > 0) {
										km += daneTreningowe.getKm();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaPolrocze[i] = 0;
							else
								sredniaPolrocze[i] = km / ile;
						}
						double max = sredniaPolrocze[0];
						for(int i = 1; i < 2; i++)
							if(max < sredniaPolrocze[i])
								max = sredniaPolrocze[i];
						for(int i = 0; i < 2; i++) {
							double wys = 0;
							if(sredniaPolrocze[i] != 0) {
								wys = sredniaPolrocze[i] / max * 200;
								// Two 60-pixel bars 240 pixels apart starting at x = 90, covering
								// 90 to 150 and 330 to 390.
								g.fillRect(i * 240 + 90, 220 - (int)wys, 60, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							double km = sredniaPolrocze[i] - (int)sredniaPolrocze[i];
							km *= 10;
							km = Math.round(km);
							km /= 10;	
							km += (int)sredniaPolrocze[i];
							// Value text starts 12 pixels into the bar.
							g.drawString("" + km, i * 240 + 102, 220 - (int)wys - 1);
							// The long half-year label starts 15 pixels left of its bar.
							g.drawString(polroczeNazwa(i), i * 240 + 75, 230);
						}

					}
					// czas treningu
					if(listaCo.getSelectedIndex() == 1) {
						// Half-yearly time averages in whole seconds.
						int []sredniaPolrocze = new int[2];
						for(int i = 0; i < 2; i++) {
							int czasTreningu = 0;
							int ile = 0;
							for(int k = 0; k < 6; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*6+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*6+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getCzasTreninguInt() > 0) {
										czasTreningu += daneTreningowe.getCzasTreninguInt();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaPolrocze[i] = 0;
							else
								sredniaPolrocze[i] = czasTreningu / ile;
						}
						int max = sredniaPolrocze[0];
						for(int i = 1; i < 2; i++)
							if(max < sredniaPolrocze[i])
								max = sredniaPolrocze[i];
						for(int i = 0; i < 2; i++) {
							double wys = 0;
							if(sredniaPolrocze[i] != 0) {
								// max is cast to double first; otherwise 1800 / 3600 would be 0
								// and the smaller bar would vanish.
								wys = sredniaPolrocze[i] / (double)max * 200;
								g.fillRect(i * 240 + 90, 220 - (int)wys, 60, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							String tmp = "";
							// Same hh:mm:ss split as the other time charts: 5400 s gives 01:30:00.
							int sek = sredniaPolrocze[i] % 60;
							int min = sredniaPolrocze[i] / 60;
							int godz = min / 60;
							min %= 60;
							if(godz < 10)
								tmp += "0" + godz;
							else
								tmp += godz;
							tmp += ":";
							if(min < 10)
								tmp += "0" + min;
							else
								tmp += min;
							tmp += ":";
							if(sek < 10)
								tmp += "0" + sek;
							else
								tmp += sek;
							g.drawString(tmp, i * 240 + 95, 220 - (int)wys - 1);
							g.drawString(polroczeNazwa(i), i * 240 + 75, 230);
						}
					}
					// predkosc
					if(listaCo.getSelectedIndex() == 2) {
						// Half-yearly speed from the total distance and total time of days that
						// have both.
						double []sredniaPolrocze = new double[2];
						for(int i = 0; i < 2; i++) {
							int czasTreningu = 0;
							double km = 0;
							int ile = 0;
							for(int k = 0; k < 6; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*6+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*6+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getCzasTreninguInt() > 0 && daneTreningowe.getKm() > 0) {
										czasTreningu += daneTreningowe.getCzasTreninguInt();
										km += daneTreningowe.getKm();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaPolrocze[i] = 0;
							else {
								// Converts the pooled seconds to hours before dividing. For
								// example, 36000 s is 10 h, and 250 km then gives 25.0 km/h.
								double tmp2 = czasTreningu / 3600.0;
								sredniaPolrocze[i] = km / tmp2;
							}
						}
						double max = sredniaPolrocze[0];
						for(int i = 1; i < 2; i++)
							if(max < sredniaPolrocze[i])
								max = sredniaPolrocze[i];
						for(int i = 0; i < 2; i++) {
							double wys = 0;
							if(sredniaPolrocze[i] != 0) {
								wys = sredniaPolrocze[i] / max * 200;
								g.fillRect(i * 240 + 90, 220 - (int)wys, 60, (int)wys);
							}
							double temp = sredniaPolrocze[i] - (int)sredniaPolrocze[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaPolrocze[i];
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString("" + temp, i * 240 + 102, 220 - (int)wys - 1);
							g.drawString(polroczeNazwa(i), i * 240 + 75, 230);
						}	
					}
					// puls
					if(listaCo.getSelectedIndex() == 3) {
						// Half-yearly pulse as a truncating int mean.
						int []sredniaPolrocze = new int[2];
						for(int i = 0; i < 2; i++) {
							int puls = 0;
							int ile = 0;
							for(int k = 0; k < 6; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*6+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*6+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getPuls() > 0) {
										puls += daneTreningowe.getPuls();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaPolrocze[i] = 0;
							else
								sredniaPolrocze[i] = puls / ile;
						}
						int max = sredniaPolrocze[0];
						for(int i = 1; i < 2; i++)
							if(max < sredniaPolrocze[i])
								max = sredniaPolrocze[i];
						for(int i = 0; i < 2; i++) {
							double wys = 0;
							if(sredniaPolrocze[i] != 0) {
								wys = sredniaPolrocze[i] / (double)max * 200;
								g.fillRect(i * 240 + 90, 220 - (int)wys, 60, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Drawn 15 pixels into the 60-pixel bar.
							g.drawString("" + sredniaPolrocze[i], i * 240 + 105, 220 - (int)wys - 1);
							g.drawString(polroczeNazwa(i), i * 240 + 75, 230);
						}
					}
					// waga
					if(listaCo.getSelectedIndex() == 4) {
						// Half-yearly weight as a double mean.
						double []sredniaPolrocze = new double[2];
						for(int i = 0; i < 2; i++) {
							double waga = 0;
							int ile = 0;
							for(int k = 0; k < 6; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*6+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*6+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getWaga() > 0) {
										waga += daneTreningowe.getWaga();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaPolrocze[i] = 0;
							else
								sredniaPolrocze[i] = waga / ile;
						}
						double max = sredniaPolrocze[0];
						for(int i = 1; i < 2; i++)
							if(max < sredniaPolrocze[i])
								max = sredniaPolrocze[i];
						for(int i = 0; i < 2; i++) {
							double wys = 0;
							if(sredniaPolrocze[i] != 0) {
								wys = sredniaPolrocze[i] / max * 200;
								g.fillRect(i * 240 + 90, 220 - (int)wys, 60, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							// Rounded to one decimal before drawing.
							double waga = sredniaPolrocze[i] - (int)sredniaPolrocze[i];
							waga *= 10;
							waga = Math.round(waga);
							waga /= 10;	
							waga += (int)sredniaPolrocze[i];
							g.drawString("" + waga, i * 240 + 102, 220 - (int)wys - 1);
							g.drawString(polroczeNazwa(i), i * 240 + 75, 230);
						}	
					}
					// przewyzszenie
					if(listaCo.getSelectedIndex() == 5) {
						// Half-yearly climb as a truncating int mean.
						int []sredniaPolrocze = new int[2];
						for(int i = 0; i < 2; i++) {
							int przewyzszenie = 0;
							int ile = 0;
							for(int k = 0; k < 6; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*6+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*6+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getPrzewyzszenie() > 0) {
										przewyzszenie += daneTreningowe.getPrzewyzszenie();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaPolrocze[i] = 0;
							else
								sredniaPolrocze[i] = przewyzszenie / ile;
						}
						int max = sredniaPolrocze[0];
						for(int i = 1; i < 2; i++)
							if(max < sredniaPolrocze[i])
								max = sredniaPolrocze[i];
						for(int i = 0; i < 2; i++) {
							double wys = 0;
							if(sredniaPolrocze[i] != 0) {
								wys = sredniaPolrocze[i] / (double)max * 200;
								g.fillRect(i * 240 + 90, 220 - (int)wys, 60, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString("" + sredniaPolrocze[i], i * 240 + 105, 220 - (int)wys - 1);
							g.drawString(polroczeNazwa(i), i * 240 + 75, 230);
						}
					}
					// temperatura
					if(listaCo.getSelectedIndex() == 6) {
						// Half-yearly temperature. Only readings of exactly 0 are skipped.
						double []sredniaPolrocze = new double[2];
						for(int i = 0; i < 2; i++) {
							double temp = 0;
							int ile = 0;
							for(int k = 0; k < 6; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*6+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*6+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getTemperatura() != 0) {
										temp += daneTreningowe.getTemperatura();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaPolrocze[i] = 0;
							else
								sredniaPolrocze[i] = temp / ile;
						}
						double max = sredniaPolrocze[0];
						for(int i = 1; i < 2; i++) 
							if(max < sredniaPolrocze[i])
								max = sredniaPolrocze[i];
						for(int i = 0; i < 2; i++) {
							double wys = 0;
							if(sredniaPolrocze[i] != 0) {
								wys = sredniaPolrocze[i] / max * 200;
								g.fillRect(i * 240 + 90, 220 - (int)wys, 60, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							double temp = sredniaPolrocze[i] - (int)sredniaPolrocze[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaPolrocze[i];
							g.drawString("" + temp, i * 240 + 102, 220 - (int)wys - 1);
							g.drawString(polroczeNazwa(i), i * 240 + 75, 230);
						}	
					}	
				}
				// rocznie
				if(listaOkres.getSelectedIndex() == 3) {
					// Yearly distance: one average pooled over every counted day of all twelve
					// months.
					if(listaCo.getSelectedIndex() == 0) {
						// The single-element array and the loop that runs once keep this block
						// shaped like the other periods; i is always 0 inside it.
						double[] sredniaRok = new double[1];
						for(int i = 0; i < 1; i++) {
							double km = 0;
							int ile = 0;
							for(int k = 0; k < 12; k++) {
								// With i fixed at 0 the key is just k + 1, so this reads months 1
								// to 12.
								Miesiac miesiac = rok.getDane().get(new Integer(i*12+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*12+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getKm() > 0) {
										km += daneTreningowe.getKm();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaRok[i] = 0;
							else
								sredniaRok[i] = km / ile;
						}
						// The maximum is the single value itself, so a nonzero yearly average
						// always gets the full 200-pixel bar.
						double max = sredniaRok[0];
						for(int i = 0; i < 1; i++) {
							double wys = 0;
							if(sredniaRok[i] != 0) {
								wys = sredniaRok[i] / max * 200;
								// One 80-pixel bar from x = 200 to 280, around the middle of the
								// 480-pixel panel. The i * 480 term is always 0.
								g.fillRect(i * 480 + 200, 220 - (int)wys, 80, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							double km = sredniaRok[i] - (int)sredniaRok[i];
							km *= 10;
							km = Math.round(km);
							km /= 10;	
							km += (int)sredniaRok[i];
							g.drawString("" + km, i * 480 + 222, 220 - (int)wys - 1);
							g.drawString(rokNazwa(i), i * 480 + 215, 230);
						}

					}
					// czas treningu
					if(listaCo.getSelectedIndex() == 1) {
						// Yearly time average in whole seconds.
						int []sredniaRok = new int[1];
						for(int i = 0; i < 1; i++) {
							int czasTreningu = 0;
							int ile = 0;
							for(int k = 0; k < 12; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*12+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*12+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getCzasTreninguInt() > 0) {
										czasTreningu += daneTreningowe.getCzasTreninguInt();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaRok[i] = 0;
							else
								sredniaRok[i] = czasTreningu / ile;
						}
						// Single-value maximum again: the bar is full height unless no day had
						// time recorded.
						int max = sredniaRok[0];
						for(int i = 0; i < 1; i++) {
							double wys = 0;
							if(sredniaRok[i] != 0) {
								wys = sredniaRok[i] / (double)max * 200;
								g.fillRect(i * 480 + 200, 220 - (int)wys, 80, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							String tmp = "";
							// Formatted like the other time charts. An average of 0 prints
							// 00:00:00 on the baseline.
							int sek = sredniaRok[i] % 60;
							int min = sredniaRok[i] / 60;
							int godz = min / 60;
							min %= 60;
							if(godz < 10)
								tmp += "0" + godz;
							else
								tmp += godz;
							tmp += ":";
							if(min < 10)
								tmp += "0" + min;
							else
								tmp += min;
							tmp += ":";
							if(sek < 10)
								tmp += "0" + sek;
							else
								tmp += sek;
							g.drawString(tmp, i * 480 + 215, 220 - (int)wys - 1);
							g.drawString(rokNazwa(i), i * 480 + 215, 230);
						}
					}
					// predkosc
					if(listaCo.getSelectedIndex() == 2) {
						// Yearly speed: total distance over total hours of every day with both
						// values.
						double []sredniaRok = new double[1];
						for(int i = 0; i < 1; i++) {
							int czasTreningu = 0;
							double km = 0;
							int ile = 0;
							for(int k = 0; k < 12; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*12+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*12+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getCzasTreninguInt() > 0 && daneTreningowe.getKm() > 0) {
										czasTreningu += daneTreningowe.getCzasTreninguInt();
										km += daneTreningowe.getKm();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaRok[i] = 0;
							else {
								// For example, 1200 km over 180000 s (50 h) gives 24.0 km/h.
								double tmp2 = czasTreningu / 3600.0;
								sredniaRok[i] = km / tmp2;
							}
						}
						double max = sredniaRok[0];
						for(int i = 0; i < 1; i++) {
							double wys = 0;
							if(sredniaRok[i] != 0) {
								wys = sredniaRok[i] / max * 200;
								g.fillRect(i * 480 + 200, 220 - (int)wys, 80, (int)wys);
							}
							double temp = sredniaRok[i] - (int)sredniaRok[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaRok[i];
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString("" + temp, i * 480 + 225, 220 - (int)wys - 1);
							g.drawString(rokNazwa(i), i * 480 + 215, 230);
						}	
					}
					// puls
					if(listaCo.getSelectedIndex() == 3) {
						// Yearly pulse as a truncating int mean over all days with a pulse.
						int []sredniaRok = new int[1];
						for(int i = 0; i < 1; i++) {
							int puls = 0;
							int ile = 0;
							for(int k = 0; k < 12; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*12+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*12+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getPuls() > 0) {
										puls += daneTreningowe.getPuls();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaRok[i] = 0;
							else
								sredniaRok[i] = puls / ile;
						}
						// The int value is its own maximum, so the ratio is 1 and the height is
						// 200 whenever the value is nonzero.
						int max = sredniaRok[0];
						for(int i = 0; i < 1; i++) {
							double wys = 0;
							if(sredniaRok[i] != 0) {
								wys = sredniaRok[i] / (double)max * 200;
								g.fillRect(i * 480 + 200, 220 - (int)wys, 80, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString("" + sredniaRok[i], i * 480 + 225, 220 - (int)wys - 1);
							g.drawString(rokNazwa(i), i * 480 + 215, 230);
						}
					}
					// waga
					if(listaCo.getSelectedIndex() == 4) {
						// Yearly weight as a mean over every day with a weight.
						double []sredniaRok = new double[1];
						for(int i = 0; i < 1; i++) {
							double waga = 0;
							int ile = 0;
							for(int k = 0; k < 12; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*12+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*12+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getWaga() > 0) {
										waga += daneTreningowe.getWaga();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaRok[i] = 0;
							else
								sredniaRok[i] = waga / ile;
						}
						double max = sredniaRok[0];
						for(int i = 0; i < 1; i++) {
							double wys = 0;
							if(sredniaRok[i] != 0) {
								wys = sredniaRok[i] / max * 200;
								g.fillRect(i * 480 + 200, 220 - (int)wys, 80, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							double waga = sredniaRok[i] - (int)sredniaRok[i];
							waga *= 10;
							waga = Math.round(waga);
							waga /= 10;	
							waga += (int)sredniaRok[i];
							g.drawString("" + waga, i * 480 + 222, 220 - (int)wys - 1);
							g.drawString(rokNazwa(i), i * 480 + 215, 230);
						}	
					}
					// przewyzszenie
					if(listaCo.getSelectedIndex() == 5) {
						// Yearly climb as a truncating int mean over every day with positive
						// climb.
						int []sredniaRok = new int[1];
						for(int i = 0; i < 1; i++) {
							int przewyzszenie = 0;
							int ile = 0;
							for(int k = 0; k < 12; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*12+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*12+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getPrzewyzszenie() > 0) {
										przewyzszenie += daneTreningowe.getPrzewyzszenie();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaRok[i] = 0;
							else
								sredniaRok[i] = przewyzszenie / ile;
						}
						int max = sredniaRok[0];
						for(int i = 0; i < 1; i++) {
							double wys = 0;
							if(sredniaRok[i] != 0) {
								wys = sredniaRok[i] / (double)max * 200;
								g.fillRect(i * 480 + 200, 220 - (int)wys, 80, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							g.drawString("" + sredniaRok[i], i * 480 + 225, 220 - (int)wys - 1);
							g.drawString(rokNazwa(i), i * 480 + 215, 230);
						}
					}
					// temperatura
					if(listaCo.getSelectedIndex() == 6) {
						// Yearly temperature as the mean of every nonzero reading.
						double []sredniaRok = new double[1];
						for(int i = 0; i < 1; i++) {
							double temp = 0;
							int ile = 0;
							for(int k = 0; k < 12; k++) {
								Miesiac miesiac = rok.getDane().get(new Integer(i*12+k+1));
								Calendar kalendarz = Calendar.getInstance();
								kalendarz.setTimeInMillis(0);
								kalendarz.set(Calendar.DAY_OF_MONTH, 1);
								kalendarz.set(Calendar.YEAR, ((Integer)listaRok.getSelectedItem()));
								kalendarz.set(Calendar.MONTH , i*12+k);
								int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
								for(int j = 0; j < tmp; j++) {
									DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
									if(daneTreningowe.getTemperatura() != 0) {
										temp += daneTreningowe.getTemperatura();
										ile++;
									}
								}
							}
							if(ile == 0)
								sredniaRok[i] = 0;
							else
								sredniaRok[i] = temp / ile;
						}
						// A single value divided by itself is 1, so any nonzero average is drawn
						// at 200 pixels.
						double max = sredniaRok[0];
						for(int i = 0; i < 1; i++) {
							double wys = 0;
							if(sredniaRok[i] != 0) {
								wys = sredniaRok[i] / max * 200;
								g.fillRect(i * 480 + 200, 220 - (int)wys, 80, (int)wys);
							}
							g.setFont(new Font("Arial", Font.PLAIN, 12));
							double temp = sredniaRok[i] - (int)sredniaRok[i];
							temp *= 10;
							temp = Math.round(temp);
							temp /= 10;	
							temp += (int)sredniaRok[i];
							g.drawString("" + temp, i * 480 + 222, 220 - (int)wys - 1);
							g.drawString(rokNazwa(i), i * 480 + 215, 230);
						}	
					}	
				}
			}
		};
		// 480 by 250 fits the layouts above: monthly columns end at x = 480 and period labels sit
		// at y = 230.
		panelRaport.setPreferredSize(new Dimension(480, 250));
		add(panelWybor, BorderLayout.NORTH);
		add(panelRaport, BorderLayout.CENTER);
		// Called after both panels are added so the frame is sized from their preferred sizes.
		pack();
	}
	/**
	 * Maps a 0-based month index to a three-letter label. Any value outside 0 to 11 falls back to
	 * the first month's label.
	 */
	private String miesiacNazwa(int miesiac) {
		String s = "";
		switch(miesiac) {
			case 0: s = "sty"; break;
			case 1: s = "lut"; break;
			case 2: s = "mar"; break;
			case 3: s = "kwi"; break;
			case 4: s = "maj"; break;
			case 5: s = "cze"; break;
			case 6: s = "lip"; break;
			case 7: s = "sie"; break;
			case 8: s = "wrz"; break;
			case 9: s = "paz"; break;
			case 10: s = "lis"; break;
			case 11: s = "gru"; break;
			default: s = "sty"; break;
		}
		return s;
	}
	/**
	 * Maps quarter index 0 to 3 to a label naming the quarter's first and last month. Other values
	 * fall back to the first quarter.
	 */
	private String kwartalNazwa(int kwartal) {
		String s = "";
		switch(kwartal) {
			case 0: s = "sty-mar"; break;
			case 1: s = "kwi-cze"; break;
			case 2: s = "lip-wrz"; break;
			case 3: s = "paz-gru"; break;
			default: s = "sty-mar"; break;
		}
		return s;
	}
	/**
	 * Maps half-year index 0 or 1 to a full month-range label. Other values fall back to the first
	 * half.
	 */
	private String polroczeNazwa(int polrocze) {
		String s = "";
		switch(polrocze) {
			case 0: s = "styczen-czerwiec"; break;
			case 1: s = "lipiec-grudzien"; break;
			default: s = "styczen-czerwiec"; break;
		}
		return s;
	}
	/**
	 * Returns the same whole-year label whatever the argument; the yearly chart only passes 0.
	 */
	private String rokNazwa(int rok) {
		String s = "";
		switch(rok) {
			case 0: s = "caly rok"; break;
			default: s = "caly rok"; break;
		}
		return s;
	}
}
