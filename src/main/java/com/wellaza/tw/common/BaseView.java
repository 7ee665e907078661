/*
 * Callbacks through which MySubscriber reports API outcomes to a screen; BaseActivity and
 * BaseFragment implement them by forwarding to BaseDelegate.
 */
package com.wellaza.tw.common;

public interface BaseView {

    void showForceUpdateDialog(String msg);

    void showUpdateDialog(String msg);

    void showErrorMessage(String msg);

    void showAndLaunchLoginActivity(String msg);

    void showDuplicatedLoginDialog();

    void showNetworkDisable();

    void showMobileAuth2Page(String message);

    void saveToken(String token);
}
