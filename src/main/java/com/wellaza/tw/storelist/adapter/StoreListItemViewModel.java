/*
 * Builds one store row's display fields from a Store and carries them through Parcelable. Event
 * type names and promotions are each joined into one string by TextUtils, and isAdded is derived
 * from the card id.
 */
package com.wellaza.tw.storelist.adapter;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.utils.TextUtils;

/**
 * One store row. A card_id of 0 means the store is not in the wallet yet, so the row offers the
 * add button; otherwise it offers the open button.
 */
public class StoreListItemViewModel implements Parcelable {

  public ObservableField<String> imageUrl = new ObservableField<>();
  public ObservableField<String> title = new ObservableField<>();
  public ObservableField<String> eventTypeName = new ObservableField<>();
  public ObservableField<String> benefit = new ObservableField<>();
  /**
   * Starts false; after construction it is changed by a successful add in the presenter.
   */
  public ObservableBoolean isAdded = new ObservableBoolean(false);
  public String storeId;

  public StoreListItemViewModel(@NonNull Store store) {
    storeId = store.store_id;
    imageUrl.set(store.logo_url);
    title.set(store.store_name);
    eventTypeName.set(TextUtils.getTypeStringByList(store.event_type_names));
    benefit.set(TextUtils.getTypeStringByList(store.store_promotion));
    // Example: card_id 0 gives false and the add button; any other value, such as 57, gives true.
    isAdded.set(store.card_id != 0);
  }

  /**
   * Reads in the order writeToParcel writes.
   */
  protected StoreListItemViewModel(Parcel in) {
    storeId = in.readString();
    imageUrl.set(in.readString());
    title.set(in.readString());
    eventTypeName.set(in.readString());
    benefit.set(in.readString());
    // Any byte other than 1 reads as false; writeToParcel writes only 0 or 1.
    isAdded.set(in.readByte() == 1);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storeId);
    dest.writeString(imageUrl.get());
    dest.writeString(title.get());
    dest.writeString(eventTypeName.get());
    dest.writeString(benefit.get());
    // Written last, after the five strings, matching the constructor's read order.
    dest.writeByte(isAdded.get() ? (byte) 1 : (byte) 0);
  }

  public static final Parcelable.Creator<StoreListItemViewModel> CREATOR = new Parcelable.Creator<StoreListItemViewModel>() {
    @Override public StoreListItemViewModel createFromParcel(Parcel in) {
      return new StoreListItemViewModel(in);
    }

    @Override public StoreListItemViewModel[] newArray(int size) {
      return new StoreListItemViewModel[size];
    }
  };
}
