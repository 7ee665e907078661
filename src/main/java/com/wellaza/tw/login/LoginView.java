/*
 * Callbacks the LoginPresenter uses to drive the login screen: error display, navigation, and
 * saving the token, URLs and account; saveToken restates the LoadDataView method.
 */
package com.wellaza.tw.login;

import com.wellaza.tw.common.LoadDataView;

public interface LoginView extends LoadDataView {
    void loginSuccess();

    void launchSignUpActivity();

    void launchChangePasswordActivity();

    void launchForgotPasswordActivity();

    @Override
    void saveToken(String token);

    void showEmptyFieldError();

    void saveAccount(String account);

    void saveBaseUrl(String baseUrl);

    void saveEinvoiceUrl(String einvoiceUrl);
}
