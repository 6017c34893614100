/*
 * Tests how FormaTabla's fill methods shape a JTable model: column classes from type codes, which
 * cells accept edits, sorting, and first-letter capitalisation. All tests share the same
 * five-column header and two rows whose values match the column classes checked.
 */
package org.drateza.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableModel;

import org.junit.Test;

public class FormaTablaTest {

    String[] cabecera = {"Nombre", "Activo", "Precio", "Stock", "Talla"};
    Object[][] datos = {
        {"Sal", true, 0.5, 40, 'M'},
        {"Arroz", false, 1.25, 7, 'S'}};

    @Test
    public void ordenarConTiposYCeldasEditables() {
        // Type codes 1 to 5 map to Object, Boolean, Double, Integer and Character. In the edit
        // flags, 0 makes a column editable and 1 makes it read-only, as the expected arrays below
        // show.
        JTable tb = new FormaTabla().LlenartablaOrdenar(cabecera, datos, new JTable(),
                new int[]{1, 2, 3, 4, 5}, new int[]{1, 0, 0, 1, 1});
        TableModel m = tb.getModel();
        Class[] tipos = {Object.class, Boolean.class, Double.class, Integer.class, Character.class};
        boolean[] editables = {false, true, true, false, false};
        for (int i = 0; i < tipos.length; i++) {
            assertEquals(tipos[i], m.getColumnClass(i));
            assertEquals(editables[i], m.isCellEditable(0, i));
        }
        // Sorting the first column ascending puts the row that was second on top, which shows a
        // row sorter was installed.
        tb.getRowSorter().setSortKeys(Arrays.asList(new RowSorter.SortKey(0, SortOrder.ASCENDING)));
        assertEquals("Arroz", tb.getValueAt(0, 0));
    }

    @Test
    public void ultimaOPrimeraColumnaEditable() {
        FormaTabla f = new FormaTabla();
        // LlenarHistorial and LlenartablaB make the last column an editable Boolean and leave the
        // others read-only; LlenartablaC does the opposite, with only the first column editable.
        TableModel historial = f.LlenarHistorial(cabecera, datos, new JTable()).getModel();
        assertEquals(Boolean.class, historial.getColumnClass(4));
        assertTrue(historial.isCellEditable(0, 4));
        assertEquals(Object.class, historial.getColumnClass(1));
        assertFalse(historial.isCellEditable(0, 1));

        TableModel b = f.LlenartablaB(cabecera, datos, new JTable()).getModel();
        assertEquals(Boolean.class, b.getColumnClass(4));
        assertTrue(b.isCellEditable(0, 4));
        assertFalse(b.isCellEditable(0, 0));

        TableModel c = f.LlenartablaC(cabecera, datos, new JTable()).getModel();
        assertTrue(c.isCellEditable(0, 0));
        assertFalse(c.isCellEditable(0, 4));
    }

    @Test
    public void llenarSoloLectura() {
        FormaTabla f = new FormaTabla();
        // Without type codes the checked cells are read-only and rows keep their input order.
        JTable tb = f.Llenartabla(cabecera, datos, new JTable());
        assertEquals(2, tb.getRowCount());
        assertEquals("Arroz", tb.getValueAt(1, 0));
        assertFalse(tb.getModel().isCellEditable(0, 1));
        TableModel tipos = f.Llenartabla(cabecera, datos, new JTable(), new int[]{1, 2, 3, 4, 5}).getModel();
        assertEquals(Double.class, tipos.getColumnClass(2));
        assertFalse(tipos.isCellEditable(0, 2));
        // Same flag rule as in the sorting test: column 1 has 0 and is editable, column 0 has 1
        // and is not.
        TableModel editable = f.Llenartabla(cabecera, datos, new JTable(), new int[]{1, 2, 3, 4, 5},
                new int[]{1, 0, 1, 1, 1}).getModel();
        assertTrue(editable.isCellEditable(0, 1));
        assertFalse(editable.isCellEditable(0, 0));
        assertFalse(f.LlenartablaTraspaso(cabecera, datos, new JTable()).getModel().isCellEditable(0, 0));
    }

    @Test
    public void primeraLetraMayuscula() {
        assertEquals("Lucas", new FormaTabla().cambiarPLetra("lucas"));
    }
}
