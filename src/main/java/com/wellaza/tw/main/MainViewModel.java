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

	public void handelHomeClick(View v) {
		this.view.handleTabClick(v.getId());
	}

	public void handelNearByClick(View v) {
		this.view.handleTabClick(v.getId());
	}

	public void handelPayClick(View v) {
		this.view.handleTabClick(v.getId());
	}

	public void handelWalletClick(View v) {
		this.view.handleTabClick(v.getId());
	}

}
