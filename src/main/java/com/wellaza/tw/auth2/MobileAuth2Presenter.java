/*
 * Runs a two-call phone verification. getAuth asks for a code for the bound account and territory,
 * then sets isReceivedAuth in the view model. submitAuthCode sends the entered code and, on a good
 * response, tells the view to finish. terr only asks the view to open the territory picker. Errors
 * are left to MySubscriber, which is given the view.
 */
package com.wellaza.tw.auth2;

import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.common.TerrAlertDialog;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.MobileAuthResponse;

public class MobileAuth2Presenter {

    private MobileAuth2View view;
    private MobileAuth2ViewModel viewModel;
    private RetrofitModel retrofitModel;
    // Calling code sent with the request: "886" for territory 0, "853" otherwise
    private String countryCode;

    public MobileAuth2Presenter(MobileAuth2View view, MobileAuth2ViewModel viewModel, RetrofitModel retrofitModel) {
        this.view = view;
        this.viewModel = viewModel;
        this.retrofitModel = retrofitModel;
    }

    public void terr() {
        view.showTerrDialog();
    }

    public void getAuth() {
        // Derived from terrId at request time, so a pick made in the territory dialog just before
        // takes effect.
        countryCode = viewModel.terrId.get() == TerrAlertDialog.TERR_TW ? "886" : "853";
        MyObservable.create(
                retrofitModel.getAuth(viewModel.account.get(), countryCode))
                .fromNetwork()
                .parseStatus()
                .getObservable()
                .subscribe(new MySubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        onAuthResponse((MobileAuthResponse) o);
                    }

                    public void onAuthResponse(MobileAuthResponse response) {
                        MobileAuth2Presenter.this.view.getAuthSuccess();
                        // Set only after the code request succeeds; it is also parceled with the
                        // view model.
                        MobileAuth2Presenter.this.viewModel.isReceivedAuth.set(true);
                    }
                });
    }

    public void submitAuthCode() {
        countryCode = viewModel.terrId.get() == TerrAlertDialog.TERR_TW ? "886" : "853";
        MyObservable.create(
                retrofitModel.getAuth(viewModel.account.get(), viewModel.authCode.get(), countryCode))
                .fromNetwork()
                .parseStatus()
                .getObservable()
                .subscribe(new MySubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        onSubmitResponse((MobileAuthResponse) o);
                    }

                    public void onSubmitResponse(MobileAuthResponse response) {
                        MobileAuth2Presenter.this.view.submitSuccess();
                    }
                });
    }
}
