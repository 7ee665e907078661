/*
 * Models one pin record with ids, status, type, value, times, purchase amount and receipt and
 * transaction references. It can cross a Parcel, and Event reads its pins list through
 * Pin.CREATOR. writeToParcel writes 13 fields in declaration order, and the protected Parcel
 * constructor reads them back in that same order.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

public class Pin implements Parcelable {

    public int pin_id;
    public String store_id;
    public int event_id;
    public int pin_status;
    public int pin_type;
    public String pin_from;
    public int pin_value;
    public String created_time;
    public String expiry_time;
    public float purchase_amount;
    public String receipt_number;
    public String transaction_ref;
    public String pin_type_name;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ints with writeInt, strings with writeString and purchase_amount with writeFloat. The
     * constructor must use the matching read call at each position, or the following values come
     * out wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pin_id);
        dest.writeString(this.store_id);
        dest.writeInt(this.event_id);
        dest.writeInt(this.pin_status);
        dest.writeInt(this.pin_type);
        dest.writeString(this.pin_from);
        dest.writeInt(this.pin_value);
        dest.writeString(this.created_time);
        dest.writeString(this.expiry_time);
        dest.writeFloat(this.purchase_amount);
        dest.writeString(this.receipt_number);
        dest.writeString(this.transaction_ref);
        dest.writeString(this.pin_type_name);
    }

    public Pin() {
    }

    /**
     * Rebuilds a Pin by reading the fields in the order writeToParcel wrote them. A null string
     * written for a field comes back as null.
     */
    protected Pin(Parcel in) {
        this.pin_id = in.readInt();
        this.store_id = in.readString();
        this.event_id = in.readInt();
        this.pin_status = in.readInt();
        this.pin_type = in.readInt();
        this.pin_from = in.readString();
        this.pin_value = in.readInt();
        this.created_time = in.readString();
        this.expiry_time = in.readString();
        this.purchase_amount = in.readFloat();
        this.receipt_number = in.readString();
        this.transaction_ref = in.readString();
        this.pin_type_name = in.readString();
    }

    /**
     * Event's createTypedArrayList calls this creator once for each element of a parcelled pin
     * list.
     */
    public static final Parcelable.Creator<Pin> CREATOR = new Parcelable.Creator<Pin>() {
        @Override
        public Pin createFromParcel(Parcel source) {
            return new Pin(source);
        }

        @Override
        public Pin[] newArray(int size) {
            return new Pin[size];
        }
    };
}
