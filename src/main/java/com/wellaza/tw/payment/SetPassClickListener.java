/*
 * Forwards the positive button of the set-password dialog to PaymentActivity.onSetPassClick,
 * passing the dialog and button index through unchanged; a static factory wraps one activity per
 * instance.
 */
package com.wellaza.tw.payment;

import android.content.DialogInterface;

final class SetPassClickListener implements DialogInterface.OnClickListener {
    private final PaymentActivity activity;

    private SetPassClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(PaymentActivity activity) {
        return new SetPassClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.onSetPassClick(dialogInterface, i);
    }
}
