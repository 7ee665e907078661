/*
 * Shared UI handler behind BaseActivity and BaseFragment for server-driven states: update prompts,
 * login and mobile-auth redirects, duplicate-login handling, toasts and token storage. It keeps
 * the Context it was built with and the BaseView, and uses the view only to reload data after an
 * update prompt. When the context is an Activity, screens are opened with startActivityForResult
 * and the request codes below so that Activity can react when they return. Any other context
 * starts them without a result.
 */
package com.wellaza.tw.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.wellaza.tw.R;
import com.wellaza.tw.auth2.MobileAuth2Activity;
import com.wellaza.tw.login.LoginActivity;
import com.wellaza.tw.utils.ApiUtils;
import com.wellaza.tw.utils.FlowUtils;
import com.wellaza.tw.utils.StorageUtils;

public class BaseDelegate {

    /**
     * Request codes for the login and mobile-auth screens; an onActivityResult handler matches
     * returns on these values.
     */
    public static final int RETURN_FROM_LOGIN = 60001;
    public static final int RETURN_FROM_MOBILE_AUTH = 60002;

    private Context context;
    private BaseView view;

    public BaseDelegate(Context context, BaseView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 強制更新對話框, 無法關閉
     */
    public void showForceUpdateDialog(String msg) {
        new AlertDialog.Builder(context)
                .setTitle("強制更新")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.error_button_update, (di, i) -> onForceUpdateConfirmed(msg, di, i))
                .show();
    }

    /**
     * AlertDialog closes itself after a button click, so showing a fresh dialog is what keeps this
     * non-cancelable prompt blocking the app.
     */
    final void onForceUpdateConfirmed(String msg, DialogInterface di, int i) {
        openMarket();
        // 開啟商店後再次顯示, 讓對話框保持在畫面上
        showForceUpdateDialog(msg);
    }

    /**
     * 建議更新對話框
     */
    public void showUpdateDialog(String msg) {
        new AlertDialog.Builder(context)
                .setTitle("建議更新")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.error_button_update, (di, i) -> onUpdateConfirm(di, i))
                .setNegativeButton(R.string.error_button_close, (di, i) -> onUpdateCancel(di, i))
                .show();
    }

    /**
     * Both the update and the close button reload the screen, so the user continues after either
     * choice.
     */
    final void onUpdateConfirm(DialogInterface di, int i) {
        openMarket();
        reloadIfNeeded();
    }

    final void onUpdateCancel(DialogInterface di, int i) {
        reloadIfNeeded();
    }

    private void openMarket() {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.wellaza.tw")));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.wellaza.tw")));
        }
    }

    /**
     * Only views that implement LoadDataView are reloaded; others are left unchanged.
     */
    private void reloadIfNeeded() {
        if (view instanceof LoadDataView) {
            ((LoadDataView) view).loadData();
        }
    }

    /**
     * 單純秀出 Toast 錯誤訊息
     */
    public void showErrorMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 秀出訊息並開啟登入頁
     */
    public void showAndLaunchLoginActivity(String msg) {
        // The toast is shown before the login screen opens.
        showErrorMessage(msg);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, LoginActivity.class), RETURN_FROM_LOGIN);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Both buttons clear stored data. Confirm then opens the login screen, while the negative
     * button reloads all pages.
     */
    public void showDuplicatedLoginDialog() {
        new AlertDialog.Builder(context)
                .setTitle("重複登入")
                .setMessage(R.string.system_duplicate_login)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_confirm, (di, i) -> clearDataAndLogin(di, i))
                .setNegativeButton("No", (di, i) -> clearDataAndReload(di, i))
                .show();
    }

    final void clearDataAndLogin(DialogInterface di, int i) {
        StorageUtils.clearData(context);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, LoginActivity.class), RETURN_FROM_LOGIN);
        } else {
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }

    final void clearDataAndReload(DialogInterface di, int i) {
        StorageUtils.clearData(context);
        FlowUtils.reloadAllPage(context);
    }

    public void showNetworkDisable() {
        Toast.makeText(context, "找不到網路, 請檢查您的連線是否開啟", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as showAndLaunchLoginActivity, but opens MobileAuth2Activity with
     * RETURN_FROM_MOBILE_AUTH.
     */
    public void showMobileAuth2Page(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, MobileAuth2Activity.class), RETURN_FROM_MOBILE_AUTH);
        } else {
            context.startActivity(new Intent(context, MobileAuth2Activity.class));
        }
    }

    /**
     * The token is stored through the ApiUtils singleton using this delegate's context.
     */
    public void saveToken(String token) {
        ApiUtils.getInstance().setToken(context, token);
    }
}
