/*
 * Builds a JFreeReport from an XML definition found on the classpath and shows its preview as an
 * internal frame inside a desktop pane. The caller first sets the column headers, the rows, and
 * the parameter names and values, then calls loadURL with the definition path, and finally calls
 * generarReporte. generarReporte wraps headers and rows in a ModeloTabla and hands it to
 * mostrarVistaPreliminar. That method has createReporte parse the definition, set the parameters
 * and the data, and then opens the preview frame. The parsed report and its generator are kept in
 * fields, so getReporte returns the last report built.
 */
package org.drateza.reporte;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.beans.PropertyVetoException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JMenuBar;

import org.jfree.report.JFreeReport;
import org.jfree.report.JFreeReportBoot;
import org.jfree.report.modules.gui.base.PreviewInternalFrame;
import org.jfree.report.modules.parser.base.ReportGenerator;

public class ReporteNew {
    /**
     * cabecera and lista become the column names and the rows of the table model that the report
     * reads as its data.
     */
    private String[] cabecera;
    private Vector lista;
    private JDesktopPane dse;
    private URL url;
    private JFreeReport reporte;
    private ReportGenerator generator;
    /**
     * objrepor holds report property names and objedato their values, paired by index in
     * createReporte, so objrepor needs at least as many entries as objedato.
     */
    private String[] objrepor;
    private Object[] objedato;
    private String direcion;
    private ModeloTabla mt;

    /**
     * Only the desktop pane is set here; headers, rows, parameters and the definition URL must all
     * be set before generarReporte is called.
     */
    public ReporteNew(JDesktopPane dse) {
        this.dse = dse;
        
    }

    /**
     * A new table model is built on every call, so changes to the headers or rows between calls
     * appear in the next report.
     */
    public void  generarReporte(){
        mt = new ModeloTabla();
        mt.setColumnNames(getCabecera());
        mt.setRows(getLista());
        try {
            mostrarVistaPreliminar(mt);
        } catch (Exception e) {}
    }

    public  void mostrarVistaPreliminar(ModeloTabla modeloTabla)throws Exception{
         createReporte(modeloTabla);
         try {
         // The preview wraps the report built by createReporte just above; if that step throws, no
         // frame is created.
         PreviewInternalFrame preview = new PreviewInternalFrame(getReporte());
            preview.setResizable(true);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

            // The frame is placed at the desktop origin and, further down, sized to the full
            // screen dimensions.
            preview.setLocation(0, 0);

            JMenuBar jmb=preview.getJMenuBar();

            jmb.setBorderPainted(true);
            jmb.setBackground(new Color(235,219,167));
          
           preview.setJMenuBar(jmb);
            preview.setClosable(true);
            preview.setIconifiable(true);
            preview.setTitle("REPORTE");
            preview.setSize(screenSize.width, screenSize.height);
            preview.setVisible(true);
            // The frame is selected only after it is visible and added to the desktop pane; a
            // vetoed selection is printed and the frame stays open.
            dse.add(preview);
            try {
                preview.setSelected(true);
            } catch (PropertyVetoException ex){
                ex.printStackTrace();
            }
            
        } catch (Exception e) {
        }
    }
    private void createReporte(ModeloTabla modeloTabla) throws Exception{
         try{
         // The engine is booted before the generator parses the definition at url.
         JFreeReportBoot.getInstance().start();
          setGenerator(ReportGenerator.getInstance());
          setReporte (getGenerator().parseReport(getUrl()));
          // pass the report parameters as properties, name and value by position
          for (int cont = 0; cont < getObjedato().length; cont++) {
                // The loop runs over objedato's length, so a null objedato or a shorter objrepor
                // throws here; the exception is printed and rethrown.
                getReporte().setProperty(getObjrepor()[cont], getObjedato()[cont]);
            }
          // The table model is attached after the properties, as the row data for the report.
          getReporte().setData(modeloTabla);

    }catch (Exception e) {
        System.out.println("la eeeeeee juju "+e);
        e.printStackTrace();
        throw e;
        }
}
     public void loadURL(String url)
     {
            // Class.getResource resolves a path without a leading slash relative to this class's
            // package and returns null if nothing is found, which leaves url null.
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

}
