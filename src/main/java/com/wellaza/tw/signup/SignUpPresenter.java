/*
 * Validates the sign-up form and requests a mobile auth code. signUp checks that all three fields
 * are filled, then the password format, then the match, and only then calls getAuth. getAuth picks
 * a country code from the territory, sends the phone number through the MyObservable chain, and on
 * success passes the form values and the returned auth serial to the view. Every failed check
 * shows its error through the view.
 */
package com.wellaza.tw.signup;

import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.common.TerrAlertDialog;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.MobileAuthResponse;
import com.wellaza.tw.utils.TextUtils;

public class SignUpPresenter {
    private SignUpView view;
    private SignUpViewModel viewModel;
    private RetrofitModel retrofitModel;
    /**
     * Set again on each getAuth call from the current territory.
     */
    String countryCode;

    public SignUpPresenter(SignUpView view, SignUpViewModel viewModel,
                           RetrofitModel retrofitModel) {
        this.view = view;
        this.viewModel = viewModel;
        this.retrofitModel = retrofitModel;
    }

    public void signUp() {
        // Short-circuits, so format and match are checked only once every field is filled; this
        // also keeps null passwords away from matches and equals.
        if (checkNotEmpty() && checkPasswordFormat() && checkPasswordMatch()) {
            getAuth();
        }
    }

    public void terr() {
        view.showTerrDialog();
    }

    /**
     * Does not stop at the first empty field: each empty one shows its own toast, so up to three
     * can appear.
     */
    private boolean checkNotEmpty() {
        boolean checkResult = true;
        if (TextUtils.isEmpty(viewModel.phone.get())) {
            view.showExistEmptyFieldError();
            checkResult = false;
        }

        if (TextUtils.isEmpty(viewModel.password.get())) {
            view.showExistEmptyFieldError();
            checkResult = false;
        }

        if (TextUtils.isEmpty(viewModel.passwordConfirm.get())) {
            view.showExistEmptyFieldError();
            checkResult = false;
        }
        return checkResult;
    }

    private boolean checkPasswordFormat() {
        // Accepts 8 to 16 characters, only ASCII letters and digits, with at least one digit and
        // one letter. For example, "abc12345" passes, while "abcdefgh" (no digit) and "abc_1234"
        // (underscore) fail.
        if (viewModel.password.get().matches("^(?!.*[^a-zA-Z0-9])(?=.*\\d)(?=.*[a-zA-Z]).{8,16}$")) {
            return true;
        } else {
            view.showPasswordFormatError();
            return false;
        }
    }

    private boolean checkPasswordMatch() {
        if (viewModel.password.get().equals(viewModel.passwordConfirm.get())) {
            return true;
        } else {
            view.showNotMatchedError();
            return false;
        }
    }

    public void onTermClicked() {
        view.onTermClicked();
    }

    public void onCheckBoxClicked() {
        view.onCheckBoxClicked();
    }

    /**
     * Sends the request without any form checks; signUp is the path that validates first.
     */
    public void getAuth() {
        // A terrId of TERR_TW (0) gives "886", and any other value gives "853".
        countryCode = (viewModel.terrId.get() == TerrAlertDialog.TERR_TW) ? "886" : "853";

        MyObservable.create(retrofitModel.getAuthForSignUp(viewModel.phone.get(), countryCode))
                    .fromNetwork()
                    .parseStatus()
                    .getObservable()
                    .subscribe(new MySubscriber(view) {
                        // Each emitted value is cast to MobileAuthResponse, so the chain must emit
                        // that type.
                        @Override public void onNext(Object o) {
                            submitSignUp((MobileAuthResponse) o);
                        }

                        void submitSignUp(MobileAuthResponse entity) {
                            // Reads phone, password and territory at response time, so edits made
                            // while the request was pending are what get submitted.
                            SignUpPresenter.this.view.onSubmit(SignUpPresenter.this.viewModel.phone.get(),
                                    SignUpPresenter.this.viewModel.password.get(),
                                    entity.data.auth_sno, SignUpPresenter.this.viewModel.terrId.get());
                        }
                    });
    }
}
