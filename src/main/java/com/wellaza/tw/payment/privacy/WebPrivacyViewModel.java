/*
 * Holds the accept toggle for the terms screen and forwards the start click to its WebPrivacyView.
 */
package com.wellaza.tw.payment.privacy;

import android.databinding.ObservableBoolean;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;

public class WebPrivacyViewModel extends BaseViewModel {

    /**
     * Null until setView is called, and startUseClick dereferences it directly.
     */
    WebPrivacyView view;
    /**
     * Starts unchecked and is flipped only by acceptClick.
     */
    public ObservableBoolean isAccept = new ObservableBoolean(false);

    public WebPrivacyViewModel() {

    }

    public void acceptClick(){
        // Each call inverts the value, so two taps bring it back to false.
        isAccept.set(!isAccept.get());
    }

    public void startUseClick(){
        view.handleStartClick();
    }

    public void setView(WebPrivacyView view) {
        this.view = view;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written here and the Parcel constructor reads nothing, so a restored model starts
     * with isAccept false and no view.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected WebPrivacyViewModel(Parcel in) {
    }

    public static final Parcelable.Creator<WebPrivacyViewModel> CREATOR = new Parcelable.Creator<WebPrivacyViewModel>() {
        @Override
        public WebPrivacyViewModel createFromParcel(Parcel source) {
            return new WebPrivacyViewModel(source);
        }

        @Override
        public WebPrivacyViewModel[] newArray(int size) {
            return new WebPrivacyViewModel[size];
        }
    };
}
