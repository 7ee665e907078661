/*
 * Holds the account and password as observable fields for two-way layout binding, and makes them
 * Parcelable.
 */
package com.wellaza.tw.login;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;

public class LoginViewModel extends BaseViewModel {

	public ObservableField<String> account;
	public ObservableField<String> password;

	public LoginViewModel(String account, String password) {
		this.account = new ObservableField<>(account);
		this.password = new ObservableField<>(password);
	}

	public LoginViewModel() {
		this.account = new ObservableField<>();
		this.password = new ObservableField<>();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Account is written before password and the Parcel constructor reads them in that same
		// order, so both sides must change together; a null value comes back as null.
		dest.writeString(this.account.get());
		dest.writeString(this.password.get());
	}

	protected LoginViewModel(Parcel in) {
		this.account = new ObservableField<>(in.readString());
		this.password = new ObservableField<>(in.readString());
	}

	/**
	 * Rebuilds instances through the Parcel constructor above.
	 */
	public static final Parcelable.Creator<LoginViewModel> CREATOR = new Parcelable.Creator<LoginViewModel>() {
		@Override
		public LoginViewModel createFromParcel(Parcel source) {
			return new LoginViewModel(source);
		}

		@Override
		public LoginViewModel[] newArray(int size) {
			return new LoginViewModel[size];
		}
	};
}
