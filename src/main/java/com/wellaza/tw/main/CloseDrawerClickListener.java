/*
 * Forwards a click to MainActivity.closeDrawer; MainActivity attaches it to the drawer header's
 * close button, and instances come only from create.
 */
package com.wellaza.tw.main;

import android.view.View;

final class CloseDrawerClickListener implements View.OnClickListener {

	private final MainActivity activity;

	private CloseDrawerClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(MainActivity activity) {
		return new CloseDrawerClickListener(activity);
	}

	@Override
	public void onClick(final View v) {
		activity.closeDrawer(v);
	}
}
