/*
 * Positive-button handler for the email-reset success dialog: create captures the activity and the
 * account, and onClick passes them, with the dialog and button index, to onEmailSuccessConfirmed,
 * which dismisses the dialog and opens the login screen.
 */
package com.wellaza.tw.forgot;

import android.content.DialogInterface;

final class EmailSuccessClickListener implements DialogInterface.OnClickListener {

    private final ForgotPasswordActivity activity;
    private final String account;

    private EmailSuccessClickListener(ForgotPasswordActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    public static DialogInterface.OnClickListener create(ForgotPasswordActivity activity, String account) {
        return new EmailSuccessClickListener(activity, account);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onEmailSuccessConfirmed(account, dialogInterface, i);
    }
}
