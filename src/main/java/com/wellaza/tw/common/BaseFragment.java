/*
 * Fragment counterpart of BaseActivity. The view model of type T comes from createViewModel on
 * first creation, or from the saved Bundle after recreation. Every BaseView callback is forwarded
 * to a BaseDelegate.
 */
package com.wellaza.tw.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public abstract class BaseFragment<T extends BaseViewModel> extends Fragment implements BaseView {

    private BaseDelegate delegate;
    protected T viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            viewModel = createViewModel();
        } else {
            viewModel = savedInstanceState.getParcelable(STATE_VIEW_MODEL);
        }

        // The delegate receives getContext(). When that context is an Activity, screens it opens
        // for a result are started from that Activity, so their results go to the Activity's
        // onActivityResult rather than this fragment's.
        delegate = new BaseDelegate(getContext(), this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_VIEW_MODEL, viewModel);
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

    protected abstract T createViewModel();

    /**
     * Bundle key shared by onCreate and onSaveInstanceState; both must use it for the model to
     * survive recreation.
     */
    private static final String STATE_VIEW_MODEL = "state_view_model";
}
