/*
 * Stateless shared Rx mapping step, last in submitAuthCode's chain, that pulls the token string
 * out of a parsed SignUpResponse.
 */
package com.wellaza.tw.auth;

import com.wellaza.tw.model.json.SignUpResponse;

import rx.functions.Func1;

final class TokenMapper implements Func1 {

    private static final TokenMapper instance = new TokenMapper();

    private TokenMapper() {
    }

    public static Func1 get() {
        return instance;
    }

    @Override
    public Object call(Object parsedResponse) {
        return MobileAuthPresenter.getToken((SignUpResponse) parsedResponse);
    }
}
