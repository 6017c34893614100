/*
 * Tests the Swing renderers and the clock label by checking their output directly: table row
 * backgrounds, tree icons and tooltips, and label text after the model notifies. A renderer is
 * reused for every cell, so state from one call must not carry into the next.
 */
package org.drateza.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class RenderersTest {

    Color fondo(RenderCeldaTabla r, JTable tabla, int fila) {
        // Renders a plain value at column 0, unselected and without focus, and returns only its
        // background.
        return r.getTableCellRendererComponent(tabla, "x", false, false, fila, 0).getBackground();
    }

    @Test
    public void coloresDeFilasDesdeLaPosicion() {
        JTable tabla = new JTable(8, 1);
        // With 2 as argument, rows 0 and 2 are yellow, row 1 is white, rows 3 and 7 are green and
        // row 6 is red; only these rows are checked.
        RenderCeldaTabla r = new RenderCeldaTabla(2);
        Color amarillo = new Color(241, 240, 183), verde = new Color(156, 242, 180);
        assertEquals(amarillo, fondo(r, tabla, 0));
        assertEquals(Color.WHITE, fondo(r, tabla, 1));
        assertEquals(amarillo, fondo(r, tabla, 2));
        assertEquals(verde, fondo(r, tabla, 3));
        assertEquals(new Color(255, 102, 102), fondo(r, tabla, 6));
        assertEquals(verde, fondo(r, tabla, 7));
    }

    @Test
    public void iconosYAyudasDeAsistencia() {
        RenderIconoArbol r = new RenderIconoArbol();
        JTree arbol = new JTree();
        String[][] casos = {
            {"Ana S/I", "rg_no.png", "El empleado no ha llegado"},
            {"Luis I/N", "rg_bien.png", "El empleado ha llegado y a tiempo"},
            {"Eva I/A", "rg_atra.png", "El empleado ha llegado pero dentro del tiempo de espera"},
            {"Juan I/T", "rg_mal.png", "El empleado ha llegado pero fuera del tiempo de espera"}};
        for (String[] caso : casos) {
            // The suffix after the name picks the icon and tooltip, and the icon is identified by
            // the end of its description.
            r.getTreeCellRendererComponent(arbol, new DefaultMutableTreeNode(caso[0]), false, false, true, 0, false);
            assertTrue(((ImageIcon) r.getIcon()).getDescription().endsWith(caso[1]));
            assertEquals(caso[2], r.getToolTipText());
        }
        // Runs last on the same renderer: a node without a suffix gets the department icon, and
        // the tooltip left by the previous node must be cleared.
        r.getTreeCellRendererComponent(arbol, new DefaultMutableTreeNode("Ventas"), false, false, true, 0, false);
        assertTrue(((ImageIcon) r.getIcon()).getDescription().endsWith("depar.png"));
        assertNull(r.getToolTipText());
    }

    static class Reloj extends Observable {
        void avisar(Date hora) {
            // Observable ignores notifyObservers unless setChanged was called first.
            setChanged();
            notifyObservers(hora);
        }
    }

    @Test
    public void relojMuestraLaHoraQueAvisaSuModelo() throws Exception {
        Reloj reloj = new Reloj();
        RelojVisualLabel etiqueta = new RelojVisualLabel(reloj);
        etiqueta.setFormat(new SimpleDateFormat("dd/MM/yyyy HH:mm"));
        // fecha gives midnight, hence 00:00 in the format set just before.
        reloj.avisar(ControlesPersonasTest.fecha(2026, 12, 11));
        // The empty task runs only after work already queued on the event thread, so any label
        // update queued by the notification has run before the text is read.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        assertEquals("11/12/2026 00:00", etiqueta.getText());
    }
}
