/*
 * Hosts the login screen: it seeds the account field, binds a LoginViewModel and a LoginPresenter
 * to the layout, and carries out the presenter's LoginView callbacks. The presenter validates the
 * input and sends the request. It then calls back here to persist the token, base URL, e-invoice
 * URL and account through StorageUtils and ApiUtils, before either finishing the login flow or
 * moving to the change-password screen.
 */
package com.wellaza.tw.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityLoginBinding;
import com.wellaza.tw.forgot.ForgotPasswordActivity;
import com.wellaza.tw.modifypd.ModifyPasswordActivity;
import com.wellaza.tw.signup.SignUpActivity;
import com.wellaza.tw.utils.ApiUtils;
import com.wellaza.tw.utils.FlowUtils;
import com.wellaza.tw.utils.StorageUtils;

public class LoginActivity extends NavigationUpActivity<LoginViewModel> implements LoginView {

	public static final String INTENT_ACCOUNT = "intent_account";
	private ActivityLoginBinding binding;
	private LoginPresenter presenter;

	@Override
	protected LoginViewModel createViewModel() {
		return new LoginViewModel();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Seeds the account only on first creation, preferring one passed under INTENT_ACCOUNT
		// over the last stored account.
		if (savedInstanceState == null) {
			String account = getIntent().getStringExtra(INTENT_ACCOUNT);
			viewModel.account.set(account != null ? account : StorageUtils.getAccount(this));
		}
		// The presenter is built before the layout because the binding receives it a few lines
		// below.
		presenter = new LoginPresenter(this, viewModel, Injection.provideRetrofitModel());
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
		binding.setViewModel(viewModel);
		binding.setPresenter(presenter);
		binding.toolbar.setTitle(R.string.login_title);
		setSupportActionBar(binding.toolbar);
	}

	@Override
	public void loginSuccess() {
		StorageUtils.putIsLogin(this, true);
		FlowUtils.loginFlowDone(this);
	}

	@Override
	public void launchSignUpActivity() {
		startActivity(new Intent(this, SignUpActivity.class));
	}

	@Override
	public void launchChangePasswordActivity() {
		// Marks the user logged in before leaving, and finishes this screen so Back from the
		// password screen does not return to login.
		StorageUtils.putIsLogin(this, true);
		startActivity(new Intent(this, ModifyPasswordActivity.class));
		finish();
	}

	@Override
	public void launchForgotPasswordActivity() {
		startActivity(new Intent(this, ForgotPasswordActivity.class));
	}

	@Override
	public void saveToken(String token) {
		ApiUtils.getInstance().setToken(this, token);
	}

	@Override
	public void showEmptyFieldError() {
		Toast.makeText(this, R.string.error_field_no_value, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void saveAccount(String account) {
		// Only the stored copy is lower-cased; the view model keeps the account as typed.
		StorageUtils.putAccount(this, account.toLowerCase());
	}

	@Override
	public void saveBaseUrl(String baseUrl) {
		StorageUtils.putBaseUrl(this, baseUrl);
		// Saved to storage and also pushed into the shared ApiUtils instance.
		ApiUtils.getInstance().setBaseUrl(this, baseUrl);
	}

	@Override
	public void saveEinvoiceUrl(String einvoiceUrl) {
		StorageUtils.putEinvoiceUrl(this, einvoiceUrl);
	}

	@Override
	public void loadData() {
		presenter.login();
	}

}
