/*
 * Tests for Controlesmal, which offers the same checks as ControlesPersonas under shorter names
 * and returns check digits instead of a label; inputs and expected values mirror
 * ControlesPersonasTest.
 */
package org.drateza.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControlesmalTest {

    @Test
    public void digitosVerificadores() {
        Controlesmal c = new Controlesmal();
        // Each method returns the check digit it computes: 5 is the tenth digit of the ID and of
        // the natural-person RUC, 4 the tenth of the private RUC, and 5 the ninth of the public
        // one.
        assertEquals(5, c.verificaCedula("1710034065"));
        assertEquals(5, c.verificaPerNat("1710034065001"));
        assertEquals(4, c.verificaRucPri("1790011674001"));
        assertEquals(5, c.verificaRucPub("1760001550001"));
    }

    @Test
    public void caracteresPermitidos() {
        Controlesmal c = new Controlesmal();
        assertTrue(c.soloLetra("Loja"));
        assertFalse(c.soloLetra("Loja1"));
        assertTrue(c.sinChars("Loja1"));
        assertFalse(c.sinChars("Loja 1"));
        assertTrue(c.soloDigito("593"));
        assertFalse(c.soloDigito("59.3"));
    }

    @Test
    public void horaActual() throws Exception {
        Controlesmal c = new Controlesmal();
        Thread.sleep(1100);
        String antes = ControlesPersonasTest.horaActual();
        // Reuses the helper from ControlesPersonasTest; either reading matches if the second ticks
        // over between calls.
        String hora = c.hora();
        assertTrue(hora, hora.equals(antes) || hora.equals(ControlesPersonasTest.horaActual()));
    }

    @Test
    public void recortaYTransformaDouble() {
        Controlesmal c = new Controlesmal();
        // Same expectations as in ControlesPersonasTest, so both classes must round the same way.
        assertEquals(3.0, c.recorta(2.996), 0);
        assertEquals(1.23, c.recorta(1.234), 0);
        assertEquals(1.12, c.recorta(1.1249), 0);
        assertEquals(7.5, c.recorta(7.5), 0);
        assertEquals(1.05, c.transformaDouble(5.0), 0);
        assertEquals(1.125, c.transformaDouble(12.5), 0);
    }
}
