/*
 * Holds the observable state for the store screen and routes its pay action. setStore rebuilds
 * storePhotos and chains from a Store on each call, and the fragment's adapters observe those same
 * list objects. Each chain row gets its own ChainListItemViewModel that shares this view-model's
 * ChainStoreView, so taps on a row reach the fragment directly. Parceling covers only storePhotos
 * and storeId.
 */
package com.wellaza.tw.store.chain;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.adapter.ImageViewModel;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.model.json.object.Chain;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.store.chain.adapter.ChainListItemViewModel;
import com.wellaza.tw.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ChainStoreViewModel extends BaseViewModel {

    public static final Parcelable.Creator<ChainStoreViewModel> CREATOR = new Parcelable.Creator<ChainStoreViewModel>() {
        @Override
        public ChainStoreViewModel createFromParcel(Parcel in) {
            return new ChainStoreViewModel(in);
        }

        @Override
        public ChainStoreViewModel[] newArray(int size) {
            return new ChainStoreViewModel[size];
        }
    };

    public ObservableList<ImageViewModel> storePhotos = new ObservableArrayList<>();
    public ObservableList<ChainListItemViewModel> chains = new ObservableArrayList<>();
    /**
     * True only when the store's store_accept_payment is 1 and MainActivity.canPay is set; it
     * starts false.
     */
    public ObservableBoolean canPayment = new ObservableBoolean(false);

    public String storeId;

    /**
     * Receives launch requests; instances rebuilt from a Parcel have none, because the Parcel
     * constructor does not set it.
     */
    private ChainStoreView view;

    public ChainStoreViewModel(ChainStoreView view) {
        this.view = view;
    }

    public void setStore(Store store) {
        canPayment.set(store.store_accept_payment == 1 && MainActivity.canPay );
        // Photos are collected in a temporary list so storePhotos gets one clear and one addAll
        // rather than a change event per photo; 5 is only the starting capacity.
        List<ImageViewModel> images = new ArrayList<>(5);
        for (String pic : store.pic_url) {
            images.add(new ImageViewModel(pic));
        }
        storePhotos.clear();
        storePhotos.addAll(images);

        chains.clear();
        // Each row view-model gets the same view, so its click handlers call the fragment's launch
        // methods.
        for (Chain chain : store.chain) {
            ChainListItemViewModel chainListItemViewModel = new ChainListItemViewModel(view);
            chainListItemViewModel.setStore(chain);
            chains.add(chainListItemViewModel);
        }
    }

    public void onPayButtonClicked(String userToken) {
        // if user has token means user has already logged in then launch qr code
        // otherwise redirect to login page
        if (!TextUtils.isEmpty(userToken)) {
            view.launchQRCode();
        } else {
            view.showAndLaunchLoginActivity("\u8acb\u5148\u767b\u5165\u6703\u54e1");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only storePhotos and storeId are written, and the Parcel constructor must read them back
        // in this same order.
        dest.writeList(storePhotos);
        dest.writeString(storeId);
    }

    protected ChainStoreViewModel(Parcel in) {
        // Field initializers run before this body, so this replaces the initial list with a fresh
        // one for readList to fill.
        storePhotos = new ObservableArrayList<>();
        in.readList(storePhotos, ImageViewModel.class.getClassLoader());
        storeId = in.readString();
    }
}
