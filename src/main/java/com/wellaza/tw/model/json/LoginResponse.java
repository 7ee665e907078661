/*
 * Login result whose data carries the session token, two flags and the api_base_url and
 * einvoice_url strings.
 */
package com.wellaza.tw.model.json;

public class LoginResponse extends StatusResponse {

    public Data data = new Data();

    public static class Data{
        public boolean member_star;
        public String token;
        public String api_base_url;
        public String einvoice_url;
        public boolean need_change_password;
    }
}
