/*
 * Holds one category cell's name and key for data binding and carries them through a Parcel.
 * from() builds one from a home response category, taking its cate_group_id as the key.
 */
package com.wellaza.tw.main.home.adapter.category.adapter;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.model.json.HomeResponse;

public class CategoryItemViewModel implements Parcelable {

    /**
     * Written to and read from the Parcel but not set by from(), so a model built there keeps 0
     * unless it is assigned elsewhere.
     */
    public int imageRes;
    public ObservableField<String> name = new ObservableField<>();
    public ObservableInt key = new ObservableInt();

    public CategoryItemViewModel() {
    }

    /**
     * Reads imageRes, name and key in the order writeToParcel writes them, so both sides must
     * change together.
     */
    protected CategoryItemViewModel(Parcel in) {
        imageRes = in.readInt();
        name.set(in.readString());
        key.set(in.readInt());
    }

    public static CategoryItemViewModel from(HomeResponse.Category category) {
        CategoryItemViewModel viewModel = new CategoryItemViewModel();
        viewModel.key.set(category.cate_group_id);
        viewModel.name.set(category.cate_name);
        return viewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageRes);
        dest.writeString(name.get());
        dest.writeInt(key.get());
    }

    public static final Parcelable.Creator<CategoryItemViewModel> CREATOR
            = new Parcelable.Creator<CategoryItemViewModel>() {

        @Override
        public CategoryItemViewModel createFromParcel(Parcel source) {
            return new CategoryItemViewModel(source);
        }

        @Override
        public CategoryItemViewModel[] newArray(int size) {
            return new CategoryItemViewModel[size];
        }
    };

}
