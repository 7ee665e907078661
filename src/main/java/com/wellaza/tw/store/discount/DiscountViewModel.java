/*
 * Holds the bindable fields of the discount screen and lets them travel through a Parcel. setEvent
 * fills most fields from an Event, and the fragment sets storeName separately. writeToParcel and
 * the Parcel constructor move all twelve values in one fixed order.
 */
package com.wellaza.tw.store.discount;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.store.StoreUtils;

public class DiscountViewModel extends BaseViewModel {

  public ObservableField<String> storeName = new ObservableField<>();
  public ObservableField<String> name = new ObservableField<>();
  public ObservableField<String> head = new ObservableField<>();
  public ObservableField<String> subHead = new ObservableField<>();
  /**
   * Display text built from the event's start and end, unlike endTime, which keeps the raw end
   * value.
   */
  public ObservableField<String> openTime = new ObservableField<>();
  public ObservableField<String> endTime = new ObservableField<>();
  public ObservableField<String> description = new ObservableField<>();
  /**
   * Encoded into the QR image by the fragment's onCreateView and read there once, so a later
   * change does not redraw the image.
   */
  public ObservableField<String> codeString = new ObservableField<>();
  public ObservableInt codeType = new ObservableInt();
  public ObservableField<String> backgroundColor = new ObservableField<>();
  /**
   * Hex color without a leading hash; null makes the fragment fall back to black.
   */
  public ObservableField<String> fontColor = new ObservableField<>();
  public ObservableField<String> id = new ObservableField<>();

  public DiscountViewModel() {

  }

  /**
   * Rebuilds instances through the Parcel constructor, as Android's Parcelable contract requires a
   * static CREATOR field.
   */
  public static final Parcelable.Creator<DiscountViewModel> CREATOR = new Parcelable.Creator<DiscountViewModel>() {
    @Override
    public DiscountViewModel createFromParcel(Parcel source) {
      return new DiscountViewModel(source);
    }

    @Override
    public DiscountViewModel[] newArray(int size) {
      return new DiscountViewModel[size];
    }
  };

  /**
   * Reads values in exactly the order writeToParcel writes them, with endTime last; changing one
   * side without the other shifts every later field.
   */
  protected DiscountViewModel(Parcel in) {
    storeName.set(in.readString());
    name.set(in.readString());
    head.set(in.readString());
    subHead.set(in.readString());
    openTime.set(in.readString());
    description.set(in.readString());
    codeString.set(in.readString());
    codeType.set(in.readInt());
    backgroundColor.set(in.readString());
    fontColor.set(in.readString());
    id.set(in.readString());
    endTime.set(in.readString());
  }

  /**
   * event must not be null; head, subHead, id and storeName keep whatever values they already had.
   */
  public void setEvent(Event event) {
    name.set(event.event_name);
    description.set(event.event_description);
    codeString.set(event.code);
    codeType.set(event.code_type);
    backgroundColor.set(event.event_background);
    fontColor.set(event.event_font_color);
    openTime.set(StoreUtils.parseOpenTime(event.event_start, event.event_end));
    endTime.set(event.event_end);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storeName.get());
    dest.writeString(name.get());
    dest.writeString(head.get());
    dest.writeString(subHead.get());
    dest.writeString(openTime.get());
    dest.writeString(description.get());
    dest.writeString(codeString.get());
    dest.writeInt(codeType.get());
    dest.writeString(backgroundColor.get());
    dest.writeString(fontColor.get());
    dest.writeString(id.get());
    dest.writeString(endTime.get());
  }
}
