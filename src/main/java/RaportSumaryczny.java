/*
 * Draws a bar chart of training totals for one chosen year in its own window. Three combo boxes at
 * the top select the year (newest first), the period (months, quarters, halves or the whole year)
 * and the measure (distance, training time, training days or climb). Any change in a combo box
 * repaints the chart panel. On each paint the chart reads that year's data from the store reached
 * through Program.getDane() and walks every day of every month in range. It sums positive values
 * into one bucket per period and scales the bars so the largest bucket is 200 pixels tall. The
 * name helpers at the end turn bucket indexes into the labels printed under the bars.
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
 * The frame keeps only the three selectors and the chart panel as state. No totals are cached, so
 * every repaint recomputes the sums from whatever the data store holds at that moment.
 */
public class RaportSumaryczny extends JFrame {

  private static final long serialVersionUID = 1L;
  
  /**
   * Top strip holding the three caption labels and the three selectors, added to the NORTH side of
   * the border layout.
   */
  private JPanel panelWybor;
  /**
   * Chart surface with a fixed preferred size and its own paint. All three selector listeners call
   * repaint on it, so it must exist before any selection event is handled.
   */
  private JPanel panelRaport;
  /**
   * Measure selector. paint reads only its index: 0 distance, 1 training time, 2 training-day
   * count, 3 climb.
   */
  private JComboBox listaCo;
  /**
   * Period selector. paint reads only its index: 0 gives twelve monthly bars, 1 four quarterly
   * bars, 2 two half-year bars, 3 one bar for the whole year.
   */
  private JComboBox listaOkres;
  /**
   * Year selector holding the Integer keys of the top-level data map, largest first. paint casts
   * the selected item back to Integer, so only Integer items may be added.
   */
  private JComboBox listaRok;
  
