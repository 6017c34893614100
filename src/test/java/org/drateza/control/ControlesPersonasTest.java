/*
 * Unit tests that pin the observable results of ControlesPersonas: ID and RUC validation with the
 * type label left in getTipo, character-class checks, two-decimal rounding, clock text, elapsed
 * time and age, schedule clashes, day counts and the alphanumeric code round trip. Each test
 * builds its own instance. Every getTipo assertion reads the outcome of the verificarRucCEdu call
 * just before it, so the pairs must stay together. The fecha and horaActual helpers are shared
 * with other test classes in the package.
 */
package org.drateza.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class ControlesPersonasTest {

    /**
     * Builds midnight of the given day in the default time zone; GregorianCalendar counts months
     * from zero, hence mes - 1.
     */
    static Date fecha(int ano, int mes, int dia) {
        return new GregorianCalendar(ano, mes - 1, dia).getTime();
    }

    @Test
    public void cedulaValidaEInvalida() {
        ControlesPersonas c = new ControlesPersonas();
        // getTipo reports the outcome of the most recent verificarRucCEdu call, so each label
        // assertion must follow its own call.
        assertTrue(c.verificarRucCEdu("1710034065"));
        assertEquals("Cedula", c.getTipo());
        // Same digits with only the last one changed: the expected failure shows the tenth digit
        // acts as the check digit.
        assertFalse(c.verificarRucCEdu("1710034066"));
        assertEquals("Cedula No Valida", c.getTipo());
    }

    @Test
    public void rucSegunElTercerDigitoYLargoErroneo() {
        ControlesPersonas c = new ControlesPersonas();
        // In these cases the third digit picks the kind of thirteen-digit number: 1 gives a
        // natural person, 9 private, 6 public. Each invalid twin alters one digit, the tenth for
        // the first two kinds and the ninth for the public one, which is where ControlesmalTest
        // expects the check digit.
        assertTrue(c.verificarRucCEdu("1710034065001"));
        assertEquals("Ruc persona natural", c.getTipo());
        assertFalse(c.verificarRucCEdu("1710034064001"));
        assertEquals("Ruc no v\ufffdlido", c.getTipo());
        assertTrue(c.verificarRucCEdu("1790011674001"));
        assertEquals("Ruc privado", c.getTipo());
        assertFalse(c.verificarRucCEdu("1790011679001"));
        assertEquals("Ruc no v\ufffdlido", c.getTipo());
        assertTrue(c.verificarRucCEdu("1760001550001"));
        assertEquals("Ruc p\ufffdblico", c.getTipo());
        assertFalse(c.verificarRucCEdu("1760001560001"));
        assertEquals("Ruc no v\ufffdlido", c.getTipo());
        // Eight digits fit neither the ten-digit nor the thirteen-digit form, and this input gets
        // its own label.
        assertFalse(c.verificarRucCEdu("17100340"));
        assertEquals("Codigo Erroneo", c.getTipo());
    }

    @Test
    public void caracteresPermitidos() {
        ControlesPersonas c = new ControlesPersonas();
        assertTrue(c.mt_soloLetra("Quito"));
        assertFalse(c.mt_soloLetra("Quito2"));
        assertTrue(c.mt_sinChars("Quito2"));
        assertFalse(c.mt_sinChars("Quito-2"));
        assertTrue(c.mt_soloDigito("0912"));
        assertFalse(c.mt_soloDigito("09a2"));
    }

    @Test
    public void recortaYTransformaDouble() {
        ControlesPersonas c = new ControlesPersonas();
        // Expected values fit rounding to two decimals: 2.996 rounds up to 3.0 (truncating would
        // give 2.99), 1.1249 goes down to 1.12, and 7.5 stays. Delta 0 demands exact equality.
        assertEquals(3.0, c.mt_recorta(2.996), 0);
        assertEquals(1.23, c.mt_recorta(1.234), 0);
        assertEquals(1.12, c.mt_recorta(1.1249), 0);
        assertEquals(7.5, c.mt_recorta(7.5), 0);
        // Fits 1 + x/100: 5.0 becomes 1.05 and 12.5 becomes 1.125, turning a percentage into a
        // multiplier.
        assertEquals(1.05, c.mt_transformaDouble(5.0), 0);
        assertEquals(1.125, c.mt_transformaDouble(12.5), 0);
    }

    /** La hora del reloj en formato de 24 horas, como la arma mt_hora. */
    static String horaActual() {
        return new java.text.SimpleDateFormat("H:mm:ss").format(new Date());
    }

    @Test
    public void horaActualEnVeinticuatroHoras() throws Exception {
        ControlesPersonas c = new ControlesPersonas();
        Thread.sleep(1100);
        // The clock may tick between the two reads, so mt_hora's text must equal either the
        // reading before it or the one after.
        String antes = horaActual();
        String hora = c.mt_hora();
        assertTrue(hora, hora.equals(antes) || hora.equals(horaActual()));
    }

    @Test
    public void tiempoEdadYCumpleanos() {
        ControlesPersonas c = new ControlesPersonas();
        // Start on day 15, end on day 10: the end day comes before the start day, so the last
        // month is not complete and 9 months count, not 10. The same call fills getYear_c_t and
        // getMes_c_t.
        assertEquals("9 Años 9 meses", c.mt_CalculaTiempo(fecha(2000, 3, 15), fecha(2010, 1, 10)));
        assertEquals(9, c.getYear_c_t());
        assertEquals(9, c.getMes_c_t());
        // Ending on the same day of the month as the start counts that month as full.
        assertEquals("10 Años 2 meses", c.mt_CalculaTiempo(fecha(2000, 3, 15), fecha(2010, 5, 15)));
        assertEquals("9 Años 11 meses", c.mt_CalculaTiempo(fecha(2000, 3, 15), fecha(2010, 3, 10)));
        Calendar hace20 = Calendar.getInstance();
        hace20.add(Calendar.YEAR, -20);
        // Exactly twenty years before today gives zero months; one day later the twentieth year is
        // not yet complete, so 19 years 11 months.
        assertEquals("20 Años 0 meses", c.mt_CalculaEdad(hace20.getTime()));
        hace20.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals("19 Años 11 meses", c.mt_CalculaEdad(hace20.getTime()));
        // A birthday falling tomorrow is reported, and one six months away is not.
        assertTrue(c.mt_verificaCumpleanos(hace20.getTime()));
        hace20.add(Calendar.MONTH, 6);
        assertFalse(c.mt_verificaCumpleanos(hace20.getTime()));
    }

    @Test
    public void cruceDeHorarios() {
        ControlesPersonas c = new ControlesPersonas();
        // true means the two ranges do not clash. Partial overlap and one range inside the other
        // both give false, and ranges that sit apart give true. The first overlapping pair passes
        // when moved to another day.
        assertFalse(c.verificarHora("08:00:00", "10:00:00", "Lunes", "09:00:00", "11:00:00", "Lunes"));
        assertTrue(c.verificarHora("08:00:00", "10:00:00", "Lunes", "11:00:00", "12:00:00", "Lunes"));
        assertFalse(c.verificarHora("09:00:00", "10:00:00", "Lunes", "08:00:00", "11:00:00", "Lunes"));
        assertTrue(c.verificarHora("08:30:00", "08:45:00", "Lunes", "08:00:00", "08:20:00", "Lunes"));
        assertTrue(c.verificarHora("08:30:00", "09:00:00", "Lunes", "09:10:00", "09:40:00", "Lunes"));
        assertTrue(c.verificarHora("08:00:00", "10:00:00", "Lunes", "09:00:00", "11:00:00", "Martes"));
    }

    @Test
    public void diasEntreFechas() {
        ControlesPersonas c = new ControlesPersonas();
        // Both ends are counted: the leap-year span is 31 days apart and expects 32, the other is
        // 30 apart and expects 31. A start after the end yields -1.
        assertEquals(32, c.calcular_dias(fecha(2024, 1, 30), fecha(2024, 3, 1)));
        assertEquals(31, c.calcular_dias(fecha(2023, 1, 30), fecha(2023, 3, 1)));
        assertEquals(-1, c.calcular_dias(fecha(2024, 3, 1), fecha(2024, 1, 30)));
        // Adding 30 days to the last day of January in a leap year crosses the 29-day February and
        // lands on 1 March.
        assertEquals(fecha(2024, 3, 1), c.getFechaDia(fecha(2024, 1, 31), 30L));
    }

    @Test
    public void codigoAlfaNumericoDeIdaYVuelta() {
        ControlesPersonas c = new ControlesPersonas();
        // For this input the code is expected to be seven characters with a fixed four-letter
        // prefix, and decoding must return the original digits. The seven-digit value checks that
        // longer input also round-trips.
        String codigo = c.mt_codigoAlfaNumerico(4051);
        assertEquals(7, codigo.length());
        assertTrue(codigo, codigo.startsWith("ergd"));
        assertEquals("4051", c.mt_descifraAlfaNumerico(codigo));
        assertEquals("9876543", c.mt_descifraAlfaNumerico(c.mt_codigoAlfaNumerico(9876543)));
    }
}
