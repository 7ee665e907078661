/*
 * Holds the single code_string returned by getCode. It can be read through the public field or the
 * getter and setter. It can also cross a Parcel as one string, written by writeToParcel and read
 * back by the protected constructor that CREATOR calls.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCode implements Parcelable {

    public String code_string;

    /**
     * The field is public too, so the accessors and direct access read and write the same value.
     */
    public String getCode_string() {
        return code_string;
    }

    public void setCode_string(String code_string) {
        this.code_string = code_string;
    }

    public QRCode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code_string);
    }

    protected QRCode(Parcel in) {
        this.code_string = in.readString();
    }

    public static final Parcelable.Creator<QRCode> CREATOR = new Parcelable.Creator<QRCode>() {
        @Override
        public QRCode createFromParcel(Parcel source) {
            return new QRCode(source);
        }

        @Override
        public QRCode[] newArray(int size) {
            return new QRCode[size];
        }
    };
}
