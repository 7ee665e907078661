/*
 * Binding target for the bottom tabs: each click handler forwards the clicked view's id to the
 * MainView, which picks the tab by that id. The boolean fields are the per-tab flags MainActivity
 * sets; setView must run before any click.
 */
package com.wellaza.tw.main;

import android.databinding.ObservableBoolean;
import android.view.View;

public class MainViewModel {

	MainView view;
	public ObservableBoolean homeClick = new ObservableBoolean(false);
	public ObservableBoolean nearbyClick = new ObservableBoolean(false);
	public ObservableBoolean payClick = new ObservableBoolean(false);
	public ObservableBoolean walletClick = new ObservableBoolean(false);

	void setView(MainView view) {
		this.view = view;
	}

	public void handleHomeClick(View v) {
		this.view.handleTabClick(v.getId());
	}

	public void handleNearByClick(View v) {
		this.view.handleTabClick(v.getId());
	}

	public void handlePayClick(View v) {
		this.view.handleTabClick(v.getId());
	}

	public void handleWalletClick(View v) {
		this.view.handleTabClick(v.getId());
	}

}
