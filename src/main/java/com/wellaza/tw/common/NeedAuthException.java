/*
 * Error for status -3, which MySubscriber handles by opening the mobile authentication screen.
 */
package com.wellaza.tw.common;

import com.wellaza.tw.model.json.StatusResponse;

public class NeedAuthException extends WellazaException {

    public NeedAuthException(StatusResponse response) {
        super(response);
    }
}
