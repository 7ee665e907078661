/*
 * Bindable state for the verification screen: territory id, account, entered code, a password
 * string and whether a code request succeeded. It is Parcelable, and the five values are written
 * and read back in one fixed order, with the flag as a single byte.
 */
package com.wellaza.tw.auth2;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;

public class MobileAuth2ViewModel extends BaseViewModel {

    public ObservableBoolean isReceivedAuth;
    public ObservableInt terrId;
    public ObservableField<String> account;
    public ObservableField<String> authCode;
    public String password;

    public MobileAuth2ViewModel() {
        // Starts false, so a fresh screen has no code-sent state until getAuth succeeds.
        isReceivedAuth = new ObservableBoolean(false);
        account = new ObservableField<>();
        authCode = new ObservableField<>();
        terrId = new ObservableInt(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.terrId.get());
        dest.writeString(this.account.get());
        dest.writeString(this.authCode.get());
        dest.writeString(this.password);
        // The boolean goes out as byte 1 or 0; the reader treats only 1 as true.
        dest.writeByte(this.isReceivedAuth.get() ? (byte) 1 : (byte) 0);
    }

    protected MobileAuth2ViewModel(Parcel source) {
        // this() creates the holders that the reads fill; the order must match writeToParcel
        // exactly, or values land in the wrong fields.
        this();
        this.terrId.set(source.readInt());
        this.account.set(source.readString());
        this.authCode.set(source.readString());
        this.password = source.readString();
        this.isReceivedAuth.set(source.readByte() == 1);
    }

    public static final Parcelable.Creator<MobileAuth2ViewModel> CREATOR = new Parcelable.Creator<MobileAuth2ViewModel>() {
        @Override
        public MobileAuth2ViewModel createFromParcel(Parcel source) {
            return new MobileAuth2ViewModel(source);
        }

        @Override
        public MobileAuth2ViewModel[] newArray(int size) {
            return new MobileAuth2ViewModel[size];
        }
    };
}
