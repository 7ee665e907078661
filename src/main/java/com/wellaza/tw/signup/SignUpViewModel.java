/*
 * Holds the sign-up form state as observable fields for data binding: territory, phone, password,
 * confirmation, auth code and agreement. It can be written to and read from a Parcel. The Parcel
 * constructor reads the values back in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.wellaza.tw.signup;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;

public class SignUpViewModel extends BaseViewModel {
    /**
     * Starts at 0, which the presenter treats as TERR_TW when choosing a country code.
     */
    public ObservableInt terrId = new ObservableInt(0);
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> passwordConfirm = new ObservableField<>();
    public ObservableField<String> mobileAuth = new ObservableField<>();
    public ObservableBoolean isAgree = new ObservableBoolean(false);

    public SignUpViewModel() {
    }

    /**
     * Replaces each field object with a new one holding the parcelled value, in write order: int,
     * four strings, then one byte.
     */
    protected SignUpViewModel(Parcel in) {
        terrId = new ObservableInt(in.readInt());
        phone = new ObservableField<>(in.readString());
        password = new ObservableField<>(in.readString());
        passwordConfirm = new ObservableField<>(in.readString());
        mobileAuth = new ObservableField<>(in.readString());
        // Only a byte of 1 restores agreement; writeToParcel writes 1 for true and 0 for false.
        isAgree = new ObservableBoolean(in.readByte() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(terrId.get());
        parcel.writeString(phone.get());
        parcel.writeString(password.get());
        parcel.writeString(passwordConfirm.get());
        parcel.writeString(mobileAuth.get());
        parcel.writeByte(isAgree.get() ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<SignUpViewModel> CREATOR = new Parcelable.Creator<SignUpViewModel>() {
        @Override
        public SignUpViewModel createFromParcel(Parcel in) {
            return new SignUpViewModel(in);
        }

        @Override
        public SignUpViewModel[] newArray(int size) {
            return new SignUpViewModel[size];
        }
    };
}
