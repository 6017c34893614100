/*
 * Builds a JFreeReport from an XML definition on the classpath and either sends it straight to the
 * printer or shows it in a separate preview window. Two tables feed it. The first, cabecera with
 * lista, becomes the report's row data. The second, cabecera2 with lista2, is folded column by
 * column into multi-line report properties, and its model is also kept in result. generarReporte
 * builds both models and calls mostrarVistaPreliminar, which runs createReporte and then opens a
 * PreviewFrame unless imprimirdi is set. Failures reach the user through a localized exception
 * dialog whose texts come from the org.drateza.reporte.mensajes bundle.
 */
package org.drateza.reporte;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.table.TableModel;

import org.jfree.report.JFreeReport;
import org.jfree.report.JFreeReportBoot;
import org.jfree.report.ReportProcessingException;
import org.jfree.report.modules.gui.base.PreviewFrame;
import org.jfree.report.modules.gui.base.components.ExceptionDialog;
import org.jfree.report.modules.gui.print.PrintUtil;
import org.jfree.report.modules.parser.base.ReportGenerator;
import org.jfree.ui.RefineryUtilities;
import org.jfree.util.Log;

public class Reportes extends JFrame implements WindowListener {

    private String[] cabecera;
    private Vector lista;
    /**
     * cabecera2 and lista2 describe the second table: headers, and rows that are each a Vector;
     * its first five columns become report properties named after their headers.
     */
    private String[] cabecera2;
    private Vector lista2;
    private JDesktopPane dse;
    private URL url;
    private JFreeReport reporte;
    private ReportGenerator generator;
    private String[] objrepor;
    private Object[] objedato;
    private String direcion;
    private String sentencia;
    /**
     * result holds the model of the second table and is returned by FirstTableModel.
     */
    TableModel result;
    /**
     * When true, createReporte prints the report directly and mostrarVistaPreliminar opens no
     * preview; when false, only the preview is shown.
     */
    private boolean imprimirdi = false;

    public boolean isImprimirdi() {
        return imprimirdi;
    }

    public void setImprimirdi(boolean imprimirdi) {
        this.imprimirdi = imprimirdi;
    }

    public TableModel getResult() {
        return result;
    }

    public void setResult(TableModel result) {
        this.result = result;
    }
  /**
   * report holds a separate parse of the same definition, made in the preview path, while preview
   * holds the window currently showing the report.
   */
  public JFreeReport report;
    public PreviewFrame preview;
    /**
     * The bundle is loaded when the object is created, so a missing bundle makes the constructor
     * throw MissingResourceException.
     */
    private ResourceBundle resources = ResourceBundle.getBundle("org.drateza.reporte.mensajes");

    public String[] getCabecera2() {
        return cabecera2;
    }

    public void setCabecera2(String[] cabecera2) {
        this.cabecera2 = cabecera2;
    }


    public Vector getLista2() {
        return lista2;
    }

    public void setLista2(Vector lista2) {
        this.lista2 = lista2;
    }

    public String getSentencia() {
        return sentencia;
    }

    public void setSentencia(String sentencia) {
        this.sentencia = sentencia;
    }

    public Reportes(JDesktopPane dse) {
        this.dse = dse;
    }

    /**
     * The first table becomes the report data; the second is passed along so createReporte can
     * turn its columns into properties.
     */
    public void generarReporte() {
        ModeloTabla mt = new ModeloTabla();
        mt.setColumnNames(getCabecera());
        mt.setRows(getLista());

        ModeloTabla mt2 = new ModeloTabla();
        mt2.setColumnNames(getCabecera2());
        mt2.setRows(getLista2());
        // result is refreshed on every call, so FirstTableModel returns the second table from the
        // latest generation.
        this.result = mt2.getModel();
        try {
           
                mostrarVistaPreliminar(mt, mt2);
       
           
        } catch (Exception e) {
            // Any failure is printed and shown in the dialog keyed by report.definitionfailure.
            System.out.println("ERROR: " + e);
            showExceptionDialog("report.definitionfailure", e);
        }
    }

    public void mostrarVistaPreliminar(ModeloTabla modeloTabla, ModeloTabla modeloTabla2) throws ReportProcessingException {

        // createReporte runs in both modes; in direct-print mode the printing happens inside it,
        // and nothing more follows.
        createReporte(modeloTabla, modeloTabla2);
        // without direct printing the report is shown in a preview window
        if (!isImprimirdi()) {
        ReportGenerator gen = ReportGenerator.getInstance();
        try {

            // A new report instance is parsed into report, but the frame below displays
            // getReporte(), which is the instance that received the properties and the data.
            report = gen.parseReport(getUrl());
            preview = new PreviewFrame(getReporte());
            preview.pack();
            // The preview is packed to its preferred size and then placed at a random screen
            // position.
            RefineryUtilities.positionFrameRandomly(preview);
            preview.setVisible(true);

            preview.requestFocus();
            // Closing the preview disposes it instead of hiding it.
            preview.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        } catch (OutOfMemoryError e1) {
        } catch (Exception e) {
            Log.error("Failed to generate report ", e);
            showExceptionDialog("report.definitionfailure", e);
        }

    }  
    }

