/*
 * Actions the sign-up presenter asks its screen to perform: error toasts, the territory dialog,
 * keyboard hiding, and passing checked credentials onward.
 */
package com.wellaza.tw.signup;

import com.wellaza.tw.common.BaseView;

public interface SignUpView extends BaseView {
    void onTermClicked();

    void onCheckBoxClicked();

    void showTerrDialog();

    void showExistEmptyFieldError();

    void showPasswordFormatError();

    void showNotMatchedError();

    void onSubmit(String account, String password, int authSno, int terrId);
}
