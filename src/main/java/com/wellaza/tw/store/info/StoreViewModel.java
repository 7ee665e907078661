/*
 * Holds the store screen's state, combining observable fields the layout binds to with plain
 * fields the presenter reads on clicks. It can be written to and rebuilt from a Parcel, and the
 * Parcel constructor reads values in the order writeToParcel writes them.
 */
package com.wellaza.tw.store.info;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.adapter.ImageViewModel;

public class StoreViewModel extends BaseViewModel {

  /**
   * Zero in both means no coordinates, and the presenter then uses the text address.
   */
  public double latitude, longitude;
  public String memberCode;
  /**
   * Created in both constructors because the photo pager adapter is built around this one list
   * instance.
   */
  public ObservableList<ImageViewModel> storePhotos;
  public ObservableField<String> address = new ObservableField<>();
  public ObservableField<String> phone = new ObservableField<>();
  public ObservableField<String> openTime = new ObservableField<>();
  public ObservableField<String> description = new ObservableField<>();
  public ObservableField<String> holiday = new ObservableField<>();
  public ObservableField<String> eventType = new ObservableField<>();
  public ObservableBoolean hasCard = new ObservableBoolean(false);
  public ObservableBoolean canPayment = new ObservableBoolean(false);
  /**
   * cardType is tested for the member type when adding a card; a cardId of -1 means no card.
   */
  public int cardId, cardType;
  public String storeId;
  public String webSite;
  public String facebook;
  public String instagram;

  public StoreViewModel() {
    storePhotos = new ObservableArrayList<>();
  }

  public static final Parcelable.Creator<StoreViewModel> CREATOR = new Parcelable.Creator<StoreViewModel>() {
    @Override
    public StoreViewModel createFromParcel(Parcel source) {
      return new StoreViewModel(source);
    }

    @Override
    public StoreViewModel[] newArray(int size) {
      return new StoreViewModel[size];
    }
  };

  protected StoreViewModel(Parcel in) {

    storePhotos = new ObservableArrayList<>();
    // The ImageViewModel class loader lets readList rebuild the list items.
    in.readList(storePhotos, ImageViewModel.class.getClassLoader());
    cardId = in.readInt();
    storeId = in.readString();
    webSite = in.readString();
    facebook = in.readString();
    instagram = in.readString();
    address.set(in.readString());
    phone.set(in.readString());
    openTime.set(in.readString());
    holiday.set(in.readString());
    description.set(in.readString());
    eventType.set(in.readString());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // Written first so the Parcel constructor reads the list before the other fields; both orders
    // must stay identical.
    dest.writeList(storePhotos);
    dest.writeInt(cardId);
    dest.writeString(storeId);
    dest.writeString(webSite);
    dest.writeString(facebook);
    dest.writeString(instagram);
    dest.writeString(address.get());
    dest.writeString(phone.get());
    dest.writeString(openTime.get());
    dest.writeString(holiday.get());
    dest.writeString(description.get());
    dest.writeString(eventType.get());
  }
}
