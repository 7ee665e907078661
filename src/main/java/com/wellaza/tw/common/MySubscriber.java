/*
 * Base Subscriber for API calls that turns failures into BaseView calls. A WellazaException's
 * status selects a dialog, redirect or toast; a missing host shows the no-network message;
 * malformed JSON and other errors are only logged. onStart, onCompleted and onNext do nothing here
 * and are left for subclasses to override.
 */
package com.wellaza.tw.common;

import android.util.Log;

import com.google.gson.JsonSyntaxException;

import java.net.UnknownHostException;

import rx.Subscriber;

/**
 * 統一處理 API 錯誤的 Subscriber
 */
public class MySubscriber<T> extends Subscriber<T> {

    private BaseView view;

    public MySubscriber(BaseView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Any exception raised during handling, including one thrown by a view callback, is caught
        // and printed so it never escapes onError.
        try {
            // Checked before WellazaException because NeedAuthException is its subclass. In the
            // general branch it would fall to the default case.
            if (e instanceof NeedAuthException) {
                view.showMobileAuth2Page(((WellazaException) e).getResponse().status_text);
                return;
            }

            if (e instanceof WellazaException) {
                int status = ((WellazaException) e).getResponse().status;
                String status_text = ((WellazaException) e).getResponse().status_text;
                // For example, status -102 toasts status_text and opens the login screen, 101
                // shows the force-update dialog, and an unlisted code such as -5 only toasts and
                // logs status_text.
                switch (status) {
                    case -100:
                    case -102:
                        view.showAndLaunchLoginActivity(status_text);
                        break;
                    case -101:
                        view.showDuplicatedLoginDialog();
                        break;
                    case 100:
                        view.showUpdateDialog(status_text);
                        break;
                    case 101:
                        view.showForceUpdateDialog(status_text);
                        break;
                    default:
                        view.showErrorMessage(status_text);
                        // Concatenating with "" turns a null status_text into the text "null" for
                        // the log.
                        Log.e("wellaza", "" + status_text);
                        break;
                }
            } else if (e instanceof JsonSyntaxException) {
                // Malformed JSON is only logged; the view is not notified.
                Log.e("wellaza", "阿明又陰你了");
                Log.e("wellaza", e.getMessage());
            } else if (e instanceof UnknownHostException) {
                view.showNetworkDisable();
            } else {
                Log.e("wellaza", "Rx 其他錯誤");
                if (e.getMessage() != null) {
                    Log.e("wellaza", e.getMessage());
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public void onNext(T statusResponse) {
    }
}
