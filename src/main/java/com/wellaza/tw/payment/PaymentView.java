/*
 * Lists the screen operations PaymentViewModel calls: showing results and the set-password dialog,
 * opening the password, web, history, QR payment and top-up screens, and closing the screen.
 */
package com.wellaza.tw.payment;

import com.wellaza.tw.common.BaseView;
import com.wellaza.tw.model.json.PaymentPageResponse;

public interface PaymentView extends BaseView {
    void showSuccess(PaymentPageResponse response);

    void showPassDialog();

    void launchPaymentSetPass();

    void launchPaymentValidPass();

    void launchStore(String url);

    void launchActive(String url);

    void launchInfo(String url);

    void launchPointDetail(PaymentPageResponse.Data data);

    void launchPay();

    void launchPurchase(PaymentPageResponse.Data data);

    void handleFinish();
}
