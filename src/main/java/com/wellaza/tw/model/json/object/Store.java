/*
 * Data holder for a store's card, contact details, images, location, promotions, events and branch
 * chains, passed between Android components as a Parcel. writeToParcel and the Parcel constructor
 * walk the fields in one fixed sequence, and that shared sequence is what lets the constructor
 * rebuild the object. The sequence differs from the declaration order; for example, km is written
 * before chain. setKm derives the display text km from distance, and getCard_type_name turns
 * card_type into a name through TypeUtils.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.utils.TypeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Store implements Parcelable {

    /**
     * 1: Sale
     * 2: Member
     * 4: Reward
     * 8: Bonus
     * 16: Topup
     */
    public static final int TYPE_SALE = 1;
    /**
     * Each value is a distinct power of two (1, 2, 4, 8, 16), so several can be combined into one
     * int with OR and tested with AND; for example 1 | 4 = 5 holds both sale and reward.
     */
    public static final int TYPE_MEMBER = 2;
    public static final int TYPE_REWARD = 4;
    public static final int TYPE_BONUS = 8;
    public static final int TYPE_TOPUP = 16;

    public String store_id;

    public int card_id;

    public int corp_id;

    public int group_id;

    public String cate_ids;

    public int card_type;

    public String store_name;

    public String store_description;

    public String store_opentime;

    public String store_holidays;

    public String store_phone;

    public String store_address;

    public String store_site;

    public String store_fb;

    public String store_background;

    public String voucher_background;

    public String sticker_background;

    public String sticker_url;

    public String logo_url;

    public String store_font_color;

    public int store_status;

    public int store_level;

    public double store_longitude;

    public double store_latitude;

    public int distance;

    /**
     * List fields start as empty lists, so the Parcel constructor can append into event and chain
     * with readList; the other lists are replaced outright when read.
     */
    public List<String> pic_url = new ArrayList<>();

    public List<String> store_promotion = new ArrayList<>();

    public List<Event> event = new ArrayList<>();

    public List<String> event_type_names = new ArrayList<>();

    public List<Chain> chain = new ArrayList<>();

    public String km;

    public String qrcode_string;

    public int store_accept_payment;


    public Store() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.store_id);
        dest.writeInt(this.card_id);
        dest.writeInt(this.corp_id);
        dest.writeInt(this.group_id);
        dest.writeString(this.cate_ids);
        dest.writeInt(this.card_type);
        dest.writeString(this.store_name);
        dest.writeString(this.store_description);
        dest.writeString(this.store_opentime);
        dest.writeString(this.store_holidays);
        dest.writeString(this.store_phone);
        dest.writeString(this.store_address);
        dest.writeString(this.store_site);
        dest.writeString(this.store_fb);
        dest.writeString(this.store_background);
        dest.writeString(this.voucher_background);
        dest.writeString(this.sticker_background);
        dest.writeString(this.sticker_url);
        dest.writeString(this.logo_url);
        dest.writeString(this.store_font_color);
        dest.writeInt(this.store_status);
        dest.writeInt(this.store_level);
        dest.writeDouble(this.store_longitude);
        dest.writeDouble(this.store_latitude);
        dest.writeInt(this.distance);
        dest.writeStringList(this.pic_url);
        dest.writeStringList(this.store_promotion);
        // writeList stores each element together with its class, so every Event and Chain element
        // must be a type Parcel can write.
        dest.writeList(this.event);
        dest.writeStringList(this.event_type_names);
        dest.writeString(this.km);
        dest.writeList(this.chain);
        dest.writeInt(this.store_accept_payment);
        dest.writeString(this.qrcode_string);
    }

    protected Store(Parcel in) {
        this.store_id = in.readString();
        this.card_id = in.readInt();
        this.corp_id = in.readInt();
        this.group_id = in.readInt();
        this.cate_ids = in.readString();
        this.card_type = in.readInt();
        this.store_name = in.readString();
        this.store_description = in.readString();
        this.store_opentime = in.readString();
        this.store_holidays = in.readString();
        this.store_phone = in.readString();
        this.store_address = in.readString();
        this.store_site = in.readString();
        this.store_fb = in.readString();
        this.store_background = in.readString();
        this.voucher_background = in.readString();
        this.sticker_background = in.readString();
        this.sticker_url = in.readString();
        this.logo_url = in.readString();
        this.store_font_color = in.readString();
        this.store_status = in.readInt();
        this.store_level = in.readInt();
        this.store_longitude = in.readDouble();
        this.store_latitude = in.readDouble();
        this.distance = in.readInt();
        this.pic_url = in.createStringArrayList();
        this.store_promotion = in.createStringArrayList();
        // readList appends to the existing list rather than replacing it, which relies on the
        // field initializer having already created an empty list; the class loader lets Parcel
        // resolve the element classes.
        in.readList(this.event, Event.class.getClassLoader());
        this.event_type_names = in.createStringArrayList();
        this.km = in.readString();
        in.readList(this.chain, Chain.class.getClassLoader());
        this.store_accept_payment = in.readInt();
        this.qrcode_string = in.readString();
    }

    /**
     * Leaves km untouched when distance is 0; otherwise it divides distance by 1000 and rounds up
     * to one decimal, so 1234 becomes 1.234 and then "1.3", and 500 becomes "0.5".
     */
    public void setKm() {
        if (distance != 0) {
            this.km = "" + new BigDecimal(distance / 1000.0).setScale(1, BigDecimal.ROUND_CEILING).doubleValue();
        }
    }

    public String getCard_type_name() {
        return TypeUtils.cardTypeName(card_type);
    }

    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
}
