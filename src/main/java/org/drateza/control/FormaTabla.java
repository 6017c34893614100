/*
 * Configures a JTable from header names and a row array: each Llenar method builds one
 * column-class array and one editability array, installs an anonymous DefaultTableModel subclass
 * that answers getColumnClass and isCellEditable from them, and returns the same table it was
 * given. The variants differ in which columns become Boolean or editable, whether classes come
 * from a numeric code array, and whether the first two columns get preferred widths.
 * LlenartablaOrdenar also installs a row sorter and stores it in the single field, replacing any
 * earlier one. cambiarPLetra is a separate string helper.
 */
package org.drateza.control;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class FormaTabla {

    /**
     * Set only by LlenartablaOrdenar and overwritten on each call, so it refers to the sorter of
     * the table most recently filled that way.
     */
    private TableRowSorter<TableModel> modeloOrdenado;

    /**
     * Returns dat with its first character upper-cased and the rest unchanged, e.g. "lucas" gives
     * "Lucas", printing both that character and the result. The character is taken from the whole
     * string upper-cased. An empty string throws StringIndexOutOfBoundsException at charAt(0).
     */
    public String cambiarPLetra(String dat) {
        char dat1 = dat.toUpperCase().charAt(0);
        char[] d = dat.toCharArray();
        d[0] = dat1;
        System.out.println(dat1);
        String au = "";
        for (int i = 0; i < d.length; i++) {

            au = au + d[i];

        }
        System.out.println(au);
        return au;
    }

    /**
     * Shows every column as plain Object values and makes only the first column editable; cabecera
     * needs at least one entry or canEdit1[0] throws, and the table at least two columns for the
     * width loop.
     */
    public JTable LlenartablaC(String[] cabecera, Object[][] cu, JTable tb) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            types1[i] = Object.class;//necesito q  lea los tipos de datos que se le indiquen en este modo
            canEdit1[i] = false;//desabilitar la edicion de las celdas

        }
        canEdit1[0] = true;

        // The anonymous model keeps the two arrays built above, so every row of a column shares
        // one class and one editable flag, looked up by column index.
        tb.setModel(new javax.swing.table.DefaultTableModel(cu, cabecera) {

            Class[] types = types1;

            boolean[] canEdit = canEdit1;

            @Override
            public Class getColumnClass(int columnIndex) {

                return types[columnIndex];

            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });

        TableColumn columna1;

        // The loop stops before index 2, so only the first two columns receive a preferred width,
        // 50 each; getColumn throws if the table has fewer than two columns.
        for (int i = 0; i < 2; i++) {//cuento en orden por la rastreabilidad con la tabla

            columna1 = tb.getColumnModel().getColumn(i);

            if (i == 0) {
                columna1.setPreferredWidth(50);

            } else if (i == 1) {
                columna1.setPreferredWidth(50);

            } else if (i == 2) {
                columna1.setPreferredWidth(100);
            } else if (i == 3) {
                columna1.setPreferredWidth(3);
            }

        }
        return tb;
    }
    /**
     * Like LlenartablaC, but the last column is declared Boolean and is the only editable one, so
     * JTable draws and toggles it as a check box; an empty cabecera makes the index -1 and throws.
     */
    public JTable LlenartablaB(String[] cabecera, Object[][] cu, JTable tb) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            types1[i] = Object.class;//necesito q  lea los tipos de datos que se le indiquen en este modo
            canEdit1[i] = false;//desabilitar la edicion de las celdas

        }
        types1[cabecera.length-1]= Boolean.class;
        canEdit1[cabecera.length-1] = true;

        tb.setModel(new javax.swing.table.DefaultTableModel(cu, cabecera) {

            Class[] types = types1;

            boolean[] canEdit = canEdit1;

            @Override
            public Class getColumnClass(int columnIndex) {

                return types[columnIndex];

            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });

        TableColumn columna1;

        for (int i = 0; i < 2; i++) {//cuento en orden por la rastreabilidad con la tabla

            columna1 = tb.getColumnModel().getColumn(i);

            if (i == 0) {
                columna1.setPreferredWidth(50);

            } else if (i == 1) {
                columna1.setPreferredWidth(50);

            } else if (i == 2) {
                columna1.setPreferredWidth(100);
            } else if (i == 3) {
                columna1.setPreferredWidth(3);
            }

        }
        return tb;
    }

    
    /**
     * Fully read-only variant: every column is Object, no cell can be edited, and the first two
     * columns get width 50 as in LlenartablaC.
     */
    public JTable Llenartabla(String[] cabecera, Object[][] cu, JTable tb) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            types1[i] = Object.class;//necesito q  lea los tipos de datos que se le indiquen en este modo
            canEdit1[i] = false;//desabilitar la edicion de las celdas

        }

        tb.setModel(new javax.swing.table.DefaultTableModel(cu, cabecera) {

            Class[] types = types1;

            boolean[] canEdit = canEdit1;

            @Override
            public Class getColumnClass(int columnIndex) {

                return types[columnIndex];

            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });

        TableColumn columna1;

        for (int i = 0; i < 2; i++) {//cuento en orden por la rastreabilidad con la tabla

            columna1 = tb.getColumnModel().getColumn(i);

            if (i == 0) {
                columna1.setPreferredWidth(50);

            } else if (i == 1) {
                columna1.setPreferredWidth(50);

            } else if (i == 2) {
                columna1.setPreferredWidth(100);
            } else if (i == 3) {
                columna1.setPreferredWidth(3);
            }

        }
        return tb;
    }

    /**
     * Column classes come from the codes in col (1 Object, 2 Boolean, 3 Double, 4 Integer, 5
     * Character; any other code leaves the entry null) and editability from cel_esta, where 1
     * means read-only and any other value editable. Both arrays need at least as many entries as
     * cabecera. No widths are set here.
     */
    public JTable LlenartablaOrdenar(String[] cabecera, Object[][] cu, JTable tb, int[] col, int[] cel_esta) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            //necesito q  lea los tipos de datos que se le indiquen en este modo
            if (col[i] == 1) {
                types1[i] = Object.class;
            } else if (col[i] == 2) {
                types1[i] = Boolean.class;
            } else if (col[i] == 3) {
                types1[i] = Double.class;
            } else if (col[i] == 4) {
                types1[i] = Integer.class;
            } else if (col[i] == 5) {
                types1[i] = Character.class;
            }
            //desabilitar la edicion de las celdas
            if (cel_esta[i] == 1) {
                canEdit1[i] = false;
            } else {
                canEdit1[i] = true;
            }

        }

        DefaultTableModel modelo
                = new javax.swing.table.DefaultTableModel(cu, cabecera) {

                    Class[] types = types1;

                    boolean[] canEdit = canEdit1;

                    @Override
                    public Class getColumnClass(int columnIndex) {

                        return types[columnIndex];

                    }

                    @Override
                    public boolean isCellEditable(int rowIndex, int columnIndex) {
                        return canEdit[columnIndex];

                    }

                };
        tb.setModel(modelo);

        // The sorter wraps the same model instance installed above and compares by getColumnClass,
        // so Double and Integer columns sort numerically rather than as text when a header is
        // clicked.
        modeloOrdenado = new TableRowSorter<TableModel>(modelo);

        tb.setRowSorter(modeloOrdenado);

        return tb;
    }

    /**
     * Same column codes and editability rules as LlenartablaOrdenar but without a sorter, followed
     * by widths 50 and 80 for the first two columns. Any exception while sizing, such as a table
     * with fewer than two columns, is caught and ignored, so the model stays installed and the
     * table is still returned.
     */
    public JTable Llenartabla(String[] cabecera, Object[][] cu, JTable tb, int[] col, int[] cel_esta) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            //necesito q  lea los tipos de datos que se le indiquen en este modo
            if (col[i] == 1) {
                types1[i] = Object.class;
            } else if (col[i] == 2) {
                types1[i] = Boolean.class;
            } else if (col[i] == 3) {
                types1[i] = Double.class;
            } else if (col[i] == 4) {
                types1[i] = Integer.class;
            } else if (col[i] == 5) {
                types1[i] = Character.class;
            }
            //desabilitar la edicion de las celdas
            if (cel_esta[i] == 1) {
                canEdit1[i] = false;
            } else {
                canEdit1[i] = true;
            }

        }

        tb.setModel(new javax.swing.table.DefaultTableModel(cu, cabecera) {

            Class[] types = types1;

            boolean[] canEdit = canEdit1;

            @Override
            public Class getColumnClass(int columnIndex) {

                return types[columnIndex];

            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });
        try {

            TableColumn columna1;

            for (int i = 0; i < 2; i++) {//cuento en orden por la rastreabilidad con la tabla

                columna1 = tb.getColumnModel().getColumn(i);

                if (i == 0) {
                    columna1.setPreferredWidth(50);

                } else if (i == 1) {
                    columna1.setPreferredWidth(80);

                } else if (i == 2) {
                    columna1.setPreferredWidth(100);
                } else if (i == 3) {
                    columna1.setPreferredWidth(3);
                }

            }
        } catch (Exception e) {
        }
        return tb;
    }

    /**
     * Takes column classes from the same codes as the five-argument overload but makes every cell
     * read-only; col needs at least as many entries as cabecera, and the first two columns get
     * width 50.
     */
    public JTable Llenartabla(String[] cabecera, Object[][] cu, JTable tb, int[] col) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            //necesito q  lea los tipos de datos que se le indiquen en este modo
            if (col[i] == 1) {
                types1[i] = Object.class;
            } else if (col[i] == 2) {
                types1[i] = Boolean.class;
            } else if (col[i] == 3) {
                types1[i] = Double.class;
            } else if (col[i] == 4) {
                types1[i] = Integer.class;
            } else if (col[i] == 5) {
                types1[i] = Character.class;
            }
            //desabilitar la edicion de las celdas
            canEdit1[i] = false;

        }

        tb.setModel(new javax.swing.table.DefaultTableModel(cu, cabecera) {

            Class[] types = types1;

            boolean[] canEdit = canEdit1;

            @Override
            public Class getColumnClass(int columnIndex) {

                return types[columnIndex];

            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });

        TableColumn columna1;

        for (int i = 0; i < 2; i++) {//cuento en orden por la rastreabilidad con la tabla

            columna1 = tb.getColumnModel().getColumn(i);

            if (i == 0) {
                columna1.setPreferredWidth(50);

            } else if (i == 1) {
                columna1.setPreferredWidth(50);

            } else if (i == 2) {
                columna1.setPreferredWidth(100);
            } else if (i == 3) {
                columna1.setPreferredWidth(3);
            }

        }
        return tb;
    }

    /**
     * Marks only the last column Boolean and editable, like LlenartablaB, but picks it inside the
     * loop, so an empty cabecera builds an empty model instead of throwing; no widths are set.
     */
    public JTable LlenarHistorial(String[] cabecera, Object[][] cu, JTable tb) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            if (i == cabecera.length - 1) {
                types1[i] = Boolean.class;
                canEdit1[i] = true;
            } else {
                types1[i] = Object.class;//necesito q  lea los tipos de datos que se le indiquen en este modo
                canEdit1[i] = false;//desabilitar la edicion de las celdas
            }
        }

        tb.setModel(new javax.swing.table.DefaultTableModel(cu, cabecera) {

            Class[] types = types1;

            boolean[] canEdit = canEdit1;

            @Override
            public Class getColumnClass(int columnIndex) {

                return types[columnIndex];

            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });
        return tb;
    }

    /**
     * Read-only Object columns like the three-argument Llenartabla, with narrower preferred widths
     * of 20 and 10 for the first two columns.
     */
    public JTable LlenartablaTraspaso(String[] cabecera, Object[][] cu, JTable tb) {

        Class[] types1 = new Class[cabecera.length];
        boolean[] canEdit1 = new boolean[cabecera.length];

        for (int i = 0; i < cabecera.length; i++) {
            types1[i] = Object.class;//necesito q  lea los tipos de datos que se le indiquen en este modo
            canEdit1[i] = false;//desabilitar la edicion de las celdas

        }

        tb.setModel(new javax.swing.table.DefaultTableModel(cu, cabecera) {

            Class[] types = types1;

            boolean[] canEdit = canEdit1;

            @Override
            public Class getColumnClass(int columnIndex) {

                return types[columnIndex];

            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];

            }

        });

        TableColumn columna1;

        for (int i = 0; i < 2; i++) {//cuento en orden por la rastreabilidad con la tabla

            columna1 = tb.getColumnModel().getColumn(i);

            if (i == 0) {
                columna1.setPreferredWidth(20);

            } else if (i == 1) {
                columna1.setPreferredWidth(10);

            } else if (i == 2) {
                columna1.setPreferredWidth(100);
            } else if (i == 3) {
                columna1.setPreferredWidth(3);
            }

        }
        return tb;
    }

    /**
     * Calls cambiarPLetra on four names and discards the results, so only the console output
     * shows, e.g. "L" then "Lucas" for each of the first two calls.
     */
    public static void main(String[] arg) {

        FormaTabla f = new FormaTabla();
        f.cambiarPLetra("Lucas");
        f.cambiarPLetra("lucas");
        f.cambiarPLetra("pucas");
        f.cambiarPLetra("rucas");

    }

}
