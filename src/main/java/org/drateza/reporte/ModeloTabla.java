package org.drateza.reporte;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/** Modelo de tabla que se entrega al reporte: los nombres de columna son los
 * campos del reporte y cada fila es un Vector con los valores en el orden de
 * las columnas. Sin columnas o sin filas (null) es una tabla vacia. */
public class ModeloTabla extends AbstractTableModel {

    private String[] columnNames = new String[0];
    private Vector rows = new Vector();

    public void setColumnNames(String[] columnNames) {
        // Null becomes an empty array, so getColumnCount and getColumnName never see null.
        this.columnNames = (columnNames == null) ? new String[0] : columnNames;
        fireTableStructureChanged();
    }

    public void setRows(Vector rows) {
        // Null becomes an empty Vector. Each element must be a Vector with at least getColumnCount
        // values, or getValueAt throws.
        this.rows = (rows == null) ? new Vector() : rows;
        fireTableDataChanged();
    }

    /**
     * Returns this same model, so later setRows calls reach whoever holds it.
     */
    public TableModel getModel() {
        return this;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    public Object getValueAt(int row, int column) {
        return ((Vector) rows.get(row)).get(column);
    }
}
