/*
 * View model with a single bindable isLoading flag that starts false. It survives activity or
 * fragment recreation by being written to a Parcel as one byte.
 */
package com.wellaza.tw.common;

import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

public class LoadingViewModel extends BaseViewModel {

    public ObservableBoolean isLoading;

    public LoadingViewModel() {
        isLoading = new ObservableBoolean(false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 for true and 0 for false. The Parcel constructor reads that same single
        // byte back, so if fields are added, the write order and read order must stay aligned.
        dest.writeByte(isLoading.get() ? (byte) 1 : (byte) 0);
    }

    protected LoadingViewModel(Parcel in) {
        isLoading = new ObservableBoolean();
        this.isLoading.set(in.readByte() == 1);
    }

    /**
     * Required by Parcelable; Bundle.getParcelable uses it to rebuild the model from the parcel.
     */
    public static final Parcelable.Creator<LoadingViewModel> CREATOR = new Parcelable.Creator<LoadingViewModel>() {
        @Override
        public LoadingViewModel createFromParcel(Parcel source) {
            return new LoadingViewModel(source);
        }

        @Override
        public LoadingViewModel[] newArray(int size) {
            return new LoadingViewModel[size];
        }
    };
}