    /**
     * Boots the engine, parses the definition, applies the paired parameters and the folded
     * second-table columns, and attaches the first table as data. Any exception is wrapped in a
     * ReportProcessingException.
     */
    public void createReporte(ModeloTabla modeloTabla, ModeloTabla modeloTabla2) throws ReportProcessingException {
        try {

            JFreeReportBoot.getInstance().start();
            setGenerator(ReportGenerator.getInstance());
            // If url is null, nothing is parsed, filled or printed, and reporte keeps whatever
            // value it held before.
            if (getUrl() != null) {
                setReporte(getGenerator().parseReport(getUrl()));
                // Names and values pair by index over objedato's length, as in ReporteNew.
                for (int cont = 0; cont < getObjedato().length; cont++) {
                    getReporte().setProperty(getObjrepor()[cont], getObjedato()[cont]);
                }

                // each of the first five columns of lista2 is joined line by line
                // into one report property named after its header in cabecera2
                String dat0 = "";
                String dat1 = "";
                String dat2 = "";
                String dat3 = "";
                String dat4 = "";
                if (getLista2() != null) {
                    // With cabecera2 {"A","B"} and lista2 rows ["x","y"] and ["z","w"], property A
                    // ends as "x\nz\n" and B as "y\nw\n".
                    for (int j = 0; j < getLista2().size(); j++) {
                        // Each row must be a Vector; any other type causes a ClassCastException,
                        // which is wrapped below.
                        Vector es = (Vector) getLista2().get(j);
                        System.out.println("  ********j**** " + j);
                        for (int k = 0; k < es.size(); k++) {
                            System.out.println("  *******k***** " + k);
                            if (k == 0) {
                                dat0 += "" + es.get(k) + "\n";
                                System.out.println("  *******dat0***** " + dat0);
                                // The property is reset after every row with the string built so
                                // far, so its final value includes all rows; cabecera2 needs a
                                // header for every column index used, up to five.
                                getReporte().setProperty(getCabecera2()[k], dat0);
                            } else if (k == 1) {
                                dat1 += "" + es.get(k) + "\n";
                                getReporte().setProperty(getCabecera2()[k], dat1);
                                System.out.println("  *******dat1***** " + dat1);
                            } else if (k == 2) {
                                dat2 += "" + es.get(k) + "\n";
                                getReporte().setProperty(getCabecera2()[k], dat2);
                                System.out.println("  *******dat2***** " + dat2);
                            } else if (k == 3) {
                                dat3 += "" + es.get(k) + "\n";
                                getReporte().setProperty(getCabecera2()[k], dat3);
                            } else if (k == 4) {
                                // Columns after index 4 are not used.
                                dat4 += "" + es.get(k) + "\n";
                                getReporte().setProperty(getCabecera2()[k], dat4);
                            }
                        }
                    }


                }
              // The first table is attached as data only after all properties are set.
              getReporte().setData(modeloTabla);
                if (isImprimirdi()) {
                    // Printing runs here, before mostrarVistaPreliminar checks the same flag to
                    // skip the preview.
                    PrintUtil.printDirectly(getReporte());
                }
            }
            
            
        } catch (Exception e) {
            System.out.println("la eeeeeee juju " + e);
            e.printStackTrace();
            // The cause is kept in the wrapper so that the dialog and the log show the original
            // error.
            throw new ReportProcessingException(e.toString(), e);
        }
        
    }

    /**
     * Returns the second table's model stored by generarReporte, or null before the first
     * generation.
     */
    public TableModel FirstTableModel() {

        System.out.println("result " + result);

        return result;
    }

    public void loadURL(String url) {

        // Class.getResource resolves relative paths against this class's package and returns null
        // for a missing resource; a null url makes createReporte skip the whole report.
        setUrl(getClass().getResource(url));

    }

    public Object[] getObjedato() {
        return objedato;
    }

    public void setObjedato(Object[] objedato) {
        this.objedato = objedato;
    }

    public String[] getObjrepor() {
        return objrepor;
    }

    public void setObjrepor(String[] objrepor) {
        this.objrepor = objrepor;
    }

    public ReportGenerator getGenerator() {
        return generator;
    }

    public void setGenerator(ReportGenerator generator) {
        this.generator = generator;
    }

    public JFreeReport getReporte() {
        return reporte;
    }

    public void setReporte(JFreeReport reporte) {
        this.reporte = reporte;
    }

    public URL getUrl() {
        return url;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public String[] getCabecera() {
        return cabecera;
    }

    public void setCabecera(String[] cabecera) {
        this.cabecera = cabecera;
    }

    public JDesktopPane getDse() {
        return dse;
    }

    public void setDse(JDesktopPane dse) {
        this.dse = dse;
    }

    public Vector getLista() {
        return lista;
    }

    public void setLista(Vector lista) {
        this.lista = lista;
    }

    public String getDirecion() {
        return direcion;
    }

    public void setDirecion(String direcion) {
        this.direcion = direcion;
    }

    public void windowOpened(WindowEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void windowClosing(WindowEvent e) {
        // Drops the reference only when the closing window is the current preview.
        if (e.getWindow() == preview) {
            preview = null;
        }
    }

    public void windowClosed(WindowEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void windowIconified(WindowEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void windowDeiconified(WindowEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void windowActivated(WindowEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void windowDeactivated(WindowEvent e) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
 /**
  * Looks up localisationBase plus ".title" and ".message" in the bundle, for example
  * report.definitionfailure.title, and formats the message with the exception's localized message
  * as its first argument.
  */
 private void showExceptionDialog(String localisationBase,
                                     Exception e)
    {
        System.out.println( e.toString() );
      ExceptionDialog.showExceptionDialog
          (getResources().getString(localisationBase + ".title"),
           MessageFormat.format
           (getResources().getString(localisationBase + ".message"),
            e.getLocalizedMessage()), e);
    }
 private ResourceBundle getResources(){
     return resources;
 }

}
