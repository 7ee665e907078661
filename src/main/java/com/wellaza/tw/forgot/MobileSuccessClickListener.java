/*
 * Positive-button handler for the mobile-reset success dialog: create captures the activity and
 * the account, and onClick passes them, with the dialog and button index, to
 * onMobileSuccessConfirmed, which dismisses the dialog and opens the login screen.
 */
package com.wellaza.tw.forgot;

import android.content.DialogInterface;

final class MobileSuccessClickListener implements DialogInterface.OnClickListener {

    private final ForgotPasswordActivity activity;
    private final String account;

    private MobileSuccessClickListener(ForgotPasswordActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordActivity activity, String account) {
        return new MobileSuccessClickListener(activity, account);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onMobileSuccessConfirmed(account, dialogInterface, i);
    }
}
