/*
 * Wraps one Topup as a pager card. setDependency copies the Topup's price and points and builds
 * their display strings, and onTopupClick reports the card to the TopupItemView that
 * TopupViewHolder sets.
 */
package com.wellaza.tw.payment.topupmenu.adapter;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.model.json.object.Topup;

import java.text.DecimalFormat;

public class TopupItemViewModel extends BaseViewModel {

    private TopupItemView view;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> strPoint = new ObservableField<>();
    public ObservableField<String> strPrice = new ObservableField<>();

    public ObservableFloat price = new ObservableFloat();
    public ObservableFloat point = new ObservableFloat();

    public Topup topup;
    private int position;
    public TopupItemViewModel() {
    }

    public void setDependency(Topup topup, String currency) {
        this.topup = topup;
        price.set(topup.price);
        point.set(topup.points);

        // The pattern groups by thousands and keeps at most one decimal, so 1500 points shows as
        // 1,500 點 and 12345.67 as 12,345.7 點.
        strPoint.set(new DecimalFormat("#,###,###.#").format(topup.points) + " 點");
        // The currency sign and the amount are joined by a space, for example $ 299.
        strPrice.set(currency + " " + new DecimalFormat("#,###,###.#").format(topup.price));
    }

    public void setView(TopupItemView view) {
        this.view = view;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void onTopupClick(){
        // view is null until setView is called, which TopupViewHolder.onBind does before binding.
        view.handleTopupItemClick(topup, position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in the same order the Parcel constructor reads them. topup, view and
     * position are not carried, so a restored item needs setDependency and setView again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title.get());
        dest.writeString(strPoint.get());
        dest.writeString(strPrice.get());
        dest.writeFloat(price.get());
        dest.writeFloat(point.get());

    }

    protected TopupItemViewModel(Parcel in) {
        title.set(in.readString());
        strPoint.set(in.readString());
        strPrice.set(in.readString());
        price.set(in.readFloat());
        point.set(in.readFloat());
    }

    public static final Parcelable.Creator<TopupItemViewModel> CREATOR =
        new Parcelable.Creator<TopupItemViewModel>() {
            @Override
            public TopupItemViewModel createFromParcel(Parcel source) {
                return new TopupItemViewModel(source);
            }

            @Override
            public TopupItemViewModel[] newArray(int size) {
                return new TopupItemViewModel[size];
            }
        };
}
