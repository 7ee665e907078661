/*
 * flatMap step in submitAuthCode that turns an emitted auth_sno into the presenter's sign-up
 * Observable, so sign-up starts only after verification succeeds.
 */
package com.wellaza.tw.auth;

import rx.functions.Func1;

final class SignUpFunc implements Func1 {

    private final MobileAuthPresenter presenter;

    private SignUpFunc(MobileAuthPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(MobileAuthPresenter presenter) {
        return new SignUpFunc(presenter);
    }

    @Override
    public Object call(Object authSno) {
        return presenter.signUp((Integer) authSno);
    }
}
