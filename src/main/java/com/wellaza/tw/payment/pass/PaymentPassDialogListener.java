/*
 * Forwards the button press on the set-pass success dialog to
 * PaymentPassActivity.onDialogConfirmed, which closes the screen; instances come only from create.
 */
package com.wellaza.tw.payment.pass;

import android.content.DialogInterface;

final class PaymentPassDialogListener implements DialogInterface.OnClickListener {
  private final PaymentPassActivity activity;

  private PaymentPassDialogListener(PaymentPassActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(PaymentPassActivity activity) {
    return new PaymentPassDialogListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int id) {
    activity.onDialogConfirmed(dialog, id);
  }
}
