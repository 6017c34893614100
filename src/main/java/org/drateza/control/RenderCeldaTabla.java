package org.drateza.control;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Striped renderer. Rows before pos alternate yellow (even) and white (odd). From pos on, even
 * rows stay yellow, odd rows turn green, and row pos+4 is red. For pos=2: rows 2 and 4 are yellow,
 * 3 and 5 green, 6 red.
 */
public class RenderCeldaTabla extends DefaultTableCellRenderer {

   private Color color1 = new java.awt.Color(241,240,183);
   private Color color2 = new java.awt.Color(255,255,255);
   /**
    * Always 1, so the colouring branch always runs.
    */
   private int idRender=1;
   private int pos=0; //fila a partir de la cual se resaltan las filas
   
   
   /**posicion: fila a partir de la cual las filas impares se muestran en verde
   * y la fila posicion+4 en rojo*/
   public RenderCeldaTabla(int posicion) {
      pos=posicion;
   }

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      setEnabled(table == null || table.isEnabled()); 
      if(idRender==1){//SI HAY QUE CAMBIAR EL COLOR DEL FONDO
         // Colouring is skipped when the table's background equals its selection background.
         if(table.getBackground().equals(table.getSelectionBackground())==false) {
            if((row % 2) == 0) {
               //el color por defecto de las celdas en posiciones par
               //es el amarillo
               Color bg = color1;
                  if(row>=pos){
                     setBackground(bg);
                     if(row==pos+4){
                        setBackground(new Color(255,102,102));
                     }
                  }
                  else{
                     setBackground(bg);
                  }
            }
            else {
               //y en las posiciones impar es blanco
               Color bg = color2;
               if(row>=pos){
                  setBackground(new Color(156,242,180));
                  if(row==pos+4){
                     setBackground(new Color(255,102,102));
                  }
               }
               else{
                  setBackground(bg);
               }
            }
         }
      } 
      // Must run after setBackground. setBackground stores the colour as the unselected
      // background, which super then applies. Selected cells still get the selection colour.
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      return this;   
   }
}
