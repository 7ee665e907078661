/*
 * Holds store details that can travel in an Android Parcel, for example inside an Intent or
 * Bundle. writeToParcel writes nine strings and then the event_type_names list. The protected
 * Parcel constructor reads them back in that same order, and CREATOR hands that constructor to the
 * framework. A Parcel holds no field names, so any added field must be written and read at the
 * same position in both methods, or every later value is read into the wrong field.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Chain implements Parcelable{

    public String store_id;
    public String cate_ids;
    public String store_name;
    public String store_opentime;
    public String store_holidays;
    public String store_phone;
    public String store_address;
    public String store_site;
    public String store_fb;
    public List<String> event_type_names = new ArrayList<>();

    public Chain() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.store_id);
        dest.writeString(this.cate_ids);
        dest.writeString(this.store_name);
        dest.writeString(this.store_opentime);
        dest.writeString(this.store_holidays);
        dest.writeString(this.store_phone);
        dest.writeString(this.store_address);
        dest.writeString(this.store_site);
        dest.writeString(this.store_fb);
        dest.writeStringList(this.event_type_names);
    }

    protected Chain(Parcel in) {
        this.store_id = in.readString();
        this.cate_ids = in.readString();
        this.store_name = in.readString();
        this.store_opentime = in.readString();
        this.store_holidays = in.readString();
        this.store_phone = in.readString();
        this.store_address = in.readString();
        this.store_site = in.readString();
        this.store_fb = in.readString();
        // A list written as null is read back as null rather than as an empty list.
        this.event_type_names = in.createStringArrayList();
    }

    /**
     * The framework finds this static field by reflection to rebuild instances and arrays;
     * removing it or renaming it breaks unparcelling.
     */
    public static final Parcelable.Creator<Chain> CREATOR = new Parcelable.Creator<Chain>() {
        @Override
        public Chain createFromParcel(Parcel source) {
            return new Chain(source);
        }

        @Override
        public Chain[] newArray(int size) {
            return new Chain[size];
        }
    };
}
