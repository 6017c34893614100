/*
 * Tests GeneradorBarraGlobal by decoding the barcodes it draws and by reading the PDF its report
 * prints. The number of report column names sets how many images make up each row. generar and
 * datosLitas append rows in call order, and reporte sends them to the printer, which is checked
 * through ReportesTest's helpers.
 */
package org.drateza.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.drateza.reporte.ReportesTest;
import org.junit.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class GeneradorBarraGlobalTest {

    /** Lee el codigo de barras de los bytes PNG. */
    static String leer(byte[] png) throws Exception {
        // Pulls ARGB pixels row by row, and RGBLuminanceSource turns them into grey levels.
        // HybridBinarizer then separates bars from background, and MultiFormatReader detects the
        // format itself and throws if no code is found.
        BufferedImage imagen = ImageIO.read(new ByteArrayInputStream(png));
        int[] pixeles = imagen.getRGB(0, 0, imagen.getWidth(), imagen.getHeight(), null, 0, imagen.getWidth());
        RGBLuminanceSource fuente = new RGBLuminanceSource(imagen.getWidth(), imagen.getHeight(), pixeles);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(fuente))).getText();
    }

    @Test
    public void unaFilaDeImagenesPorCodigo() throws Exception {
        GeneradorBarraGlobal g = new GeneradorBarraGlobal();
        // Two report columns yield two images per code.
        g.setCabecearReporte(new String[]{"barra1", "barra2"});
        g.generar("PROD-0001");
        g.datosLitas(new Vector(Arrays.asList("7861234500017", "A-22")));
        // One row comes from generar and two from datosLitas, kept in that order, and each image
        // decodes back to its own text.
        assertEquals(3, g.getImagenes().size());
        String[] codigos = {"PROD-0001", "7861234500017", "A-22"};
        for (int i = 0; i < codigos.length; i++) {
            Vector fila = (Vector) g.getImagenes().get(i);
            assertEquals(2, fila.size());
            assertEquals(codigos[i], leer((byte[]) fila.get(0)));
            assertEquals(codigos[i], leer((byte[]) fila.get(1)));
        }
    }

    @Test
    public void reporteImprimeLasEtiquetasConLaFecha() throws Exception {
        Set<File> antes = ReportesTest.pdfsImpresos();
        GeneradorBarraGlobal g = new GeneradorBarraGlobal();
        g.setCabecearReporte(new String[]{"barra"});
        g.datosLitas(new Vector(Arrays.asList("A-1", "A-2")));
        g.reporte("etiquetas.xml");
        String texto = ReportesTest.textoDelPdfNuevo(antes);
        assertTrue(texto, texto.contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // Splitting with limit -1 keeps trailing empty parts, so the number of pieces minus one
        // counts the occurrences: one label per code, two in all.
        assertEquals(texto, 2, texto.split("ETIQUETA", -1).length - 1);
    }
}
