/*
 * Screen for changing the password. It builds a ModifyPasswordViewModel, gives it this activity as
 * its view plus a Retrofit-backed model, and binds it to the layout. It then reacts to the view
 * model's callbacks, showing a short toast for each validation error or closing itself once the
 * change succeeds.
 */
package com.wellaza.tw.modifypd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityModifyPasswordBinding;

/**
 * 修改密码Activity
 */
public class ModifyPasswordActivity extends NavigationUpActivity<ModifyPasswordViewModel> implements ModifyPasswordView {

    @Override
    protected ModifyPasswordViewModel createViewModel() {
        return new ModifyPasswordViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model keeps this activity as its ModifyPasswordView, so its validation and
        // success callbacks land in the methods below.
        viewModel.setDependency(this, Injection.provideRetrofitModel());
        ActivityModifyPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        binding.setViewModel(viewModel);
        binding.toolbar.setTitle(R.string.modify_title);
        setSupportActionBar(binding.toolbar);
    }

    @Override
    public void onModifySuccess() {
        finish();
    }

    @Override
    public void showExistEmptyFieldError() {
        Toast.makeText(this, R.string.error_field_no_value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPasswordFormatError() {
        Toast.makeText(this, R.string.error_password_format, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNotMatchedError() {
        Toast.makeText(this, R.string.error_password_not_match, Toast.LENGTH_SHORT).show();
    }
}
