/*
 * Checks that Recursos reads the service URL from ssw.properties, and that nvl replaces null, the
 * literal text "null" and the empty string with the default, while the one-argument form defaults
 * to the empty string.
 */
package com.dravotec.ssw.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RecursosTest {

    @Test
    public void leUrlDoServicoDeSswProperties() {
        assertEquals("http://localhost:8088/ssw/services/TemAcesso", Recursos.WEB_SERVICE_URL());
    }

    @Test
    public void nvlTrocaNuloNullEVazio() {
        assertEquals("x", Recursos.nvl(null, "x"));
        assertEquals("x", Recursos.nvl("null", "x"));
        assertEquals("x", Recursos.nvl("", "x"));
        assertEquals("v", Recursos.nvl("v", "x"));
        assertEquals("", Recursos.nvl(null));
    }
}
