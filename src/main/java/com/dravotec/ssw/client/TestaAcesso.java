/*
 * Runs one access check with a fixed object and login and prints the four results. If the call
 * fails, it prints code 0, a null title, access 2 and a null path.
 */
package com.dravotec.ssw.client;

public class TestaAcesso {
    public static void main(String[] args) {

        ControleAcesso c = new ControleAcesso();

        String objeto = "wjdLabels.jsp";
        String login = "usuario01";
        c.valida(objeto,login);
        System.out.println("codigo objeto = " + c.getCodigoObjeto());
        System.out.println("titulo objeto = " + c.getTituloObjeto());
        System.out.println("tem acesso = " + c.getTemAcesso());
        System.out.println("caminho objeto = " + c.getCaminhoObjeto());

    }
}
