/*
 * Drives the two network steps of sign-up verification. getAuth requests a code for the bound
 * account and territory, and only reports success to the view. submitAuthCode sends the entered
 * code, then chains AuthSnoMapper, SignUpFunc and TokenMapper: the auth_sno from the verification
 * response feeds a sign-up request, and the resulting token goes to the view with the account
 * before the success dialog. Error handling is left to MySubscriber, which is given the view.
 */
package com.wellaza.tw.auth;

import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.common.TerrAlertDialog;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.MobileAuthResponse;
import com.wellaza.tw.model.json.SignUpResponse;
import com.wellaza.tw.utils.Security;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MobileAuthPresenter {

    private MobileAuthView view;
    private MobileAuthViewModel viewModel;
    private RetrofitModel retrofitModel;
    // Calling code sent with the request: "886" for territory 0, "853" otherwise
    private String countryCode = "";

    public MobileAuthPresenter(MobileAuthView view, MobileAuthViewModel viewModel, RetrofitModel retrofitModel) {
        this.view = view;
        this.viewModel = viewModel;
        this.retrofitModel = retrofitModel;
    }

    public void getAuth() {
        // Recomputed on each call, so a territory change between calls is picked up.
        countryCode = viewModel.terrId.get() == TerrAlertDialog.TERR_TW ? "886" : "853";
        MyObservable.create(
                retrofitModel.getAuthForSignUp(viewModel.account.get(), countryCode))
                .fromNetwork()
                .parseStatus()
                .getObservable()
                .subscribe(new MySubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        onAuthResponse((MobileAuthResponse) o);
                    }

                    public void onAuthResponse(MobileAuthResponse response) {
                        MobileAuthPresenter.this.view.getAuthSuccess();
                    }
                });
    }

    public void submitAuthCode() {
        countryCode = viewModel.terrId.get() == TerrAlertDialog.TERR_TW ? "886" : "853";
        MyObservable.create(
                retrofitModel.getAuthForSignUp(viewModel.account.get(), viewModel.authCode.get(), countryCode))
                .fromNetwork()
                .parseStatus()
                .getObservable()
                .map(AuthSnoMapper.get())
                .flatMap(SignUpFunc.create(this))
                .map(TokenMapper.get())
                .subscribe(new MySubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        onToken((String) o);
                    }

                    // The token is saved before the account and before the dialog, so it is stored
                    // by the time the user confirms and the login flow finishes.
                    public void onToken(String token) {
                        MobileAuthPresenter.this.view.saveToken(token);
                        MobileAuthPresenter.this.view.saveAccount(MobileAuthPresenter.this.viewModel.account.get());
                        MobileAuthPresenter.this.view.signUpSuccess();
                    }
                });
    }

    /**
     * Used by AuthSnoMapper; the value is returned boxed so SignUpFunc can cast the emission to
     * Integer.
     */
    static Integer getAuthSno(MobileAuthResponse parsedResponse) {
        return parsedResponse.data.auth_sno;
    }

    /**
     * Builds the sign-up form: type fixed to "1", the bound account, Security.md5 of the view
     * model's password, and auth_sno as decimal text, for example 42 becomes "42".
     */
    final Observable signUp(Integer authSno) {
        final Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("account", viewModel.account.get());
        params.put("password", Security.md5(viewModel.password));
        params.put("auth_sno", authSno + "");

        return MyObservable.create(
                retrofitModel.signUp(params))
                .fromNetwork()
                .parseStatus()
                .getObservable();
    }

    /**
     * Used by TokenMapper; a response without data throws NullPointerException here.
     */
    static String getToken(SignUpResponse parsedResponse) {
        return parsedResponse.data.token;
    }
}
