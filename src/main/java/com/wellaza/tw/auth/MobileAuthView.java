/*
 * Callbacks through which the sign-up presenter reports progress and persists the token and
 * account.
 */
package com.wellaza.tw.auth;

import com.wellaza.tw.common.BaseView;

public interface MobileAuthView extends BaseView {

    void getAuthSuccess();

    void signUpSuccess();

    @Override
    void saveToken(String token);

    void saveAccount(String account);

}
