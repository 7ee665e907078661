/*
 * Callbacks PaymentPassViewModel uses to report success or to close the screen.
 */
package com.wellaza.tw.payment.pass;

import com.wellaza.tw.common.BaseView;

public interface PaymentPassView extends BaseView {
    void handleFinish();

    void validSuccess();

    void setSuccess();
}
