package org.drateza.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControlesPersonasTest {

    @Test
    public void cedulaValidaEInvalida() {
        ControlesPersonas c = new ControlesPersonas();
        assertTrue(c.verificarRucCEdu("1710034065"));
        assertEquals("Cedula", c.getTipo());
        assertFalse(c.verificarRucCEdu("1710034066"));
        assertEquals("Cedula No Valida", c.getTipo());
    }
}
