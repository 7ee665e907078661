/*
 * Holds the account entered on the reset screen as an ObservableField and carries it through a
 * Parcel. writeToParcel writes that single string, and the Parcel constructor, reached through
 * CREATOR, reads it back in the same order.
 */
package com.wellaza.tw.forgot;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;

public class ForgotPasswordViewModel extends BaseViewModel {

    public static final Parcelable.Creator<ForgotPasswordViewModel> CREATOR = new Parcelable.Creator<ForgotPasswordViewModel>() {
        @Override
        public ForgotPasswordViewModel createFromParcel(Parcel source) {
            return new ForgotPasswordViewModel(source);
        }

        @Override
        public ForgotPasswordViewModel[] newArray(int size) {
            return new ForgotPasswordViewModel[size];
        }
    };

    public ObservableField<String> account;

    public ForgotPasswordViewModel() {
        // The field is always created here, so callers and bindings never see a null
        // ObservableField.
        account = new ObservableField<>();
    }

    protected ForgotPasswordViewModel(Parcel in) {
        this.account = new ObservableField<>();
        this.account.set(in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null account is written as a null string, and reading it back leaves the field empty
        // again.
        dest.writeString(this.account.get());
    }
}
