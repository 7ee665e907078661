/*
 * Holds one image URL in an ObservableField for data binding, and is written to and rebuilt from a
 * Parcel carrying only that URL.
 */
package com.wellaza.tw.common.adapter;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageViewModel implements Parcelable {
    public ObservableField<String> imageUrl = new ObservableField<>();

    /**
     * Reads back the single string writeToParcel writes, so a null URL comes back as null.
     */
    protected ImageViewModel(Parcel in) {
        imageUrl.set(in.readString());
    }

    public ImageViewModel(String url){
        imageUrl.set(url);
    }

    public static final Creator<ImageViewModel> CREATOR = new Creator<ImageViewModel>() {
        @Override
        public ImageViewModel createFromParcel(Parcel in) {
            return new ImageViewModel(in);
        }

        @Override
        public ImageViewModel[] newArray(int size) {
            return new ImageViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl.get());
    }
}
