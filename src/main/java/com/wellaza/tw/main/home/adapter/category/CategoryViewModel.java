/*
 * Holds the category items for the home grid and carries them through a Parcel as one list.
 */
package com.wellaza.tw.main.home.adapter.category;

import android.databinding.ObservableArrayList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel;

public class CategoryViewModel implements Parcelable {

    public ObservableArrayList<CategoryItemViewModel> list = new ObservableArrayList<>();

    public CategoryViewModel() {
    }

    protected CategoryViewModel(Parcel in) {
        list = new ObservableArrayList<>();
        // readList needs the item class's loader to rebuild each CategoryItemViewModel through its
        // CREATOR. The list from the field initializer is replaced by a new empty one before
        // reading.
        in.readList(list, CategoryItemViewModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Items are written with their class name so that readList can rebuild them.
        dest.writeList(list);
    }

    public static final Parcelable.Creator<CategoryViewModel> CREATOR
            = new Parcelable.Creator<CategoryViewModel>() {

        @Override
        public CategoryViewModel createFromParcel(Parcel source) {
            return new CategoryViewModel(source);
        }

        @Override
        public CategoryViewModel[] newArray(int size) {
            return new CategoryViewModel[size];
        }
    };

}
