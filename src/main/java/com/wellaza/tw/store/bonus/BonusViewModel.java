/*
 * Holds one bonus event as bindable fields for the bonus layout. setEvent copies an Event in,
 * turning its start and end into one display range. writeToParcel and the Parcel constructor save
 * and restore the fields in one fixed order. The code string is a plain field, read when
 * BonusFragment builds its QR image.
 */
package com.wellaza.tw.store.bonus;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.store.StoreUtils;

public class BonusViewModel extends BaseViewModel{
    public static final Parcelable.Creator<BonusViewModel> CREATOR = new Parcelable.Creator<BonusViewModel>() {
        @Override
        public BonusViewModel createFromParcel(Parcel source) {
            return new BonusViewModel(source);
        }

        @Override
        public BonusViewModel[] newArray(int size) {
            return new BonusViewModel[size];
        }
    };
    public ObservableField<String> storeName = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    /**
     * As an ObservableFloat the balance reads 0 until setEvent runs.
     */
    public ObservableFloat bonus = new ObservableFloat();
    /**
     * Holds the formatted range from StoreUtils, e.g. "10:00 ～ 21:00", while endTime keeps the raw
     * end value.
     */
    public ObservableField<String> openTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> backgroundColor = new ObservableField<>();
    public ObservableField<String> stickerBackground = new ObservableField<>();
    /**
     * Hex colour without the leading "#"; BonusFragment adds it before parsing.
     */
    public ObservableField<String> fontColor = new ObservableField<>();
    public String codeString;
    public int codeType;
    public String id;

    public BonusViewModel() {
        super();
    }

    public void setEvent(Event event){

        name.set(event.event_name);
        bonus.set(event.bonus_balance);
        description.set(event.event_description);
        codeString = event.bonus_code;
        codeType = event.code_type;
        backgroundColor.set(event.event_background);
        stickerBackground.set(event.event_sticker_background);
        fontColor.set(event.event_font_color);
        // Both ends go through parseOpenTime, so openTime is null only when the event has neither
        // start nor end.
        openTime.set(StoreUtils.parseOpenTime(event.event_start, event.event_end));
        endTime.set(event.event_end);

    }

    public void onShareClicked() {

    }

    public void onExchangeClicked() {

    }

    public void onHistoryClicked() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is not the declaration order (endTime comes last, after id); the
        // constructor below must read the same types in the same sequence, or every later field is
        // shifted.
        dest.writeString(storeName.get());
        dest.writeString(name.get());
        dest.writeFloat(bonus.get());
        dest.writeString(openTime.get());
        dest.writeString(description.get());
        dest.writeString(backgroundColor.get());
        dest.writeString(stickerBackground.get());
        dest.writeString(fontColor.get());
        dest.writeString(codeString);
        dest.writeInt(codeType);
        dest.writeString(id);
        dest.writeString(endTime.get());
    }

    /**
     * Mirrors writeToParcel read for read; a field added on one side only garbles all fields after
     * it.
     */
    protected BonusViewModel(Parcel in) {
        this.storeName.set(in.readString());
        this.name.set(in.readString());
        this.bonus.set(in.readFloat());
        this.openTime.set(in.readString());
        this.description.set(in.readString());
        this.backgroundColor.set(in.readString());
        this.stickerBackground.set(in.readString());
        this.fontColor.set(in.readString());
        this.codeString = in.readString();
        this.codeType = in.readInt();
        this.id = in.readString();
        this.endTime.set(in.readString());
    }

}
