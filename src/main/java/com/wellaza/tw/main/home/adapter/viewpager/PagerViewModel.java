/*
 * Holds the item view models for one pager row and carries them through a Parcel. writeToParcel
 * writes the list with writeList, and the Parcel constructor, reached through CREATOR, reads it
 * back into the field's new observable list.
 */
package com.wellaza.tw.main.home.adapter.viewpager;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel;

public class PagerViewModel implements Parcelable {

    public ObservableList<PagerItemViewModel> list = new ObservableArrayList<>();

    protected PagerViewModel(Parcel in) {
        // readList appends into the list that already exists and uses the item class's loader to
        // rebuild each Parcelable entry.
        in.readList(list, PagerItemViewModel.class.getClassLoader());
    }

    public PagerViewModel() {
    }

    public static final Creator<PagerViewModel> CREATOR = new Creator<PagerViewModel>() {
        @Override
        public PagerViewModel createFromParcel(Parcel in) {
            return new PagerViewModel(in);
        }

        @Override
        public PagerViewModel[] newArray(int size) {
            return new PagerViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
    }
}
