/*
 * Screen for the sign-up verification step. On a fresh launch it copies account, password,
 * auth_sno and territory id from its intent into the view model, then binds that view model and a
 * MobileAuthPresenter to the layout. The presenter calls back through MobileAuthView to show a
 * sent-code toast, store the token and account, and open a non-cancelable dialog whose confirm
 * button ends the login flow.
 */
package com.wellaza.tw.auth;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityMobileAuthBinding;
import com.wellaza.tw.utils.ApiUtils;
import com.wellaza.tw.utils.FlowUtils;
import com.wellaza.tw.utils.StorageUtils;

public class MobileAuthActivity extends NavigationUpActivity<MobileAuthViewModel> implements MobileAuthView {

    /**
     * Intent extra keys, read only in onCreate on a fresh start; the password arrives unhashed and
     * is hashed only when the sign-up form is built.
     */
    public static final String INTENT_ACCOUNT = "intent_account";
    public static final String INTENT_PASSWORD = "intent_password";
    public static final String INTENT_AUTH_SNO = "intent_auth_sno";
    public static final String INTENT_TERR_ID = "intent_terr_id";

    private MobileAuthPresenter presenter;

    @Override
    protected MobileAuthViewModel createViewModel() {
        return new MobileAuthViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent values are copied only on a fresh launch; after recreation this block is skipped,
        // so nothing overwrites the view model's state.
        if (savedInstanceState == null) {
            final String intentAccount = getIntent().getStringExtra(INTENT_ACCOUNT);
            final String intentPassword = getIntent().getStringExtra(INTENT_PASSWORD);
            // -1 marks a missing auth_sno; any other value shows the same toast that getAuth shows
            // on success.
            final int authSno = getIntent().getIntExtra(INTENT_AUTH_SNO, -1);
            // Falls back to the stored territory id when the intent carries none.
            final int terrId = getIntent().getIntExtra(INTENT_TERR_ID, StorageUtils.getTerrId(this));
            viewModel.terrId.set(terrId);
            viewModel.account.set(intentAccount);
            viewModel.password = intentPassword;
            if (authSno != -1) {
                getAuthSuccess();
            }
        }

        // The presenter is built after the view model fields are set and before binding, so the
        // layout's bound actions always have a presenter.
        presenter = new MobileAuthPresenter(this, viewModel, Injection.provideRetrofitModel());

        final ActivityMobileAuthBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_auth);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);

        binding.toolbar.setTitle(R.string.auth_title);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void getAuthSuccess() {
        Toast.makeText(this, R.string.auth_send_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void signUpSuccess() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.sign_up_pass_dialog_title))
                .setMessage(getString(R.string.sign_up_pass_dialog_description))
                .setCancelable(false)
                .setPositiveButton(
                        getString(R.string.dialog_confirm),
                        ConfirmClickListener.create(this)
                )
                .show();
    }

    /**
     * Package-private entry for ConfirmClickListener: it dismisses the dialog first, then hands
     * off to FlowUtils.
     */
    final void onSignUpConfirmed(DialogInterface dialogInterface, int button) {
        dialogInterface.dismiss();
        completeLoginFlow();
    }

    @Override
    public void saveToken(String token) {
        ApiUtils.getInstance().setToken(this, token);
    }

    @Override
    public void saveAccount(String account) {
        StorageUtils.putAccount(this, account);
    }

    private void completeLoginFlow() {
        FlowUtils.loginFlowDone(this);
    }

}
