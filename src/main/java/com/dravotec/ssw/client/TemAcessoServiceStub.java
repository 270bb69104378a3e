/*
 * Calls the remote verifica operation over SOAP RPC. The constructor registers bean serializers
 * for the request and response types, and the endpoint is read from the ssw resource bundle when
 * the stub is built. Each verifica call builds a fresh Call on the shared HTTP connection and
 * mapping registry. Session and transport settings made on the stub apply to every later call
 * through that connection.
 */
package com.dravotec.ssw.client;

import com.dravotec.ssw.util.Recursos;

import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import oracle.soap.transport.http.OracleSOAPHTTPConnection;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.encoding.soapenc.BeanSerializer;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;
import org.apache.soap.util.xml.QName;

public class TemAcessoServiceStub {

    public TemAcessoServiceStub()
    {
        m_httpConnection = new OracleSOAPHTTPConnection( );
        m_smr = new SOAPMappingRegistry( );
        BeanSerializer beanSer;
        beanSer = new BeanSerializer( );
        // The same BeanSerializer serves both directions, mapping the urn:TemAcesso type names to
        // the bean classes through their getters and setters.
        m_smr.mapTypes( Constants.NS_URI_SOAP_ENC, new QName( "urn:TemAcesso", "TemAcessoWSRequest" ), TemAcessoWSRequest.class, beanSer, beanSer );
        m_smr.mapTypes( Constants.NS_URI_SOAP_ENC, new QName( "urn:TemAcesso", "TemAcessoWSResponse" ), TemAcessoWSResponse.class, beanSer, beanSer );

    }

    /**
     * Field initializers run before the constructor body, so a missing bundle or key makes
     * construction throw. For the same reason, the null initializers below do not undo the
     * constructor's assignments.
     */
    private String _endpoint = Recursos.WEB_SERVICE_URL();

    public String getEndpoint() {
        return _endpoint;
    }

    public void setEndpoint( String endpoint )
    {
        _endpoint = endpoint;
    }

    private OracleSOAPHTTPConnection m_httpConnection = null;
    private SOAPMappingRegistry m_smr = null;

    public TemAcessoWSResponse verifica( TemAcessoWSRequest request ) throws Exception
    {
        TemAcessoWSResponse returnVal = null;
        // A malformed endpoint, including an empty one, fails here with MalformedURLException
        // before any network traffic.
        URL endpointURL = new URL( _endpoint );
        Call call = new Call( );
        call.setSOAPTransport( m_httpConnection );
        call.setTargetObjectURI( "http://services.ssw.dravotec.com" );
        call.setMethodName( "verifica" );
        call.setEncodingStyleURI( Constants.NS_URI_SOAP_ENC );
        Vector params = new Vector( );
        params.addElement( new Parameter( "request", TemAcessoWSRequest.class, request, null ) );
        call.setParams( params );
        call.setSOAPMappingRegistry( m_smr );
        Response response = call.invoke( endpointURL, "" );
        if( !response.generatedFault( ) )
        {
            Parameter result = response.getReturnValue( );
            returnVal = ( com.dravotec.ssw.client.TemAcessoWSResponse ) result.getValue( );
        }
        else
        {
            Fault fault = response.getFault( );
            // A server fault surfaces as a SOAPException carrying the fault code and text, so a
            // fault is never returned as a null result.
            throw new SOAPException( fault.getFaultCode( ), fault.getFaultString( ) );
        }
        return returnVal;
    }

    public void setMaintainSession( boolean maintainSession )
    {
        m_httpConnection.setMaintainSession( maintainSession );
    }

    public boolean getMaintainSession( )
    {
        return m_httpConnection.getMaintainSession( );
    }

    public void setTransportProperties( Properties props )
    {
        m_httpConnection.setProperties( props );
    }

    public Properties getTransportProperties( )
    {
        return m_httpConnection.getProperties( );
    }

}
