/*
 * Result of getCode, whose data holds a QRCode that starts non-null.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.QRCode;

public class QRCodeResponse extends StatusResponse {

    public QRCode data = new QRCode();
}
