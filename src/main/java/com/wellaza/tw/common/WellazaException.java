/*
 * Throwable that carries the StatusResponse of a failed API call, so MySubscriber can read its
 * status and status_text.
 */
package com.wellaza.tw.common;

import com.wellaza.tw.model.json.StatusResponse;

public class WellazaException extends Throwable {

    private StatusResponse response;

    public WellazaException(StatusResponse response) {
        this.response = response;
    }

    public StatusResponse getResponse() {
        return response;
    }
}