  /**
   * Builds the selectors first, then the chart panel, then packs the frame. The anonymous
   * listeners mention panelRaport before it is assigned, but they read the field only when an
   * event fires.
   */
  public RaportSumaryczny () {
    super();
    this.setTitle("Raport - dane sumaryczne");
    // Closing releases this frame only; the JVM is not told to exit.
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    // The chart is drawn at fixed pixel positions laid out for a 480-pixel-wide panel, so the
    // window size is locked to keep bars and labels aligned.
    this.setResizable(false);
    this.setLayout(new BorderLayout());
    this.panelWybor = new JPanel();
    JLabel tekstRok = new JLabel("Rok: ");
    this.panelWybor.add(tekstRok);
    this.listaRok = new JComboBox();
    // Years come from the keys of the top-level data map. If that map is empty, no item is ever
    // selected, and paint would then call toString on a null selection.
    Set<Integer> tmpListaRok = Program.getDane().getDane().keySet();
    Object[] tmpArr = tmpListaRok.toArray();
    // Sorts ascending, then the loop reads from the back, so the box fills newest first. Keys
    // {2011, 2013, 2012} sort to [2011, 2012, 2013] and are added as 2013, 2012, 2011. The first
    // item added becomes the default selection, so the latest year is shown on opening.
    Arrays.sort(tmpArr);
    for(int i=0; i<tmpListaRok.size(); i++) {
      this.listaRok.addItem(tmpArr[tmpListaRok.size()-i-1]);
    }
    // Attached only after the items are added. Adding the first item selects it, which can fire an
    // action event, and panelRaport is still null at that point.
    this.listaRok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        panelRaport.repaint();
      }
    });
    // Year selector sits after its caption in the flow layout of the top strip, so caption and box
    // read left to right.
    this.panelWybor.add(this.listaRok);
    JLabel tekstOkres = new JLabel("Okres: ");
    this.panelWybor.add(tekstOkres);
    this.listaOkres = new JComboBox();
    // Item order is the contract with paint, which switches on the selected index, not on the
    // text. Inserting or reordering items changes which branch draws.
    this.listaOkres.addItem("miesieczny");
    this.listaOkres.addItem("kwartalny");
    this.listaOkres.addItem("polroczny");
    this.listaOkres.addItem("roczny");
    // Same repaint-on-change as the year box, again attached after the items so the initial
    // selection cannot reach the null panel.
    this.listaOkres.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        panelRaport.repaint();
      }
    });
    this.panelWybor.add(this.listaOkres);
    JLabel tekstCo = new JLabel("Wyswietl: ");
    this.panelWybor.add(tekstCo);
    this.listaCo = new JComboBox();
    // Order here maps to the measure branches in paint: index 0 sums distance, 1 sums time, 2
    // counts days with positive time, 3 sums climb.
    this.listaCo.addItem("przejechane km");
    this.listaCo.addItem("czas treningu");
    this.listaCo.addItem("dni treningowe");
    this.listaCo.addItem("przewyzszenie");
    this.listaCo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        panelRaport.repaint();
      }
    });
    this.panelWybor.add(this.listaCo);
    // Anonymous panel subclass whose paint does all computation and drawing. Every repaint rereads
    // the data and recomputes the bucket totals from scratch.
    this.panelRaport = new JPanel() {
      private static final long serialVersionUID = 1L;

      // Clears the panel, then runs one of sixteen branches picked by the period index and the
      // measure index. The if blocks are independent, but only one pair of indexes can match. Each
      // branch sums values into buckets, finds the largest bucket, and draws each bar scaled to
      // it. The value goes just above the bar and the bucket name below the baseline at y=220.
      public void paint(Graphics g) {
        // czyszczenie kanavy
        g.setColor(Color.WHITE);
        // Fills the whole panel before drawing because this paint does not call the superclass, so
        // the previous chart would otherwise remain under the new bars.
        g.fillRect(0,0,this.getWidth(),this.getHeight());
        g.setColor(Color.BLACK);
        // pobierz dane za podany rok
        String s = listaRok.getSelectedItem().toString();
        // The Integer selection is turned into a string and parsed back, giving an equal key for
        // the year map. The box was filled from that map's keys, so the lookup finds the year
        // while the map still holds it. Month keys in the year map run 1..12.
        Rok rok = Program.getDane().getDane().get(new Integer(s));
        // wybrany okres miesieczny
        if(listaOkres.getSelectedIndex() == 0) {
          // wybrana wartosc do wyswietlenia - przejechane km
          if(listaCo.getSelectedIndex() == 0) {
            // Twelve buckets, index 0 for January. The month map is keyed 1..12, hence i+1 in the
            // lookup below.
            double[] sumaMiesiac = new double[12];
            for(int i=0; i<12; i++) {
              // pobierz dane za dany miesiac
              Miesiac miesiac = rok.getDane().get(new Integer(i+1));
              // pobierz max dni aktualnego miesiaca
              Calendar kalendarz = Calendar.getInstance();
              // Resets to the epoch, then sets day 1 before year and month so the month change
              // cannot roll over. In a zone west of UTC the epoch is December 31 locally. Setting
              // month 1 (February) on day 31 would normalise to March and report 31 days.
              kalendarz.setTimeInMillis(0);
              kalendarz.set(Calendar.DAY_OF_MONTH, 1);
              kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
              kalendarz.set(Calendar.MONTH, i);
              // Number of days in that month of the selected year, for example 29 for February
              // 2012 and 28 for February 2013. The day loop then reads keys 1..tmp exactly.
              int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
              double km = 0;
              // Every day key from 1 to tmp is looked up and dereferenced, so each month map needs
              // an entry for each of its days.
              for(int j=0; j<tmp; j++) {
                // pobierz dane za dany dzien
                DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                // dodatnie wartosci sa poprawne
                if(daneTreningowe.getKm() > 0)
                  km = km + daneTreningowe.getKm();
              }
              // Stores the month's total. Only positive daily values were added, so a bucket is
              // never negative.
              sumaMiesiac[i] = km;
            }
            // znajdz maksimum
            double max = sumaMiesiac[0];
            // Maximum over the twelve buckets. All sums are non-negative, so it is zero only when
            // every bucket is zero, and then the division below is never reached.
            for(int i=1; i<12; i++) {
              if(max < sumaMiesiac[i]) max = sumaMiesiac[i];
            }
            for(int i=0; i<12; i++) {
              double wys = 0;
              // A zero bucket draws no bar and leaves wys at 0, so its value label sits just above
              // the baseline instead of above a bar.
              if(sumaMiesiac[i] != 0) {
                // Scales so the largest bucket is 200 pixels tall. A month of 150 km against a
                // maximum of 300 km gives wys 100, and the bar spans y 120 to 220. The cast to int
                // truncates, so very small buckets may draw a zero-height bar.
                wys = (sumaMiesiac[i]/max)*200;
                // Bars are 20 wide and start 40 apart at x=10, so December (i=11) covers x 450 to
                // 470, inside the 480-pixel panel.
                g.fillRect(40*i+10, 220-(int) wys, 20, (int) wys);
              }
              // Rounds to one decimal using the fractional part. 123.46 leaves about 0.46, times
              // 10 is 4.6, rounded to 5, divided back to 0.5, plus 123 gives 123.5. A fraction of
              // 0.96 rounds to 1.0 and carries into the whole part, giving 124.0.
              double km = sumaMiesiac[i] - (int) sumaMiesiac[i];
              km = km*10;
              km = Math.round(km);
              km /= 10;
              km += (int) sumaMiesiac[i]; 
              g.setFont(new Font("Arial", Font.PLAIN, 11));
              // Value label drawn one pixel above the bar top in an 11-point font so it fits the
              // 40-pixel column. The font is switched back to 12 for the month name.
              g.drawString(""+km, 40*i+5, 220-(int) wys-1);
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              // Month abbreviation just below the baseline, at y=230.
              g.drawString(miesiacNazwa(i), 40*i+10, 230);
            }
          }
          // wybrana wartosc do wyswietlenia - czas treningu
          if(listaCo.getSelectedIndex() == 1) {
            // Daily training times are summed as ints. The label code below treats the total as a
            // count of seconds.
            int[] sumaMiesiac = new int[12];
            for(int i=0; i<12; i++) {
              // pobierz dane za dany miesiac
              Miesiac miesiac = rok.getDane().get(new Integer(i+1));
              // pobierz max dni aktualnego miesiaca
              Calendar kalendarz = Calendar.getInstance();
              kalendarz.setTimeInMillis(0);
              kalendarz.set(Calendar.DAY_OF_MONTH, 1);
              kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
              kalendarz.set(Calendar.MONTH, i);
              int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
              int czasTreningu = 0;
              for(int j=0; j<tmp; j++) {
                // pobierz dane za dany dzien
                DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                // dodatnie wartosci sa poprawne
                if(daneTreningowe.getCzasTreninguInt() > 0)
                  czasTreningu = czasTreningu + daneTreningowe.getCzasTreninguInt();
              }
              // Month total stored once the day loop finishes; only positive daily times
              // contributed.
              sumaMiesiac[i] = czasTreningu;
            }
            // znajdz maksimum
            int max = sumaMiesiac[0];
            for(int i=1; i<12; i++) {
              if(max < sumaMiesiac[i]) max = sumaMiesiac[i];
            }
            for(int i=0; i<12; i++) {
              double wys = 0;
              if(sumaMiesiac[i] != 0) {
                // Casts to double before dividing. With int division every bucket below the
                // maximum would give 0 and draw no bar.
                wys = ((double) sumaMiesiac[i]/max)*200;
                g.fillRect(40*i+10, 220-(int) wys, 20, (int) wys);
              }
              // 9-point font so an eight-character time such as 12:34:56 fits above a 40-pixel
              // column.
              g.setFont(new Font("Arial", Font.PLAIN, 9));
              String tmp = "";
              // Splits total seconds into hours, minutes and seconds. 3725 gives sek 5 and min 62,
              // then godz 1 and min 2, and the label reads 01:02:05. Each part is zero-padded to
              // two digits; hours of 100 or more print all their digits.
              int sek = sumaMiesiac[i] % 60;
              int min = sumaMiesiac[i] / 60;
              int godz = min / 60;
              min = min % 60;
              if(godz < 10) tmp = tmp + "0" + godz;
              else tmp = tmp + godz;
              tmp = tmp + ":";
              if(min < 10) tmp = tmp + "0" + min;
              else tmp = tmp + min;
              tmp = tmp + ":";
              if(sek < 10) tmp = tmp + "0" + sek;
              else tmp = tmp + sek;
              // Time label starts at x=40*i+2, left of the bar's x=40*i+10, since the text is
              // wider than the 20-pixel bar.
              g.drawString(tmp, 40*i+2, 220-(int) wys-1);
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              g.drawString(miesiacNazwa(i), 40*i+10, 230);
            }
          }
          // wybrana wartosc do wyswietlenia - ilosc treningow
          if(listaCo.getSelectedIndex() == 2) { 
            // Counts days instead of summing values. A day counts when its training time is
            // positive, so a day with distance or climb but no time is not counted.
            int[] sumaMiesiac = new int[12];
            for(int i=0; i<12; i++) {
              // pobierz dane za dany miesiac
              Miesiac miesiac = rok.getDane().get(new Integer(i+1));
              // pobierz max dni aktualnego miesiaca
              Calendar kalendarz = Calendar.getInstance();
              kalendarz.setTimeInMillis(0);
              kalendarz.set(Calendar.DAY_OF_MONTH, 1);
              kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
              kalendarz.set(Calendar.MONTH, i);
              int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
              int ile = 0;
              for(int j=0; j<tmp; j++) {
                // pobierz dane za dany dzien
                DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                // dodatnie wartosci sa poprawne
                if(daneTreningowe.getCzasTreninguInt() > 0)
                  ile++;
              }
              // Month count is between 0 and the month's day count, 31 at most.
              sumaMiesiac[i] = ile;
            }
            // znajdz maksimum
            int max = sumaMiesiac[0];
            for(int i=1; i<12; i++) {
              if(max < sumaMiesiac[i]) max = sumaMiesiac[i];
            }
            for(int i=0; i<12; i++) {
              double wys = 0;
              if(sumaMiesiac[i] != 0) {
                wys = ((double) sumaMiesiac[i]/max)*200;
                g.fillRect(40*i+10, 220-(int) wys, 20, (int) wys);
              }
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              // Count label and month name share the 12-point font set just above.
              g.drawString(""+sumaMiesiac[i], 40*i+10, 220-(int) wys-1);
              g.drawString(miesiacNazwa(i), 40*i+10, 230);
            }
          }
          // wybrana wartosc do wyswietlenia - przewyzszenie
          if(listaCo.getSelectedIndex() == 3) { 
            // Climb values are summed as ints; only positive daily values contribute.
            int[] sumaMiesiac = new int[12];
            for(int i=0; i<12; i++) {
              // pobierz dane za dany miesiac
              Miesiac miesiac = rok.getDane().get(new Integer(i+1));
              // pobierz max dni aktualnego miesiaca
              Calendar kalendarz = Calendar.getInstance();
              kalendarz.setTimeInMillis(0);
              kalendarz.set(Calendar.DAY_OF_MONTH, 1);
              kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
              kalendarz.set(Calendar.MONTH, i);
              int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
              int przewyzszenie = 0;
              for(int j=0; j<tmp; j++) {
                // pobierz dane za dany dzien
                DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                // dodatnie wartosci sa poprawne
                if(daneTreningowe.getPrzewyzszenie() > 0)
                  przewyzszenie = przewyzszenie + daneTreningowe.getPrzewyzszenie();
              }
              // Month climb total stored after the day loop.
              sumaMiesiac[i] = przewyzszenie;
            }
            // znajdz maksimum
            int max = sumaMiesiac[0];
            for(int i=1; i<12; i++) {
              if(max < sumaMiesiac[i]) max = sumaMiesiac[i];
            }
            for(int i=0; i<12; i++) {
              double wys = 0;
              if(sumaMiesiac[i] != 0) {
                wys = ((double) sumaMiesiac[i]/max)*200;
                g.fillRect(40*i+10, 220-(int) wys, 20, (int) wys);
              }
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              // Climb label offset by 6 pixels, from x=40*i+6.
              g.drawString(""+sumaMiesiac[i], 40*i+6, 220-(int) wys-1);
              g.drawString(miesiacNazwa(i), 40*i+10, 230);
            }
          }
        }
        // wybrany okres kwartalny
        if(listaOkres.getSelectedIndex() == 1) {
          // wybrana wartosc do wyswietlenia - przejechane km
          if(listaCo.getSelectedIndex() == 0) {
            // Four quarter buckets of three months each. Bucket i covers month keys 3i+1 to 3i+3,
            // so i=2 reads months 7, 8 and 9.
            double[] sumaKwartal = new double[4];
            for(int i=0; i<4; i++) {
              // The running sum is reset once per quarter and carried across its three months, so
              // the stored value is the quarter total.
              double km = 0;
              for(int k=0; k<3; k++) {
                // pobierz dane za dany miesiac
                Miesiac miesiac = rok.getDane().get(new Integer((i*3)+k+1));
                // pobierz max dni aktualnego miesiaca
                Calendar kalendarz = Calendar.getInstance();
                kalendarz.setTimeInMillis(0);
                kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                // Calendar months are zero-based, so the same month is (i*3)+k here and (i*3)+k+1
                // as the map key.
                kalendarz.set(Calendar.MONTH, (i*3)+k);
                int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                for(int j=0; j<tmp; j++) {
                  // pobierz dane za dany dzien
                  DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                  // dodatnie wartosci sa poprawne
                  if(daneTreningowe.getKm() > 0)
                  km = km + daneTreningowe.getKm();
                  }
              } 
            // Quarter total stored after all three months are read.
            sumaKwartal[i] = km;
            }
            // znajdz maksimum
            double max = sumaKwartal[0];
            // Maximum over the four quarters, used to scale the tallest quarter bar to 200 pixels.
            for(int i=1; i<4; i++) {
              if(max < sumaKwartal[i]) max = sumaKwartal[i];
            }
            for(int i=0; i<4; i++) {
              double wys = 0;
              if(sumaKwartal[i] != 0) {
                wys = (sumaKwartal[i]/max)*200;
                // Quarter bars are 40 wide at x=40, 160, 280 and 400, leaving 80-pixel gaps for
                // the labels.
                g.fillRect(120*i+40, 220-(int) wys, 40, (int) wys);
              }
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              // Same one-decimal rounding as the monthly distance label, applied to the quarter
              // total.
              double km = sumaKwartal[i] - (int) sumaKwartal[i];
              km = km*10;
              km = Math.round(km);
              km /= 10;
              km += (int) sumaKwartal[i]; 
              g.drawString(""+km, 120*i+40, 220-(int) wys-1);
              // Quarter range label under the bar, starting at the bar's left edge.
              g.drawString(kwartalNazwa(i), 120*i+40, 230);
            }
          }
          // wybrana wartosc do wyswietlenia - czas treningu
          if(listaCo.getSelectedIndex() == 1) {
            int[] sumaKwartal = new int[12];
            // Sums training time over the three months of each quarter, as in the distance branch.
            for(int i=0; i<4; i++) {
              int czasTreningu = 0;
              for(int k=0; k<3; k++) {
                // pobierz dane za dany miesiac
                Miesiac miesiac = rok.getDane().get(new Integer((i*3)+k+1));
                // pobierz max dni aktualnego miesiaca
                Calendar kalendarz = Calendar.getInstance();
                kalendarz.setTimeInMillis(0);
                kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                kalendarz.set(Calendar.MONTH, (i*3)+k);
                int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                for(int j=0; j<tmp; j++) {
                  // pobierz dane za dany dzien
                  DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                  // dodatnie wartosci sa poprawne
                  if(daneTreningowe.getCzasTreninguInt() > 0)
                    czasTreningu = czasTreningu + daneTreningowe.getCzasTreninguInt();
                }
              } 
              // Quarter time total in the same unit as the daily values.
              sumaKwartal[i] = czasTreningu;
            }
            // znajdz maksimum
            int max = sumaKwartal[0];
            for(int i=1; i<4; i++) {
              if(max < sumaKwartal[i]) max = sumaKwartal[i];
            }
            for(int i=0; i<4; i++) {
              double wys = 0;
              if(sumaKwartal[i] != 0) {
                // Double division keeps the ratio fractional, so a quarter at half the maximum
                // gets a 100-pixel bar.
                wys = ((double) sumaKwartal[i]/max)*200;
                g.fillRect(120*i+40, 220-(int) wys, 40, (int) wys);
              }
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              String tmp = "";
              // Same hours:minutes:seconds split as the monthly time label. 90061 seconds gives
              // 25:01:01.
              int sek = sumaKwartal[i] % 60;
              int min = sumaKwartal[i] / 60;
              int godz = min / 60;
              min = min % 60;
              if(godz < 10) tmp = tmp + "0" + godz;
              else tmp = tmp + godz;
              tmp = tmp + ":";
              if(min < 10) tmp = tmp + "0" + min;
              else tmp = tmp + min;
              tmp = tmp + ":";
              if(sek < 10) tmp = tmp + "0" + sek;
              else tmp = tmp + sek;
              // Time label begins six pixels left of the 40-pixel bar because the text is wider
              // than the bar.
              g.drawString(tmp, 120*i+34, 220-(int) wys-1);
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              g.drawString(kwartalNazwa(i), 120*i+40, 230);
            }
          }
          // wybrana wartosc do wyswietlenia - ilosc treningow
          if(listaCo.getSelectedIndex() == 2) { 
            // Training-day count per quarter, so each bucket is at most 92, the longest possible
            // quarter.
            int[] sumaKwartal = new int[4];
            for(int i=0; i<4; i++) {
              int ile = 0;
              for(int k=0; k<3; k++) {
                // pobierz dane za dany miesiac
                Miesiac miesiac = rok.getDane().get(new Integer((i*3)+k+1));
                // pobierz max dni aktualnego miesiaca
                Calendar kalendarz = Calendar.getInstance();
                kalendarz.setTimeInMillis(0);
                kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                kalendarz.set(Calendar.MONTH, (i*3)+k);
                int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                for(int j=0; j<tmp; j++) {
                  // pobierz dane za dany dzien
                  DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                  // dodatnie wartosci sa poprawne
                    if(daneTreningowe.getCzasTreninguInt() > 0)
                      ile++;
                  }
              } 
              // Quarter count stored after all three months are scanned.
              sumaKwartal[i] = ile;
            }
            // znajdz maksimum
            int max = sumaKwartal[0];
            for(int i=1; i<4; i++) {
              if(max < sumaKwartal[i]) max = sumaKwartal[i];
            }
            for(int i=0; i<4; i++) {
              double wys = 0;
              if(sumaKwartal[i] != 0) {
                wys = ((double) sumaKwartal[i]/max)*200;
                g.fillRect(120*i+40, 220-(int) wys, 40, (int) wys);
              }
              g.setFont(new Font("Arial", Font.PLAIN, 12));
              // Count label placed ten pixels in from the bar's left edge.
              g.drawString(""+sumaKwartal[i], 120*i+50, 220-(int) wys-1);
              g.drawString(kwartalNazwa(i), 120*i+40, 230);
            }
          }
          // wybrana wartosc do wyswietlenia - przewyzszenie
          if(listaCo.getSelectedIndex() == 3) { 
            // Climb summed per quarter with the same positive-only rule as the monthly branch.
            int[] sumaKwartal = new int[4];
            for(int i=0; i<4; i++) {
              int przewyzszenie = 0;
              for(int k=0; k<3; k++) {
                // pobierz dane za dany miesiac
                Miesiac miesiac = rok.getDane().get(new Integer((i*3)+k+1));
                // pobierz max dni aktualnego miesiaca
                Calendar kalendarz = Calendar.getInstance();
                kalendarz.setTimeInMillis(0);
                kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                kalendarz.set(Calendar.MONTH, (i*3)+k);
                int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                for(int j=0; j<tmp; j++) {
                  // pobierz dane za dany dzien
                  DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                  // dodatnie wartosci sa poprawne
                  if(daneTreningowe.getPrzewyzszenie() > 0)
                    przewyzszenie = przewyzszenie + daneTreningowe.getPrzewyzszenie();
                }
              } 
              // Quarter climb total stored after its three months.
              sumaKwartal[i] = przewyzszenie;
            }
            // znajdz maksimum
            int max = sumaKwartal[0];
            for(int i=1; i<4; i++) {
              if(max < sumaKwartal[i]) max = sumaKwartal[i];
            }
            for(int i=0; i<4; i++) {
              double wys = 0;
              if(sumaKwartal[i] != 0) {
                wys = ((double) sumaKwartal[i]/max)*200;
                g.fillRect(120*i+40, 220-(int) wys, 40, (int) wys);
              }
              g.setFont(new Font("Arial",Font.PLAIN, 12));
              // Climb label placed one pixel in from the bar's left edge.
              g.drawString(""+sumaKwartal[i], 120*i+41, 220-(int) wys-1);
              g.drawString(kwartalNazwa(i), 120*i+40, 230);
            }
          }
        }
        // wybrany okres polrocze
        if(listaOkres.getSelectedIndex() == 2) {
            // wybrana wartosc do wyswietlenia - przejechane km
            if(listaCo.getSelectedIndex() == 0) {
              // Two half-year buckets of six months. i=0 reads month keys 1 to 6 and i=1 reads 7
              // to 12.
              double[] sumaPolrocze = new double[2];
              for(int i=0; i<2; i++) {
                // Reset per half-year and accumulated across its six months.
                double km = 0;
                for(int k=0; k<6; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*6)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  // Zero-based calendar month matching the map key (i*6)+k+1.
                  kalendarz.set(Calendar.MONTH, (i*6)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    // dodatnie wartosci sa poprawne
                    if(daneTreningowe.getKm() > 0)
                      km = km + daneTreningowe.getKm();
                    }
                } 
              // Half-year distance total stored after six months are read.
              sumaPolrocze[i] = km;
              }
              // znajdz maksimum
              double max = sumaPolrocze[0];
              // Loop runs once and compares the second half with the first.
              for(int i=1; i<2; i++) {
                if(max < sumaPolrocze[i]) max = sumaPolrocze[i];
              }
              for(int i=0; i<2; i++) {
                double wys = 0;
                if(sumaPolrocze[i] != 0) {
                  wys = (sumaPolrocze[i]/max)*200;
                  // 60-pixel bars at x=90 and x=330, one in each half of the 480-pixel panel.
                  g.fillRect(240*i+90, 220-(int) wys, 60, (int) wys);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 12));
                // One-decimal rounding of the half-year total, done the same way as in the monthly
                // branch.
                double km = sumaPolrocze[i] - (int) sumaPolrocze[i];
                km = km*10;
                km = Math.round(km);
                km /= 10;
                km += (int) sumaPolrocze[i]; 
                g.drawString(""+km, 240*i+100, 220-(int) wys-1);
                // Name starts at x=75, left of the bar, because the half-year labels are wider
                // than 60 pixels.
                g.drawString(polroczeNazwa(i), 240*i+75, 230);
              }
            }
            // wybrana wartosc do wyswietlenia - czas treningu
            if(listaCo.getSelectedIndex() == 1) {
              // Half-year time totals, summed as ints like the other time branches.
              int[] sumaPolrocze = new int[2];
              for(int i=0; i<2; i++) {
                int czasTreningu = 0;
                for(int k=0; k<6; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*6)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  kalendarz.set(Calendar.MONTH, (i*6)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    //dodatnie wartosci sa poprawne
                    if(daneTreningowe.getCzasTreninguInt() > 0)
                      czasTreningu = czasTreningu + daneTreningowe.getCzasTreninguInt();
                  }
                } 
                sumaPolrocze[i] = czasTreningu;
              }
              // znajdz maksimum
              int max = sumaPolrocze[0];
              for(int i=1; i<2; i++) {
                if(max < sumaPolrocze[i]) max = sumaPolrocze[i];
              }
              for(int i=0; i<2; i++) {
                double wys = 0;
                if(sumaPolrocze[i] != 0) {
                  // Double division avoids integer truncation of the ratio.
                  wys = ((double) sumaPolrocze[i]/max)*200;
                  g.fillRect(240*i+90, 220-(int) wys, 60, (int) wys);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 12));
                String tmp = "";
                // Total seconds split into zero-padded hours, minutes and seconds; 7200 gives
                // 02:00:00.
                int sek = sumaPolrocze[i] % 60;
                int min = sumaPolrocze[i] / 60;
                int godz = min / 60;
                min = min % 60;
                if(godz < 10) tmp = tmp + "0" + godz;
                else tmp = tmp + godz;
                tmp = tmp + ":";
                if(min < 10) tmp = tmp + "0" + min;
                else tmp = tmp + min;
                tmp = tmp + ":";
                if(sek < 10) tmp = tmp + "0" + sek;
                else tmp = tmp + sek;
                g.drawString(tmp, 240*i+93, 220-(int) wys-1);
                g.drawString(polroczeNazwa(i), 240*i+75, 230);
              }
            }
            // wybrana wartosc do wyswietlenia - ilosc treningow
            if(listaCo.getSelectedIndex() == 2) { 
              // Half-year training-day count, at most 184 for July to December.
              int[] sumaPolrocze = new int[2];
              for(int i=0; i<2; i++) {
                int ile = 0;
                for(int k=0; k<6; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*6)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  kalendarz.set(Calendar.MONTH, (i*6)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    // dodatnie wartosci sa poprawne
                    if(daneTreningowe.getCzasTreninguInt() > 0)
                      ile++;
                    }
                } 
                sumaPolrocze[i] = ile;
              }
              // znajdz maksimum
              int max = sumaPolrocze[0];
              for(int i=1; i<2; i++) {
                if(max < sumaPolrocze[i]) max = sumaPolrocze[i];
              }
              for(int i=0; i<2; i++) {
                double wys = 0;
                if(sumaPolrocze[i] != 0) {
                  wys = ((double) sumaPolrocze[i]/max)*200;
                  g.fillRect(240*i+90, 220-(int) wys, 60, (int) wys);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 12));
                // Count label offset 17 pixels into the 60-pixel bar.
                g.drawString(""+sumaPolrocze[i], 240*i+107, 220-(int) wys-1);
                g.drawString(polroczeNazwa(i), 240*i+75, 230);
              }
            }
            // wybrana wartosc do wyswietlenia - przewyzszenie
            if(listaCo.getSelectedIndex() == 3) { 
              // Half-year climb totals with positive daily values only.
              int[] sumaPolrocze = new int[2];
              for(int i=0; i<2; i++) {
                int przewyzszenie = 0;
                for(int k=0; k<6; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*6)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  kalendarz.set(Calendar.MONTH, (i*6)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    // dodatnie wartosci sa poprawne
                    if(daneTreningowe.getPrzewyzszenie() > 0)
                      przewyzszenie = przewyzszenie + daneTreningowe.getPrzewyzszenie();
                  }
                } 
                sumaPolrocze[i] = przewyzszenie;
              }
              // znajdz maksimum
              int max = sumaPolrocze[0];
              for(int i=1; i<2; i++) {
                if(max < sumaPolrocze[i]) max = sumaPolrocze[i];
              }
              for(int i=0; i<2; i++) {
                double wys = 0;
                if(sumaPolrocze[i] != 0) {
                  wys = ((double) sumaPolrocze[i]/max)*200;
                  g.fillRect(240*i+90, 220-(int) wys, 60, (int) wys);
                }
                g.setFont(new Font("Arial",Font.PLAIN, 12));
                // Climb label offset 13 pixels into the bar.
                g.drawString(""+sumaPolrocze[i], 240*i+103, 220-(int) wys-1);
                g.drawString(polroczeNazwa(i), 240*i+75, 230);
              }
            }
        }
        // wybrany okres roczny
        if(listaOkres.getSelectedIndex() == 3) {
            // wybrana wartosc do wyswietlenia - przejechane km
            if(listaCo.getSelectedIndex() == 0) {
              // A single bucket summing all twelve months. The outer loop runs once with i=0, so
              // the key and month expressions reduce to k+1 and k.
              double[] sumaRok = new double[1];
              for(int i=0; i<1; i++) {
                double km = 0;
                // Walks all twelve months of the selected year, reading every day of each.
                for(int k=0; k<12; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*12)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  kalendarz.set(Calendar.MONTH, (i*12)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    // dodatnie wartosci sa poprawne
                    if(daneTreningowe.getKm() > 0)
                      km = km + daneTreningowe.getKm();
                    }
                } 
              // Year distance total stored after all months are read.
              sumaRok[i] = km;
              }
              // znajdz maksimum
              double max = sumaRok[0];
              // With one bucket the maximum is that bucket, so any nonzero yearly total draws a
              // full 200-pixel bar. The chart then shows the value rather than a comparison.
              for(int i=0; i<1; i++) {
                double wys = 0;
                if(sumaRok[i] != 0) {
                  wys = (sumaRok[i]/max)*200;
                  // An 80-pixel bar from x=200 to 280, centred in the 480-pixel panel.
                  g.fillRect(480*i+200, 220-(int) wys, 80, (int) wys);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 12));
                // One-decimal rounding of the year total, as in the monthly branch.
                double km = sumaRok[i] - (int) sumaRok[i];
                km = km*10;
                km = Math.round(km);
                km /= 10;
                km += (int) sumaRok[i]; 
                g.drawString(""+km, 480*i+217, 220-(int) wys-1);
                // Whole-year label starting 15 pixels in from the bar's left edge.
                g.drawString(rokNazwa(i), 480*i+215, 230);
              }
            }
            // wybrana wartosc do wyswietlenia - czas treningu
            if(listaCo.getSelectedIndex() == 1) {
              // Yearly training time in seconds, summed over all twelve months.
              int[] sumaRok = new int[1];
              for(int i=0; i<1; i++) {
                int czasTreningu = 0;
                for(int k=0; k<12; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*12)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  kalendarz.set(Calendar.MONTH, (i*12)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    //dodatnie wartosci sa poprawne
                    if(daneTreningowe.getCzasTreninguInt() > 0)
                      czasTreningu = czasTreningu + daneTreningowe.getCzasTreninguInt();
                  }
                } 
                sumaRok[i] = czasTreningu;
              }
              // znajdz maksimum
              int max = sumaRok[0];
              for(int i=0; i<1; i++) {
                double wys = 0;
                if(sumaRok[i] != 0) {
                  wys = ((double) sumaRok[i]/max)*200;
                  g.fillRect(480*i+200, 220-(int) wys, 80, (int) wys);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 12));
                String tmp = "";
                // Year total split into zero-padded hours, minutes and seconds; hours can run past
                // two digits here.
                int sek = sumaRok[i] % 60;
                int min = sumaRok[i] / 60;
                int godz = min / 60;
                min = min % 60;
                if(godz < 10) tmp = tmp + "0" + godz;
                else tmp = tmp + godz;
                tmp = tmp + ":";
                if(min < 10) tmp = tmp + "0" + min;
                else tmp = tmp + min;
                tmp = tmp + ":";
                if(sek < 10) tmp = tmp + "0" + sek;
                else tmp = tmp + sek;
                g.drawString(tmp, 480*i+213, 220-(int) wys-1);
                g.drawString(rokNazwa(i), 480*i+215, 230);
              }
            }
            // wybrana wartosc do wyswietlenia - ilosc treningow
            if(listaCo.getSelectedIndex() == 2) { 
              // Yearly training-day count, at most 366 in a leap year.
              int[] sumaRok = new int[1];
              for(int i=0; i<1; i++) {
                int ile = 0;
                for(int k=0; k<12; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*12)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  kalendarz.set(Calendar.MONTH, (i*12)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    // dodatnie wartosci sa poprawne
                    if(daneTreningowe.getCzasTreninguInt() > 0)
                      ile++;
                    }
                } 
                sumaRok[i] = ile;
              }
              // znajdz maksimum
              double max = sumaRok[0];
              // As in the other yearly branches, a nonzero count always fills the full bar height.
              for(int i=0; i<1; i++) {
                double wys = 0;
                if(sumaRok[i] != 0) {
                  wys = ((double) sumaRok[i]/max)*200;
                  g.fillRect(480*i+200, 220-(int) wys, 80, (int) wys);
                }
                g.setFont(new Font("Arial", Font.PLAIN, 12));
                g.drawString(""+sumaRok[i], 480*i+226, 220-(int) wys-1);
                g.drawString(rokNazwa(i), 480*i+215, 230);
              }
            }
            // wybrana wartosc do wyswietlenia - przewyzszenie
            if(listaCo.getSelectedIndex() == 3) { 
              // Yearly climb total over all twelve months.
              int[] sumaRok = new int[1];
              for(int i=0; i<1; i++) {
                int przewyzszenie = 0;
                for(int k=0; k<12; k++) {
                  // pobierz dane za dany miesiac
                  Miesiac miesiac = rok.getDane().get(new Integer((i*12)+k+1));
                  // pobierz max dni aktualnego miesiaca
                  Calendar kalendarz = Calendar.getInstance();
                  kalendarz.setTimeInMillis(0);
                  kalendarz.set(Calendar.DAY_OF_MONTH, 1);
                  kalendarz.set(Calendar.YEAR, (Integer) listaRok.getSelectedItem());
                  kalendarz.set(Calendar.MONTH, (i*12)+k);
                  int tmp = kalendarz.getActualMaximum(Calendar.DAY_OF_MONTH);
                  for(int j=0; j<tmp; j++) {
                    // pobierz dane za dany dzien
                    DaneTreningowe daneTreningowe = miesiac.getDane().get(new Integer(j+1));
                    // dodatnie wartosci sa poprawne
                    if(daneTreningowe.getPrzewyzszenie() > 0)
                      przewyzszenie = przewyzszenie + daneTreningowe.getPrzewyzszenie();
                  }
                } 
                sumaRok[i] = przewyzszenie;
              }
              // znajdz maksimum
              int max = sumaRok[0];
              for(int i=0; i<1; i++) {
                double wys = 0;
                if(sumaRok[i] != 0) {
                  wys = ((double) sumaRok[i]/max)*200;
                  g.fillRect(480*i+200, 220-(int) wys, 80, (int) wys);
                }
                g.setFont(new Font("Arial",Font.PLAIN, 12));
                // Climb label offset 22 pixels into the 80-pixel bar.
                g.drawString(""+sumaRok[i], 480*i+222, 220-(int) wys-1);
                g.drawString(rokNazwa(i), 480*i+215, 230);
              }
            }
        }
      }
    };
    // Fixes the chart area to the size the drawing coordinates assume. Bars rise from y=220 to at
    // most y=20, names sit at y=230, and the rightmost monthly bar ends at x=470.
    this.panelRaport.setPreferredSize(new Dimension(480, 250));
    // Selectors go on top and the chart fills the center.
    this.add(this.panelWybor, BorderLayout.NORTH);
    this.add(this.panelRaport, BorderLayout.CENTER);
    // pack sizes the frame around the selector strip and the chart's preferred size. Because the
    // frame is not resizable, that size stays fixed.
    this.pack();
  }
  
  /**
   * Maps a zero-based month index to its three-letter label. Any index outside 0..11 falls back to
   * the January label.
   */
  private String miesiacNazwa(int miesiac) {
    String s = "";
    switch (miesiac) {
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
   * Maps quarter index 0..3 to its month-range label. Other values return the first quarter's
   * label.
   */
  private String kwartalNazwa(int kwartal) {
    String s = "";
    switch (kwartal) {
      case 0: s = "sty-mar"; break;
      case 1: s = "kwi-cze"; break;
      case 2: s = "lip-wrz"; break;
      case 3: s = "paz-gru"; break;
      default: s = "sty-mar"; break;
    }
    return s;
  }
  
  /**
   * Maps half-year index 0 or 1 to its label. Any other value returns the first half's label.
   */
  private String polroczeNazwa(int polrocze) {
    String s = "";
    switch (polrocze) {
      case 0: s = "styczen-czerwiec"; break;
      case 1: s = "lipiec-grudzien"; break;
      default: s = "styczen-czerwiec"; break;
    }
    return s;
  }
  
  /**
   * Returns the same whole-year label for every input, since both the single case and the default
   * set it.
   */
  private String rokNazwa(int rok) {
    String s = "";
    switch (rok) {
      case 0: s = "caly rok"; break;
      default: s = "caly rok"; break;
    }
    return s;
  }
}
