/*
 * Models a store event: names, dates, styling, code strings, balances, and nested Pin and
 * RedeemRecord lists. It can travel in a Parcel. writeToParcel writes all 27 fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The two nested lists travel as typed lists, so each element is written and rebuilt
 * through its own class's Parcelable code. Adding a field means adding it at the same position in
 * both methods.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Event implements Parcelable {

    public static final int TYPE_DISCOUNT = 1;
    public static final int TYPE_REWARD = 2;
    public static final int TYPE_SHARE = 3;
    public static final int TYPE_BONUS = 4;
    public static final int TYPE_TOPUP = 5;
    public static final int TYPE_MEMBER = 6;

    public int event_id;
    public String store_id;
    public String event_name;
    public String event_description;
    public int event_type;
    public String event_type_name;
    public String event_start;
    public String event_end;
    public boolean display;
    /**
     * The three lists start empty so a new Event never holds a null list, though reading a
     * parcelled null list still gives null.
     */
    public List<String> pic_url = new ArrayList<>();
    public String event_background;
    public String event_sticker;
    public String event_sticker_background;
    public String event_font_color;
    public int code_type;
    public float bonus_balance;
    public String bonus_code;
    public String topup_code;
    public float topup_balance;
    public int redeem_threshold;
    public List<Pin> pins = new ArrayList<>();
    public String collect_code_string;
    public String redeem_code_string;
    public String code;
    public List<RedeemRecord> redeem_record = new ArrayList<>();
    public int event_award;
    public boolean have_shared;

    public Event() {
    }

    /**
     * Must mirror writeToParcel field by field. If one read is skipped or reordered, every later
     * value shifts, and an int, float or string is read from bytes that belong to another field.
     */
    protected Event(Parcel in) {
        this.event_id = in.readInt();
        this.store_id = in.readString();
        this.event_name = in.readString();
        this.event_description = in.readString();
        this.event_type = in.readInt();
        this.event_type_name = in.readString();
        this.event_start = in.readString();
        this.event_end = in.readString();
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true;
        // display=true is written as 1 and read as true.
        this.display = in.readByte() != 0;
        this.pic_url = in.createStringArrayList();
        this.event_background = in.readString();
        this.event_sticker = in.readString();
        this.event_sticker_background = in.readString();
        this.event_font_color = in.readString();
        this.code_type = in.readInt();
        this.bonus_balance = in.readFloat();
        this.bonus_code = in.readString();
        this.topup_code = in.readString();
        this.topup_balance = in.readFloat();
        this.redeem_threshold = in.readInt();
        // Each Pin is rebuilt with Pin.CREATOR, so this read works only while Pin's own reader
        // matches its writer.
        this.pins = in.createTypedArrayList(Pin.CREATOR);
        this.collect_code_string = in.readString();
        this.redeem_code_string = in.readString();
        this.code = in.readString();
        this.redeem_record = in.createTypedArrayList(RedeemRecord.CREATOR);
        this.event_award = in.readInt();
        this.have_shared = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the order the constructor above reads: the ints, strings and floats one by one, pic_url
     * as a string list, pins and redeem_record as typed lists, and the two booleans as bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.event_id);
        dest.writeString(this.store_id);
        dest.writeString(this.event_name);
        dest.writeString(this.event_description);
        dest.writeInt(this.event_type);
        dest.writeString(this.event_type_name);
        dest.writeString(this.event_start);
        dest.writeString(this.event_end);
        dest.writeByte(this.display ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.pic_url);
        dest.writeString(this.event_background);
        dest.writeString(this.event_sticker);
        dest.writeString(this.event_sticker_background);
        dest.writeString(this.event_font_color);
        dest.writeInt(this.code_type);
        dest.writeFloat(this.bonus_balance);
        dest.writeString(this.bonus_code);
        dest.writeString(this.topup_code);
        dest.writeFloat(this.topup_balance);
        dest.writeInt(this.redeem_threshold);
        dest.writeTypedList(this.pins);
        dest.writeString(this.collect_code_string);
        dest.writeString(this.redeem_code_string);
        dest.writeString(this.code);
        dest.writeTypedList(this.redeem_record);
        dest.writeInt(this.event_award);
        dest.writeByte(this.have_shared ? (byte) 1 : (byte) 0);
    }

    /**
     * The framework uses this static field to rebuild Events from a Parcel and to size arrays of
     * them.
     */
    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
