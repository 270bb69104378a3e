/*
 * Stand-in for Dravotec's SSW TemAcesso SOAP service, which is not in this repo: it answers
 * verifica at web_service_url (ssw.properties) from a data file, stubs/temacesso.properties.
 */
package com.dravotec.ssw.services;

import com.dravotec.ssw.client.TemAcessoWSRequest;
import com.dravotec.ssw.client.TemAcessoWSResponse;
import com.dravotec.ssw.util.Recursos;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Properties;

import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.encoding.soapenc.BeanSerializer;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCConstants;
import org.apache.soap.rpc.Response;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.XMLParserUtils;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class TemAcessoService {

    public static void main(String[] args) throws Exception {
        inicia(args.length > 0 ? args[0] : "stubs/temacesso.properties");
    }

    public static HttpServer inicia(String arquivoDados) throws IOException {
        Properties dados = new Properties();
        try (FileInputStream in = new FileInputStream(arquivoDados)) {
            dados.load(in);
        }
        SOAPMappingRegistry smr = new SOAPMappingRegistry();
        BeanSerializer beanSer = new BeanSerializer();
        smr.mapTypes(Constants.NS_URI_SOAP_ENC, new QName("urn:TemAcesso", "TemAcessoWSRequest"), TemAcessoWSRequest.class, beanSer, beanSer);
        smr.mapTypes(Constants.NS_URI_SOAP_ENC, new QName("urn:TemAcesso", "TemAcessoWSResponse"), TemAcessoWSResponse.class, beanSer, beanSer);
        URL url = new URL(Recursos.WEB_SERVICE_URL());
        HttpServer servidor = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        servidor.createContext(url.getPath(), troca -> responde(troca, dados, smr));
        servidor.start();
        return servidor;
    }

    static void responde(HttpExchange troca, Properties dados, SOAPMappingRegistry smr) throws IOException {
        SOAPContext ctx = new SOAPContext();
        Element metodo;
        try {
            Envelope env = Envelope.unmarshall(XMLParserUtils.getXMLDocBuilder().parse(troca.getRequestBody()).getDocumentElement(), ctx);
            metodo = (Element) env.getBody().getBodyEntries().elementAt(0);
        } catch (SAXException e) {
            throw new IOException(e);
        }
        Parameter param = (Parameter) smr.unmarshall(Constants.NS_URI_SOAP_ENC, RPCConstants.Q_ELEM_PARAMETER, metodo.getElementsByTagName("request").item(0), ctx).value;
        TemAcessoWSRequest req = (TemAcessoWSRequest) param.getValue();

        String objeto = dados.getProperty("objeto." + req.getObjeto());
        boolean verifica = "http://services.ssw.dravotec.com".equals(metodo.getNamespaceURI()) && "verifica".equals(metodo.getLocalName());
        Response resposta;
        if (!verifica || objeto == null) {
            Fault fault = new Fault(new SOAPException(Constants.FAULT_CODE_SERVER,
                    verifica ? "Objeto desconhecido: " + req.getObjeto() : "Metodo desconhecido: " + metodo.getLocalName()));
            resposta = new Response(metodo.getNamespaceURI(), metodo.getLocalName(), fault, null, null, Constants.NS_URI_SOAP_ENC, ctx);
        } else {
            String[] campos = objeto.split(";");
            boolean podeAbrir = Arrays.asList(dados.getProperty("login." + req.getLogin(), "").split(",")).contains(req.getObjeto());
            TemAcessoWSResponse res = new TemAcessoWSResponse(campos[1], Integer.valueOf(campos[0]), podeAbrir ? 1 : 0, campos[2]);
            Parameter retorno = new Parameter(RPCConstants.ELEM_RETURN, TemAcessoWSResponse.class, res, null);
            resposta = new Response(metodo.getNamespaceURI(), metodo.getLocalName(), retorno, null, null, Constants.NS_URI_SOAP_ENC, ctx);
        }
        StringWriter xml = new StringWriter();
        resposta.buildEnvelope().marshall(xml, smr, ctx);
        byte[] corpo = xml.toString().getBytes("UTF-8");
        troca.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        troca.sendResponseHeaders(resposta.generatedFault() ? 500 : 200, corpo.length);
        troca.getResponseBody().write(corpo);
        troca.close();
    }
}
