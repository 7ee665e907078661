/*
 * Dialog button listener that forwards each click to the activity's onSignUpConfirmed, which
 * dismisses the dialog and finishes the login flow; it keeps a reference to the activity while the
 * dialog lives.
 */
package com.wellaza.tw.auth;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final MobileAuthActivity activity;

    private ConfirmClickListener(MobileAuthActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(MobileAuthActivity activity) {
        return new ConfirmClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        activity.onSignUpConfirmed(dialogInterface, button);
    }
}
