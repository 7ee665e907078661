/*
 * View model for one pager item. It adds an action type and a URL to the image view model, and it
 * is built either from a runway response entry or from a Parcel. onViewClicked dispatches to the
 * listener that the view holder sets. writeToParcel writes the parent's fields, then the action
 * type, then the URL, which is the order the Parcel constructor reads them back.
 */
package com.wellaza.tw.main.home.adapter.viewpager.adapter;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.wellaza.tw.common.adapter.ImageViewModel;
import com.wellaza.tw.model.json.HomeResponse;

public class PagerItemViewModel extends ImageViewModel implements Parcelable {

    /**
     * Starts at -1 until a constructor sets it.
     */
    public ObservableInt actionType = new ObservableInt(-1);
    public ObservableField<String> url = new ObservableField<>();

    private PagerItemView listener;

    protected PagerItemViewModel(Parcel in) {
        super(in);
        actionType.set(in.readInt());
        url.set(in.readString());
    }

    public PagerItemViewModel(@NonNull HomeResponse.Runway runway) {
        super(runway.pic_url);
        actionType.set(runway.action);
        url.set(runway.url);
    }


    public static final Creator<PagerItemViewModel> CREATOR = new Creator<PagerItemViewModel>() {
        @Override
        public PagerItemViewModel createFromParcel(Parcel in) {
            return new PagerItemViewModel(in);
        }

        @Override
        public PagerItemViewModel[] newArray(int size) {
            return new PagerItemViewModel[size];
        }
    };

    public void set(PagerItemView listener) {
        this.listener = listener;
    }

    public void onViewClicked() {
        // Action 0 goes to openUrl. Any other value, including the default -1, goes to
        // openProtocol.
        if (actionType.get() == 0) {
            listener.openUrl(url.get());
        } else {
            listener.openProtocol(url.get());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(actionType.get());
        dest.writeString(url.get());
    }
}
