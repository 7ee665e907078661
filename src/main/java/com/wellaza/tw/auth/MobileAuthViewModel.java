/*
 * Bindable state for the sign-up verification screen: territory id, account and entered code as
 * observable fields, plus a plain password string set from the launch intent. It is Parcelable and
 * writes and reads the four values in the same order.
 */
package com.wellaza.tw.auth;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;

public class MobileAuthViewModel extends BaseViewModel {

    public ObservableInt terrId;
    public ObservableField<String> account;
    public ObservableField<String> authCode;
    public String password;

    public MobileAuthViewModel() {
        account = new ObservableField<>();
        authCode = new ObservableField<>();
        // Territory defaults to 0 until the activity sets it from the intent or from storage.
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
    }

    /**
     * Calls this() first so the observable holders exist before values are read back; the reads
     * must stay in writeToParcel's order.
     */
    protected MobileAuthViewModel(Parcel source) {
        this();
        this.terrId.set(source.readInt());
        this.account.set(source.readString());
        this.authCode.set(source.readString());
        this.password = source.readString();
    }

    public static final Parcelable.Creator<MobileAuthViewModel> CREATOR = new Parcelable.Creator<MobileAuthViewModel>() {
        @Override
        public MobileAuthViewModel createFromParcel(Parcel source) {
            return new MobileAuthViewModel(source);
        }

        @Override
        public MobileAuthViewModel[] newArray(int size) {
            return new MobileAuthViewModel[size];
        }
    };
}
