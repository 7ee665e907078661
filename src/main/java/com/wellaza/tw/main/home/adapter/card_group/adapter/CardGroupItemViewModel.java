/*
 * Holds one store card's display values as observable fields for data binding and carries them
 * through a Parcel. A card is built from a Store's logo URL, name, card type name and id, and the
 * same four strings cross the Parcel in one fixed order.
 */
package com.wellaza.tw.main.home.adapter.card_group.adapter;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.wellaza.tw.model.json.object.Store;

public class CardGroupItemViewModel implements Parcelable {

    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> eventTypeName = new ObservableField<>();
    public String storeId;

    /**
     * Field initializers run first. imageUrl and name are then replaced with new fields holding
     * the store's values, while eventTypeName keeps its initial field and is filled in place.
     */
    public CardGroupItemViewModel(@NonNull Store store) {
        this.imageUrl = new ObservableField<>(store.logo_url);
        this.name = new ObservableField<>(store.store_name);
        this.eventTypeName.set(store.getCard_type_name());
        this.storeId = store.store_id;
    }

    /**
     * Reads in the exact order writeToParcel writes: image URL, name, event type name, store id.
     * Reordering either side would put values into the wrong fields.
     */
    protected CardGroupItemViewModel(Parcel in) {
        imageUrl.set(in.readString());
        name.set(in.readString());
        eventTypeName.set(in.readString());
        storeId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl.get());
        dest.writeString(name.get());
        dest.writeString(eventTypeName.get());
        dest.writeString(storeId);
    }

    public static final Parcelable.Creator<CardGroupItemViewModel> CREATOR
            = new Parcelable.Creator<CardGroupItemViewModel>() {
        @Override
        public CardGroupItemViewModel createFromParcel(Parcel in) {
            return new CardGroupItemViewModel(in);
        }

        @Override
        public CardGroupItemViewModel[] newArray(int size) {
            return new CardGroupItemViewModel[size];
        }
    };

}
