/*
 * Holds the display state of one membership event as observable strings plus the int codeType.
 * setEvent fills every field except storeName from an Event, and the caller sets storeName
 * separately. writeToParcel and the Parcel constructor carry all nine values in the same order,
 * codeType last.
 */
package com.wellaza.tw.store.member;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.store.StoreUtils;

/**
 * State of one membership card event. codeType 1 draws the code as a CODE_39 barcode, any other
 * value as a QR code.
 */
public class MemberViewModel extends BaseViewModel {

  public ObservableField<String> storeName = new ObservableField<>();
  public ObservableField<String> eventName = new ObservableField<>();
  public ObservableField<String> eventDescription = new ObservableField<>();
  public ObservableField<String> eventCode = new ObservableField<>();
  public ObservableField<String> openTime = new ObservableField<>();
  public ObservableField<String> endTime = new ObservableField<>();
  public ObservableField<String> backgroundColor = new ObservableField<>();
  public ObservableField<String> fontColor = new ObservableField<>();
  /**
   * Copied from event.code_type; plain int, so changing it alone notifies no binding.
   */
  public int codeType;

  public MemberViewModel() {

  }

  public static final Parcelable.Creator<MemberViewModel> CREATOR = new Parcelable.Creator<MemberViewModel>() {
    @Override
    public MemberViewModel createFromParcel(Parcel source) {
      return new MemberViewModel(source);
    }

    @Override
    public MemberViewModel[] newArray(int size) {
      return new MemberViewModel[size];
    }
  };

  /**
   * Must read in writeToParcel's order: eight strings, then codeType.
   */
  protected MemberViewModel(Parcel in) {
    storeName.set(in.readString());
    eventName.set(in.readString());
    eventDescription.set(in.readString());
    eventCode.set(in.readString());
    openTime.set(in.readString());
    endTime.set(in.readString());
    backgroundColor.set(in.readString());
    fontColor.set(in.readString());
    codeType = in.readInt();
  }

  /**
   * As in DiscountViewModel, openTime is the whole range and endTime the raw end value.
   */
  public void setEvent(Event event) {
    // event must be non-null; storeName is left untouched here and is set from the fragment
    // arguments.
    eventName.set(event.event_name);
    eventDescription.set(event.event_description);
    eventCode.set(event.code);
    codeType = event.code_type;
    // StoreUtils.parseOpenTime combines event_start and event_end into the single range string.
    openTime.set(StoreUtils.parseOpenTime(event.event_start, event.event_end));
    endTime.set(event.event_end);
    backgroundColor.set(event.event_background);
    fontColor.set(event.event_font_color);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the nine values the Parcel constructor reads, with the int last.
    dest.writeString(storeName.get());
    dest.writeString(eventName.get());
    dest.writeString(eventDescription.get());
    dest.writeString(eventCode.get());
    dest.writeString(openTime.get());
    dest.writeString(endTime.get());
    dest.writeString(backgroundColor.get());
    dest.writeString(fontColor.get());
    dest.writeInt(codeType);
  }
}
