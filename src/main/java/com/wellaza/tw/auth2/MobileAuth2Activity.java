/*
 * Screen for a phone verification step that ends in login. It binds a fresh view model and a
 * MobileAuth2Presenter to the layout and lets the user pick a territory from a list dialog. After
 * a successful code submission it marks the user as logged in and calls FlowUtils.goHome with
 * MainActivity.POSITION_HOME. It reads nothing from its intent.
 */
package com.wellaza.tw.auth2;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.NavigationUpActivity;
import com.wellaza.tw.databinding.ActivityMobileAuth2Binding;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.utils.FlowUtils;
import com.wellaza.tw.utils.StorageUtils;

public class MobileAuth2Activity extends NavigationUpActivity<MobileAuth2ViewModel> implements MobileAuth2View {

    private MobileAuth2Presenter presenter;

    @Override
    protected MobileAuth2ViewModel createViewModel() {
        return new MobileAuth2ViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new MobileAuth2Presenter(this, viewModel, Injection.provideRetrofitModel());

        final ActivityMobileAuth2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_auth2);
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
    public void submitSuccess() {
        completeSubmit();
    }

    @Override
    public void showTerrDialog() {
        // List positions index the terr_type array, and the chosen index is stored directly as
        // terrId, so the array order must match the territory ids the presenter compares against.
        final String[] terrs = getResources().getStringArray(R.array.terr_type);
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_terr)
                .setItems(terrs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.terrId.set(which);
                    }
                })
                .show();
    }

    private void completeSubmit() {
        // The login flag is stored before navigating, so the next screen sees it.
        StorageUtils.putIsLogin(this, true);
        FlowUtils.goHome(this, MainActivity.POSITION_HOME);
    }

}
