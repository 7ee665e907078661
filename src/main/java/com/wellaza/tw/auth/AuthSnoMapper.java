/*
 * Stateless shared Rx mapping step that pulls auth_sno out of a parsed MobileAuthResponse; one
 * instance serves every subscription.
 */
package com.wellaza.tw.auth;

import com.wellaza.tw.model.json.MobileAuthResponse;

import rx.functions.Func1;

final class AuthSnoMapper implements Func1 {

    private static final AuthSnoMapper instance = new AuthSnoMapper();

    private AuthSnoMapper() {
    }

    public static Func1 get() {
        return instance;
    }

    @Override
    public Object call(Object parsedResponse) {
        return MobileAuthPresenter.getAuthSno((MobileAuthResponse) parsedResponse);
    }
}
