/*
 * Base for activities backed by a Parcelable view model of type T. On a fresh start the subclass
 * supplies a new model through createViewModel; a recreated activity restores it from the saved
 * Bundle. Every BaseView callback is forwarded to a BaseDelegate built in onCreate, which shows
 * the dialogs, toasts and screens for API outcomes.
 */
package com.wellaza.tw.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity<T extends BaseViewModel> extends AppCompatActivity implements BaseView {

    private BaseDelegate delegate;
    protected T viewModel;

    protected abstract T createViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle means a first launch; otherwise the model saved in onSaveInstanceState
        // under the same "state_vm" key is read back.
        if (savedInstanceState == null) {
            viewModel = createViewModel();
        } else {
            viewModel = savedInstanceState.getParcelable("state_vm");
        }

        // The delegate exists only from onCreate on, so the show methods must not be called before
        // that.
        delegate = new BaseDelegate(this, this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("state_vm", viewModel);
    }

    @Override
    public void showForceUpdateDialog(String msg) {
        delegate.showForceUpdateDialog(msg);
    }

    @Override
    public void showUpdateDialog(String msg) {
        delegate.showUpdateDialog(msg);
    }

    @Override
    public void showErrorMessage(String msg) {
        delegate.showErrorMessage(msg);
    }

    @Override
    public void showAndLaunchLoginActivity(String msg) {
        delegate.showAndLaunchLoginActivity(msg);
    }

    @Override
    public void showDuplicatedLoginDialog() {
        delegate.showDuplicatedLoginDialog();
    }

    @Override
    public void showNetworkDisable() {
        delegate.showNetworkDisable();
    }

    @Override
    public void showMobileAuth2Page(String msg) {
        delegate.showMobileAuth2Page(msg);
    }

    @Override
    public void saveToken(String token) {
        delegate.saveToken(token);
    }
}
