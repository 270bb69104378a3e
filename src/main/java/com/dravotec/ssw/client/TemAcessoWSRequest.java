/*
 * Carries the login and object name sent to verifica. BeanSerializer builds and reads it through
 * the no-argument constructor and the getter and setter pairs.
 */
package com.dravotec.ssw.client;

public class TemAcessoWSRequest {

    private String m_login;
    private String m_objeto;

    public TemAcessoWSRequest() {
        super();
    }

    public TemAcessoWSRequest( String login, String objeto) {
        super();
        m_login = login;
        m_objeto = objeto;
    }

    public void setLogin(String login) {
        m_login = login;
    }

    public String getLogin() {
        return m_login;
    }

    public void setObjeto(String objeto) {
        m_objeto = objeto;
    }

    public String getObjeto() {
        return m_objeto;
    }
}
