/* Reemplazo (stub) de net.sourceforge.jbarcodebean.model.Code128, que ningun
 * registro sirve: solo lo que llama GeneradorBarraGlobal. La codificacion
 * Code 128 la hace com.google.zxing:core. */
package net.sourceforge.jbarcodebean.model;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

public class Code128 {

    /** barras del codigo (con su digito de control) escaladas a ancho x alto */
    public BitMatrix codificar(String codigo, int ancho, int alto) {
        return new Code128Writer().encode(codigo, BarcodeFormat.CODE_128, ancho, alto);
    }
}
