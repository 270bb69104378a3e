/*
 * Reads the service URL from the ssw properties bundle on each call and maps null-like strings to
 * a default.
 */
package com.dravotec.ssw.util;

import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class Recursos {

    public static String WEB_SERVICE_URL(){

            ResourceBundle resource = PropertyResourceBundle.getBundle("ssw");
            return nvl(resource.getString("web_service_url"));

    }

    public static String nvl(String valor, String retorno){
        // Prefixing "" turns null into "null", so null is caught by the first test before
        // valor.equalsIgnoreCase is reached. "NULL" or "" likewise yield retorno.
        if (("" +  valor).equalsIgnoreCase("null") || valor == null || valor.equalsIgnoreCase("")  ){
            return retorno;
        }else{
            return valor;
        }
    }

    public static String nvl(String valor){
        return nvl(valor,"");
    }


}
