/*
 * Positive-button handler for the sign-out dialog: it passes the dialog and button to
 * MainActivity.signOut, which does the actual sign-out; instances come only from create.
 */
package com.wellaza.tw.main;

import android.content.DialogInterface;

final class SignOutClickListener implements DialogInterface.OnClickListener {
	private final MainActivity activity;

	private SignOutClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public static DialogInterface.OnClickListener create(MainActivity activity) {
		return new SignOutClickListener(activity);
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.signOut(dialog, which);
	}
}
