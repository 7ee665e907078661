/*
 * Holds one topic for the home list: its id, its name and one item view model per store, built
 * either from the JSON topic or from a Parcel.
 */
package com.wellaza.tw.main.home.adapter.card_group;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.wellaza.tw.main.home.adapter.card_group.adapter.CardGroupItemViewModel;
import com.wellaza.tw.model.json.HomeResponse;
import com.wellaza.tw.model.json.object.Store;

public class CardGroupViewModel implements Parcelable {

    // Key for topic, title for topic title.
    public ObservableInt key;
    public ObservableField<String> title;

    public ObservableList<CardGroupItemViewModel> list = new ObservableArrayList<>();

    /**
     * Reads the key, the title and then the list, in the order writeToParcel writes them; the list
     * is replaced before readList fills it.
     */
    protected CardGroupViewModel(Parcel in) {
        key = new ObservableInt(in.readInt());
        title = new ObservableField<>(in.readString());
        list = new ObservableArrayList<>();
        in.readList(list, CardGroupItemViewModel.class.getClassLoader());
    }

    /**
     * Example: a topic with id 7 and 3 stores gives key 7 and a list of 3 items in store order.
     */
    public CardGroupViewModel(@NonNull HomeResponse.Topic data) {
        this.key = new ObservableInt(data.topic_id);
        this.title = new ObservableField<>(data.topic_name);

        for (Store store : data.store_list) {
            list.add(new CardGroupItemViewModel(store));
        }
    }

    public static final Creator<CardGroupViewModel> CREATOR = new Creator<CardGroupViewModel>() {
        @Override
        public CardGroupViewModel createFromParcel(Parcel in) {
            return new CardGroupViewModel(in);
        }

        @Override
        public CardGroupViewModel[] newArray(int size) {
            return new CardGroupViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key.get());
        dest.writeString(title.get());
        // writeList writes each item by its runtime type, so every item must be a type Parcel can
        // write, or saving fails.
        dest.writeList(list);
    }
}
