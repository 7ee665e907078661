/*
 * Callbacks the presenter uses to report a successful reset, one per account kind.
 */
package com.wellaza.tw.forgot;

import com.wellaza.tw.common.BaseView;

public interface ForgotPasswordView extends BaseView {

    void showSubmitEmailSuccess(String account);

    void showSubmitMobileSuccess(String account);
}
