/*
 * Asks the remote access service whether a login may use a named object, then keeps the reply's
 * access flag, code, title and path in fields that the getters read. valida must run first, or the
 * getters return the defaults.
 */
package com.dravotec.ssw.client;

public class ControleAcesso {

    private String sCaminhoObjeto;

    private String sTituloObjeto;

    private int iCodigoObjeto;

    /**
     * Starts at 2, so a caller that reads it before a successful valida, or after a failed one,
     * sees 2 rather than 0.
     */
    private int iTemAcesso =2;

    public void valida(String objeto, String login){

        try{

            TemAcessoServiceStub service = new TemAcessoServiceStub();
            TemAcessoWSRequest req=new TemAcessoWSRequest();
            TemAcessoWSResponse res=new TemAcessoWSResponse();

            req.setLogin(login);
            req.setObjeto(objeto);

            System.out.println("Login = " + login);
            System.out.println("Objeto = " + objeto);

            res=service.verifica(req);

            System.out.println("res.getTemAcesso() = " + res.getTemAcesso());
            System.out.println("res.getCodigoObjeto() = " + res.getCodigoObjeto());
            System.out.println("res.getTituloObjeto() = " + res.getTituloObjeto());
            System.out.println("res.getCaminhoObjeto() = " + res.getCaminhoObjeto());

            // Appending "" turns a null Integer into "null", which parseInt rejects. The catch
            // then leaves this field and the later ones unchanged.
            iTemAcesso = Integer.parseInt(res.getTemAcesso() + "");
            iCodigoObjeto = Integer.parseInt(res.getCodigoObjeto() + "");
            sTituloObjeto = res.getTituloObjeto();
            sCaminhoObjeto = res.getCaminhoObjeto();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    public int getTemAcesso() {
        return iTemAcesso;
    }

    public int getCodigoObjeto() {
        return iCodigoObjeto;
    }

    public String getTituloObjeto() {
        return sTituloObjeto;
    }

    public String getCaminhoObjeto() {
        return sCaminhoObjeto;
    }
}
