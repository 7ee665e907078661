/*
 * Forwards the negative button of the set-password dialog to PaymentActivity.onCancelClick,
 * passing the dialog and button index through unchanged; a static factory wraps one activity per
 * instance.
 */
package com.wellaza.tw.payment;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private final PaymentActivity activity;

    private CancelClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(PaymentActivity activity) {
        return new CancelClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onCancelClick(dialogInterface, i);
    }
}
