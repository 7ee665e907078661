/*
 * Sign-up result whose data carries the token string returned by the server.
 */
package com.wellaza.tw.model.json;

public class SignUpResponse extends StatusResponse {

   public Data data = new Data();

    public static class Data{
        public String token;
    }
}
