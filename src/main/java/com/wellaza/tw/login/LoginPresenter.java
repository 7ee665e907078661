/*
 * Runs the login: it checks that account and password are filled, picks a login type from the
 * account's form, hashes the password and sends the request through the RetrofitModel. A normal
 * reply, or a NeedAuthException carrying a LoginResponse, both lead to the token, URLs and account
 * being saved through the view. Only the normal reply then routes to the change-password screen or
 * completes the login.
 */
package com.wellaza.tw.login;

import com.wellaza.tw.common.WellazaException;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.common.NeedAuthException;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.LoginResponse;
import com.wellaza.tw.utils.FlowUtils;
import com.wellaza.tw.utils.Security;
import com.wellaza.tw.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter {

	private LoginView view;
	private LoginViewModel viewModel;
	private RetrofitModel model;

	public LoginPresenter(LoginView view, LoginViewModel viewModel, RetrofitModel model) {
		this.view = view;
		this.viewModel = viewModel;
		this.model = model;
	}

	public void login() {
		if (validateInput()) {
			if (FlowUtils.isMobile(viewModel.account.get())) {
				requestLogin(1);
				return;
			} else {
				requestLogin(0);
				return;
			}
		}
	}

	/**
	 * Both fields must be non-empty; if either is empty the view shows one error toast and no
	 * request is sent.
	 */
	private boolean validateInput() {
		boolean result = false;
		do {
			if (TextUtils.isEmpty(viewModel.account.get())) {
				break;
			}
			if (TextUtils.isEmpty(viewModel.password.get())) {
				break;
			}
			result = true;
		} while (false);

		if (!result) {
			view.showEmptyFieldError();
		}

		return result;
	}

	private void requestLogin(int type) {
		// Only the MD5 of the password is sent; type goes out as the string "0" or "1".
		String pd = Security.md5(viewModel.password.get());
		Map<String, String> params = new HashMap<>();
		params.put("type", "" + type);
		params.put("account", viewModel.account.get());
		params.put("password", pd);
		MyObservable
				.create(model.login(params))
				.fromNetwork()
				.parseStatus()
				.getObservable()
                .subscribe(new MySubscriber<Object>(view) {
					@Override
					public void onNext(Object object) {
						handleLoginResponse((LoginResponse) object);
					}

					@Override
					public void onError(Throwable e) {
						// The base subscriber handles the error first; a NeedAuthException still
						// carries a LoginResponse, so its credentials are stored without
						// navigating anywhere.
						super.onError(e);
						if (e instanceof NeedAuthException) {
							LoginResponse response = (LoginResponse) ((WellazaException) e).getResponse();
							LoginPresenter.this.view.saveToken(response.data.token);
							LoginPresenter.this.view.saveBaseUrl(response.data.api_base_url);
							LoginPresenter.this.view.saveEinvoiceUrl(response.data.einvoice_url);
							LoginPresenter.this.view.saveAccount(LoginPresenter.this.viewModel.account.get());
						}
					}

					public void handleLoginResponse(LoginResponse response) {
						// All four values are saved before either branch below navigates away.
						LoginPresenter.this.view.saveToken(response.data.token);
						LoginPresenter.this.view.saveBaseUrl(response.data.api_base_url);
						LoginPresenter.this.view.saveEinvoiceUrl(response.data.einvoice_url);
						LoginPresenter.this.view.saveAccount(LoginPresenter.this.viewModel.account.get());
						if (response.data.need_change_password) {
							LoginPresenter.this.view.launchChangePasswordActivity();
						} else {
							LoginPresenter.this.view.loginSuccess();
						}
					}
				});
	}

	public void onSignUpClicked() {
		view.launchSignUpActivity();
	}

	public void onForgotPasswordClicked() {
		view.launchForgotPasswordActivity();
	}
}
