/*
 * Hosts the sign-up form. It builds a presenter from itself, the view model and a Retrofit model,
 * binds both to the layout, and carries out the presenter's requests: error toasts, the territory
 * dialog, keyboard hiding, opening the terms page, and starting mobile authentication. Territory
 * choice is written straight into the view model, and the presenter reads it from there when it
 * requests the auth code.
 */
package com.wellaza.tw.signup;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.auth.MobileAuthActivity;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivitySignUpBinding;
import com.wellaza.tw.utils.ChromeTabUtils;
import com.wellaza.tw.utils.StorageUtils;

public class SignUpActivity extends NavigationUpActivity<SignUpViewModel> implements SignUpView {
    private SignUpPresenter presenter;

    @Override protected SignUpViewModel createViewModel() {
        return new SignUpViewModel();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter =
                new SignUpPresenter(this, viewModel, Injection.provideRetrofitModel());
        // Loads the stored territory into the view model before the layout is bound, so the form
        // shows it from the start.
        viewModel.terrId.set(StorageUtils.getTerrId(this));

        ActivitySignUpBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        binding.toolbar.setTitle(R.string.register_title);
        setSupportActionBar(binding.toolbar);
    }

    @Override public void onTermClicked() {
        // Opens the terms page in a custom tab through ChromeTabUtils.
        ChromeTabUtils.create(this,"https://developer.android.com/preview/index.html");
    }

    /**
     * Hands the checked account, password, auth serial number and territory to MobileAuthActivity
     * as extras under these plain string keys.
     */
    @Override public void onSubmit(String account, String password, int authSno, int terrId) {
        Intent intent = new Intent(this, MobileAuthActivity.class);
        intent.putExtra("intent_account", account);
        intent.putExtra("intent_password", password);
        intent.putExtra("intent_auth_sno", authSno);
        intent.putExtra("intent_terr_id", terrId);
        startActivity(intent);
    }

    @Override public void onCheckBoxClicked() {
        // getCurrentFocus is null when no view has focus, and then there is no keyboard window to
        // hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override public void showExistEmptyFieldError() {
        Toast.makeText(this, R.string.error_field_no_value, Toast.LENGTH_SHORT).show();
    }

    @Override public void showPasswordFormatError() {
        Toast.makeText(this, R.string.error_password_format, Toast.LENGTH_SHORT).show();
    }

    @Override public void showNotMatchedError() {
        Toast.makeText(this, R.string.error_password_not_match, Toast.LENGTH_SHORT).show();
    }

    /**
     * The tapped index becomes terrId directly, so the order of the terr_type array sets the ids;
     * for example, choosing the first entry sets terrId 0, which the presenter maps to "886".
     */
    @Override public void showTerrDialog() {
        String[] list = getResources().getStringArray(R.array.terr_type);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.choose_terr).setItems(list,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.terrId.set(which);
                    }
                });
        builder.show();
    }
}
