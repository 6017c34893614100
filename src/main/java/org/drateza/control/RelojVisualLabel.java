/*
 * Shows, in a centered label, each value the observed model sends out, formatted as a date and
 * time string.
 */
package org.drateza.control;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class RelojVisualLabel extends JLabel{

   public RelojVisualLabel(Observable modelo){
      //Centra el texto
      this.setHorizontalAlignment(SwingConstants.CENTER);
      modelo.addObserver(new Observer(){
         public void update(Observable o, final Object arg) {
            // The text change is queued to the Swing event thread, because notifications come on
            // whatever thread the model notifies from.
            SwingUtilities.invokeLater(new Runnable(){
               public void run() {
                  // The value must be a Date or Number for DateFormat.format. The format is read
                  // when the task runs, so setFormat affects later updates.
                  RelojVisualLabel.this.setText(
                     format.format(arg));
               }
            });
         }
      });
      setPreferredSize(new Dimension(200, 50));
   }

   public void setFormat(SimpleDateFormat unFormato) {
      format = unFormato;
   }

   //Formato para la hora
   SimpleDateFormat format = new SimpleDateFormat("EEEE/dd/MM/yyyy hh:mm:ss");

}
