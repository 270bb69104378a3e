/*
 * Exercises the TemAcesso client classes against a local SOAP service started once for the whole
 * class from stubs/temacesso.properties and stopped after every test has run. The tests cover
 * TestaAcesso's console output, how a ControleAcesso instance keeps its fields across valida
 * calls, the fields TemAcessoServiceStub.verifica returns, and the SOAPException it raises on a
 * server fault or an unreachable endpoint.
 */
package com.dravotec.ssw.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dravotec.ssw.services.TemAcessoService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.soap.SOAPException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TemAcessoTest {

    private static HttpServer servico;

    @BeforeClass
    public static void iniciaServico() throws Exception {
        servico = TemAcessoService.inicia("stubs/temacesso.properties");
    }

    @AfterClass
    public static void paraServico() {
        // A zero delay closes the server at once, so the port read from ssw.properties is free for
        // any later test class that starts the service again.
        servico.stop(0);
    }

    @Test
    public void testaAcessoMostraAcessoConcedido() {
        PrintStream saidaOriginal = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // Output is captured so the assertion can inspect what main prints; the finally block
        // restores the real stream even if main throws, so later tests still print normally.
        System.setOut(new PrintStream(saida));
        try {
            TestaAcesso.main(new String[0]);
        } finally {
            System.setOut(saidaOriginal);
        }
        // The captured text is passed as the assertion message, so a failure shows exactly what
        // was printed.
        assertTrue(saida.toString(), saida.toString().contains("codigo objeto = 101\ntitulo objeto = Etiquetas\n"
                + "tem acesso = 1\ncaminho objeto = /ssw/wjd/wjdLabels.jsp\n"));
    }

    @Test
    public void validaGuardaAcessoNegadoEMantemNoErro() {
        ControleAcesso controle = new ControleAcesso();
        controle.valida("wjdUsuarios.jsp", "usuario01");
        // A call on a second instance must not change the first: controle still reports object 102
        // and no access afterwards.
        new ControleAcesso().valida("wjdLabels.jsp", "usuario01");
        assertEquals(0, controle.getTemAcesso());
        assertEquals(102, controle.getCodigoObjeto());
        // An unknown page makes valida fail, and the assertions below check that the fields from
        // the previous successful call stay unchanged.
        controle.valida("inexistente.jsp", "usuario01");
        assertEquals(0, controle.getTemAcesso());
        assertEquals("Usuarios", controle.getTituloObjeto());
    }

    @Test
    public void verificaDevolveRespostaDoServico() throws Exception {
        TemAcessoWSResponse res = new TemAcessoServiceStub().verifica(new TemAcessoWSRequest("usuario02", "wjdUsuarios.jsp"));
        assertEquals(Integer.valueOf(1), res.getTemAcesso());
        assertEquals(Integer.valueOf(102), res.getCodigoObjeto());
        assertEquals("Usuarios", res.getTituloObjeto());
        assertEquals("/ssw/wjd/wjdUsuarios.jsp", res.getCaminhoObjeto());
    }

    @Test
    public void verificaLancaNaFalhaENoEndpointSemServico() throws Exception {
        TemAcessoServiceStub stub = new TemAcessoServiceStub();
        try {
            stub.verifica(new TemAcessoWSRequest("usuario01", "inexistente.jsp"));
            fail();
        } catch (SOAPException e) {
            // The service answers an unknown object with a Server fault whose message names the
            // object, and the stub surfaces both through SOAPException.
            assertEquals("SOAP-ENV:Server", e.getFaultCode());
            assertTrue(e.getMessage().contains("inexistente.jsp"));
        }
        // Pointing at port 1, where the test expects no service, turns a connection failure into a
        // SOAPException too, which the empty catch accepts.
        stub.setEndpoint("http://localhost:1/ssw/services/TemAcesso");
        try {
            stub.verifica(new TemAcessoWSRequest("usuario01", "wjdLabels.jsp"));
            fail();
        } catch (SOAPException e) {
        }
    }
}
