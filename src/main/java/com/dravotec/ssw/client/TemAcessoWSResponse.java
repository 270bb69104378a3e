/*
 * Holds the reply of verifica: title, code, access flag and path, filled by BeanSerializer through
 * the no-argument constructor and the setters.
 */
package com.dravotec.ssw.client;

public class TemAcessoWSResponse {

    private String m_tituloObjeto;
    /**
     * Integer rather than int, so a value absent from the reply stays null. ControleAcesso then
     * fails to parse it and keeps its earlier values.
     */
    private Integer m_codigoObjeto;
    private Integer m_temAcesso;
    private String m_caminhoObjeto;

    public TemAcessoWSResponse() {
        super();
    }

    public TemAcessoWSResponse( String tituloObjeto, Integer codigoObjeto, Integer temAcesso, String caminhoObjeto) {
        super();
        m_tituloObjeto = tituloObjeto;
        m_codigoObjeto = codigoObjeto;
        m_temAcesso = temAcesso;
        m_caminhoObjeto = caminhoObjeto;
    }

    public void setTituloObjeto(String tituloObjeto) {
        m_tituloObjeto = tituloObjeto;
    }

    public String getTituloObjeto() {
        return m_tituloObjeto;
    }

    public void setCodigoObjeto(Integer codigoObjeto) {
        m_codigoObjeto = codigoObjeto;
    }

    public Integer getCodigoObjeto() {
        return m_codigoObjeto;
    }

    public void setTemAcesso(Integer temAcesso) {
        m_temAcesso = temAcesso;
    }

    public Integer getTemAcesso() {
        return m_temAcesso;
    }

    public void setCaminhoObjeto(String caminhoObjeto) {
        m_caminhoObjeto = caminhoObjeto;
    }

    public String getCaminhoObjeto() {
        return m_caminhoObjeto;
    }

}
