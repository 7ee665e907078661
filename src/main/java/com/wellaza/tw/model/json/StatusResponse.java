/*
 * Adds the integer status to the text fields; every RetrofitModel call returns this type or a
 * subclass.
 */
package com.wellaza.tw.model.json;

public class StatusResponse extends ErrorResponse {

    public int status;

}
