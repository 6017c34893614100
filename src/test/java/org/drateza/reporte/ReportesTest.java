/*
 * Tests Reportes and ReporteNew end to end: preview contents, direct printing to a cups-pdf queue
 * read back with pdftotext, the error dialog for broken reports, and previews inside a desktop
 * pane. Printing is checked by taking a snapshot of the PDF folder, running the report and waiting
 * for a new file. The helpers for this are public so other packages reuse them.
 */
package org.drateza.reporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;

import org.jfree.report.modules.gui.base.PreviewInternalFrame;
import org.jfree.report.modules.gui.base.components.ExceptionDialog;
import org.junit.Test;

/** Pruebas de Reportes y ReporteNew; corren con pantalla (Xvfb) e impresora cups-pdf. */
public class ReportesTest {

    /**
     * Builds one report row: a Vector holding the values in column order.
     */
    static Vector fila(Object a, Object b) {
        return new Vector(Arrays.asList(a, b));
    }

    /** Un reporte con dos productos, un titulo y dos columnas de la segunda tabla. */
    static Reportes reporteDePrueba(String definicion) {
        // The first header and list become the report's table. The second header and list become
        // properties, and objrepor names further properties whose values come from objedato in the
        // same order.
        Reportes r = new Reportes(null);
        r.loadURL(definicion);
        r.setCabecera(new String[]{"producto", "cantidad"});
        r.setLista(new Vector(Arrays.asList(fila("Arroz", 3), fila("Azucar", 5))));
        r.setCabecera2(new String[]{"codigos", "nombres"});
        r.setLista2(new Vector(Arrays.asList(fila("A1", "Uno"), fila("B2", "Dos"))));
        r.setObjrepor(new String[]{"titulo"});
        r.setObjedato(new Object[]{"Inventario de prueba"});
        return r;
    }

    public static Set<File> pdfsImpresos() {
        // A missing folder yields an empty set, so the first PDF ever printed still counts as new.
        File[] pdfs = new File(System.getProperty("user.home"), "PDF").listFiles();
        return pdfs == null ? new HashSet<File>() : new HashSet<File>(Arrays.asList(pdfs));
    }

    /** Espera el PDF que la cola cups-pdf deja tras 'antes' y devuelve su texto. */
    public static String textoDelPdfNuevo(Set<File> antes) throws Exception {
        // Polls up to 120 times at 500 ms, about a minute, before failing.
        for (int i = 0; i < 120; i++) {
            Set<File> nuevos = pdfsImpresos();
            nuevos.removeAll(antes);
            if (!nuevos.isEmpty()) {
                // A second's pause before reading gives the new file time to be complete.
                Thread.sleep(1000);
                // -enc ASCII7 outputs 7-bit text and - sends it to standard output. Merging stderr
                // leaves a single stream to drain.
                Process p = new ProcessBuilder("pdftotext", "-enc", "ASCII7", nuevos.iterator().next().getPath(), "-")
                        .redirectErrorStream(true).start();
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // output. Reading before waitFor keeps the process from blocking on a full pipe.
                String texto = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                p.waitFor();
                return texto;
            }
            Thread.sleep(500);
        }
        throw new AssertionError("la impresora no dejo ningun PDF");
    }

    @Test
    public void vistaPreliminarConFilasYPropiedades() {
        Reportes r = reporteDePrueba("prueba.xml");
        r.generarReporte();
        // preview is the window shown when printing is not direct.
        assertTrue(r.preview.isVisible());
        assertEquals("Inventario de prueba", r.getReporte().getProperty("titulo"));
        // Each column of the second table becomes a property with its values joined by newlines,
        // and every value, including the last, is followed by one.
        assertEquals("A1\nB2\n", r.getReporte().getProperty("codigos"));
        assertEquals("Uno\nDos\n", r.getReporte().getProperty("nombres"));
        assertEquals(2, r.getReporte().getData().getRowCount());
        assertEquals("Azucar", r.getReporte().getData().getValueAt(1, 0));
        r.preview.dispose();
    }

    @Test
    public void impresionDirectaDejaUnPdf() throws Exception {
        Set<File> antes = pdfsImpresos();
        Reportes r = reporteDePrueba("prueba.xml");
        r.setImprimirdi(true);
        r.generarReporte();
        // Direct printing skips the preview window entirely.
        assertEquals(null, r.preview);
        String texto = textoDelPdfNuevo(antes);
        // pdftotext output is 7-bit, so only ASCII strings are searched.
        for (String s : new String[]{"Inventario de prueba", "A1", "B2", "Uno", "Dos", "Arroz", "Azucar", "5"}) {
            assertTrue(s + " en " + texto, texto.contains(s));
        }
    }

    /** Genera el reporte en otro hilo (el dialogo es modal) y devuelve el dialogo de error que muestra. */
    static ExceptionDialog dialogoDeError(final Reportes r) throws Exception {
        // The error dialog is modal and would block the calling thread, so the report runs on
        // another thread while this one looks for the dialog.
        new Thread(new Runnable() {
            public void run() {
                r.generarReporte();
            }
        }).start();
        // Checks every window each 100 ms, for up to about 10 seconds.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (w instanceof ExceptionDialog && w.isVisible()) {
                    return (ExceptionDialog) w;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no se mostro el dialogo de error");
    }

    @Test
    public void definicionQueFaltaOReporteIncompletoMuestranElDialogoDeError() throws Exception {
        Reportes sinDefinicion = reporteDePrueba("no-existe.xml");
        Reportes sinPropiedades = reporteDePrueba("prueba.xml");
        // Without property values the report is incomplete and is expected to fail with the same
        // dialog and message as a missing definition file.
        sinPropiedades.setObjedato(null);
        for (Reportes r : new Reportes[]{sinDefinicion, sinPropiedades}) {
            ExceptionDialog d = dialogoDeError(r);
            assertEquals("Error en el reporte", d.getTitle());
            assertTrue(d.getMessage(), d.getMessage().startsWith("No se pudo cargar la definición del reporte: "));
            // Disposing the dialog hides it, so the next search does not find the old one.
            d.dispose();
            assertEquals(null, r.preview);
        }
    }

    @Test
    public void reporteNewSeMuestraEnElEscritorio() {
        JDesktopPane escritorio = new JDesktopPane();
        JFrame ventana = new JFrame();
        ventana.setContentPane(escritorio);
        ReporteNew r = new ReporteNew(escritorio);
        r.loadURL("prueba.xml");
        r.setCabecera(new String[]{"producto", "cantidad"});
        r.setLista(new Vector(Arrays.asList(fila("Arroz", 3))));
        r.setObjrepor(new String[]{"titulo"});
        r.setObjedato(new Object[]{"Inventario"});
        r.generarReporte();
        JInternalFrame[] marcos = escritorio.getAllFrames();
        assertEquals(1, marcos.length);
        // ReporteNew places its preview as an internal frame in the given desktop.
        assertTrue(marcos[0] instanceof PreviewInternalFrame);
        assertTrue(marcos[0].isVisible());
        assertEquals("Inventario", r.getReporte().getProperty("titulo"));
        // sin las propiedades el reporte queda a medias y no se muestra
        r.setObjedato(null);
        r.generarReporte();
        // The failed second run adds no frame, so the first preview is still the only one.
        assertEquals(1, escritorio.getAllFrames().length);
        ventana.dispose();
    }
}
