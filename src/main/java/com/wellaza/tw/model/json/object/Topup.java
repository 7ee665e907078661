/*
 * Data holder for one top-up option (price, points, background colour text, subtitle and a list of
 * Copie items). Gson can fill it from JSON, and Android can pass it as a Parcel, with
 * writeToParcel and the constructor handling the fields in the same order.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Topup implements Parcelable{
    public float price;

    public float points;

    /**
     * Gson maps the hyphenated JSON key "background-color" onto this field, since a Java
     * identifier cannot contain a hyphen.
     */
    @SerializedName("background-color")
    public String background;

    public String subtitle;

    public List<Copie> copies;

    public Topup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.price);
        dest.writeFloat(this.points);
        dest.writeString(this.background);
        dest.writeString(this.subtitle);
        dest.writeTypedList(this.copies);
    }

    protected Topup(Parcel in) {
        this.price = in.readFloat();
        this.points = in.readFloat();
        this.background = in.readString();
        this.subtitle = in.readString();
        this.copies = in.createTypedArrayList(Copie.CREATOR);
    }

    public static final Parcelable.Creator<Topup> CREATOR = new Parcelable.Creator<Topup>() {
        @Override
        public Topup createFromParcel(Parcel source) {
            return new Topup(source);
        }

        @Override
        public Topup[] newArray(int size) {
            return new Topup[size];
        }
    };
}
