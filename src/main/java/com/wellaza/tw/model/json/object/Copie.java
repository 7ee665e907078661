/*
 * Holds a colour and a text string that can cross a Parcel. writeToParcel writes color and then
 * text, and CREATOR rebuilds the object through the Parcel constructor, which reads them in the
 * same order.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

public class Copie implements Parcelable{

    public String color;
    public String text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.color);
        dest.writeString(this.text);
    }

    public Copie() {
    }

    /**
     * Reading in any other order would swap the two strings, because a Parcel holds only values
     * and no names.
     */
    protected Copie(Parcel in) {
        this.color = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<Copie> CREATOR = new Parcelable.Creator<Copie>() {
        @Override
        public Copie createFromParcel(Parcel source) {
            return new Copie(source);
        }

        @Override
        public Copie[] newArray(int size) {
            return new Copie[size];
        }
    };
}
