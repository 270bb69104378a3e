/*
 * Stand-in for Oracle SOAP's OracleSOAPHTTPConnection, which no registry serves: the HTTP work
 * and the session are Apache SOAP's SOAPHTTPConnection; the transport properties are kept.
 */
package oracle.soap.transport.http;

import java.util.Properties;

import org.apache.soap.transport.http.SOAPHTTPConnection;

public class OracleSOAPHTTPConnection extends SOAPHTTPConnection {

    private Properties m_properties = new Properties();

    /**
     * Only stores the properties. Unlike Oracle SOAP, the HTTP connection never uses them.
     */
    public void setProperties(Properties props) {
        m_properties = props;
    }

    public Properties getProperties() {
        return m_properties;
    }
}
