/*
 * Demo program: checks an ID number given on the command line, or a default, and prints the
 * verdict with its type label. It then opens a window that combines the table filler, the row
 * renderer, the attendance tree renderer and the clock label. A Swing Timer drives the clock model
 * once a second, and closing the frame ends the program.
 */
package org.drateza.ejemplo;

import java.awt.BorderLayout;
import java.util.Date;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.Timer;
import javax.swing.tree.DefaultMutableTreeNode;

import org.drateza.control.ControlesPersonas;
import org.drateza.control.FormaTabla;
import org.drateza.control.RelojVisualLabel;
import org.drateza.control.RenderCeldaTabla;
import org.drateza.control.RenderIconoArbol;

/** Ejemplo: una ventana con una tabla, un arbol de asistencia y un reloj;
 * imprime lo que dice verificarRucCEdu de la cedula dada como argumento. */
public class Ejemplo {

    /** reloj del ejemplo: avisa la hora a sus observadores una vez por segundo */
    static class Reloj extends Observable {
        /**
         * setChanged is needed on every tick, or notifyObservers sends nothing.
         */
        void tic() {
            setChanged();
            notifyObservers(new Date());
        }
    }

    public static void main(String[] args) {
        // Without arguments it checks an ID that the tests treat as valid.
        String cedula = args.length > 0 ? args[0] : "1710034065";
        ControlesPersonas controles = new ControlesPersonas();
        boolean valida = controles.verificarRucCEdu(cedula);
        System.out.println(cedula + ": " + valida + " (" + controles.getTipo() + ")");

        JTable tabla = new JTable();
        String[] cabecera = {"Codigo", "Nombre", "Ciudad"};
        Object[][] datos = new Object[8][];
        for (int i = 0; i < datos.length; i++) {
            datos[i] = new Object[]{"" + (i + 1), "Cliente " + (i + 1), "Quito"};
        }
        // Llenartabla fills the model, and the renderer set right after changes how Object cells
        // are drawn so the row colours of RenderCeldaTabla show.
        new FormaTabla().Llenartabla(cabecera, datos, tabla);
        tabla.setDefaultRenderer(Object.class, new RenderCeldaTabla(2));

        DefaultMutableTreeNode raiz = new DefaultMutableTreeNode("Ventas");
        // The suffixes S/I, I/N, I/A and I/T choose each person's attendance icon and tooltip; the
        // root has none and shows the department icon.
        raiz.add(new DefaultMutableTreeNode("Ana Lopez S/I"));
        raiz.add(new DefaultMutableTreeNode("Luis Mora I/N"));
        raiz.add(new DefaultMutableTreeNode("Eva Paz I/A"));
        raiz.add(new DefaultMutableTreeNode("Juan Vera I/T"));
        JTree arbol = new JTree(raiz);
        arbol.setCellRenderer(new RenderIconoArbol());

        final Reloj reloj = new Reloj();
        RelojVisualLabel etiqueta = new RelojVisualLabel(reloj);
        // The Timer fires on the event thread every 1000 ms, and the immediate tic fills the label
        // at once instead of after the first second.
        new Timer(1000, e -> reloj.tic()).start();
        reloj.tic();

        JFrame ventana = new JFrame("drateza");
        ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ventana.add(etiqueta, BorderLayout.NORTH);
        ventana.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                new JScrollPane(arbol), new JScrollPane(tabla)), BorderLayout.CENTER);
        ventana.setSize(700, 350);
        ventana.setVisible(true);
    }
}
