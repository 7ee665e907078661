/*
 * Result of both mobile-auth calls, whose data holds the numeric auth_sno.
 */
package com.wellaza.tw.model.json;

public class MobileAuthResponse extends StatusResponse {

    public Data data = new Data();

    public static class Data{
        public int auth_sno;
    }
}
