/* Reemplazo (stub) de net.sourceforge.jbarcodebean.JBarcodeBean, que ningun
 * registro sirve: solo los miembros que llama GeneradorBarraGlobal. draw pinta
 * de verdad las barras del codigo, en negro sobre blanco, en la imagen dada. */
package net.sourceforge.jbarcodebean;

import java.awt.Color;
import java.awt.image.BufferedImage;

import com.google.zxing.common.BitMatrix;

import net.sourceforge.jbarcodebean.model.Code128;

public class JBarcodeBean {

    private Code128 codeType;
    private String code;

    public void setCodeType(Code128 codeType) {
        this.codeType = codeType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** Code 128 lleva siempre su digito de control: no hay nada que cambiar */
    public void setCheckDigit(boolean checkDigit) {
    }

    public BufferedImage draw(BufferedImage imagen) {
        BitMatrix barras = codeType.codificar(code, imagen.getWidth(), imagen.getHeight());
        for (int x = 0; x < imagen.getWidth(); x++) {
            for (int y = 0; y < imagen.getHeight(); y++) {
                boolean negro = x < barras.getWidth() && y < barras.getHeight() && barras.get(x, y);
                imagen.setRGB(x, y, negro ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
            }
        }
        return imagen;
    }
}
