/*
 * Base of the response models, holding the server's status_text and debug_text strings.
 */
package com.wellaza.tw.model.json;

public class ErrorResponse {

    public String status_text;
    public String debug_text;
}
