/*
 * Sends a password-reset request for the account held in the view model and tells the view which
 * success dialog to show. onSubmit reads the account once and passes it into requestPasswordReset,
 * which wraps the Retrofit call in MyObservable, applies fromNetwork and parseStatus, and
 * subscribes with a MySubscriber built around the view. On a result, FlowUtils.isMobile decides
 * between the mobile and email callbacks; onError is not overridden here.
 */
package com.wellaza.tw.forgot;

import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.utils.FlowUtils;

public class ForgotPasswordPresenter {

    private ForgotPasswordView view;
    private ForgotPasswordViewModel viewModel;
    private RetrofitModel retrofitModel;

    public ForgotPasswordPresenter(ForgotPasswordView view,
                                   ForgotPasswordViewModel viewModel,
                                   RetrofitModel retrofitModel) {
        this.view = view;
        this.viewModel = viewModel;
        this.retrofitModel = retrofitModel;
    }

    public void onSubmit() {
        // An untouched field yields null, which is passed through to the request unchanged.
        String account = viewModel.account.get();
        requestPasswordReset(account);
    }

    private void requestPasswordReset(String account) {
        MyObservable.create(retrofitModel.getForgotPasswordResponse(account))
                .fromNetwork()
                .parseStatus()
                .getObservable()
                .subscribe(new MySubscriber(view) {
            @Override
            public void onNext(Object o) {
                // The cast relies on parseStatus emitting a StatusResponse; any other type throws
                // ClassCastException. The response's contents are not inspected further.
                StatusResponse statusResponse = (StatusResponse) o;
                handleStatusResponse(statusResponse);
            }

            public void handleStatusResponse(StatusResponse statusResponse) {
                // The dialog chosen and the account shown follow the account that was reset,
                // not an edit made during the request.
                if (FlowUtils.isMobile(account)) {
                    ForgotPasswordPresenter.this.view.showSubmitMobileSuccess(account);
                } else {
                    ForgotPasswordPresenter.this.view.showSubmitEmailSuccess(account);
                }
            }
        });
    }
}
