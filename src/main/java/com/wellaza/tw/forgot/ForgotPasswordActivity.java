/*
 * Password-reset screen: onCreate builds a presenter from the inherited viewModel and a Retrofit
 * model, binds both to the layout and installs the toolbar. When the presenter reports success, it
 * shows an email or mobile dialog whose OK button goes through EmailSuccessClickListener or
 * MobileSuccessClickListener back into the matching confirm method. Both confirm methods dismiss
 * the dialog and open LoginActivity with the reset account.
 */
package com.wellaza.tw.forgot;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityForgotBinding;
import com.wellaza.tw.login.LoginActivity;

public class ForgotPasswordActivity extends NavigationUpActivity<ForgotPasswordViewModel>
        implements ForgotPasswordView {

    private ActivityForgotBinding binding;

    @Override
    protected ForgotPasswordViewModel createViewModel() {
        return new ForgotPasswordViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is held only by the binding, which hands it to the layout for the submit
        // action.
        ForgotPasswordPresenter presenter = new ForgotPasswordPresenter(this, viewModel,
                Injection.provideRetrofitModel());

        // binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);

        // toolbar
        binding.toolbar.setTitle(R.string.forgot_title);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void showSubmitEmailSuccess(String account) {
        // Title and message are fixed strings; the button's listener carries the account so the
        // confirm step can pass it on.
        new AlertDialog.Builder(this)
                .setTitle("\u65b0\u5bc6\u78bc\u5df2\u9001\u51fa")
                .setMessage("\u8acb\u81f3\u60a8\u7684 Email \u6536\u53d6\u5f8c\u767b\u5165")
                .setPositiveButton("OK", EmailSuccessClickListener.create(this, account))
                .show();
    }

    final void onEmailSuccessConfirmed(String account, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        navigateToLogin(account);
    }

    @Override
    public void showSubmitMobileSuccess(String account) {
        new AlertDialog.Builder(this)
                .setTitle("\u65b0\u5bc6\u78bc\u5df2\u9001\u51fa")
                .setMessage("\u8acb\u6536\u53d6\u624b\u6a5f\u7c21\u8a0a\u5f8c\u767b\u5165")
                .setPositiveButton("OK", MobileSuccessClickListener.create(this, account))
                .show();
    }

    void onMobileSuccessConfirmed(String account, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        navigateToLogin(account);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void navigateToLogin(String account) {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP finishes any activities above an existing LoginActivity in this task,
        // including this screen, before the login screen receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The reset account travels under the extra key "intent_account".
        intent.putExtra("intent_account", account);
        startActivity(intent);
    }
}
