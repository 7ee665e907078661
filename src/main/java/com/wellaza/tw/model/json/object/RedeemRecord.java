/*
 * Plain data holder for one redemption entry (log number, store id, quantity, time text and
 * position) that can be passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, because Parcel data is read back purely by
 * position.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

public class RedeemRecord implements Parcelable{
    public int log_sno;

    public String store_id;

    public int quantity;

    public String redeem_time;

    public int position;

    public RedeemRecord() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.log_sno);
        dest.writeString(this.store_id);
        dest.writeInt(this.quantity);
        dest.writeString(this.redeem_time);
        dest.writeInt(this.position);
    }

    protected RedeemRecord(Parcel in) {
        this.log_sno = in.readInt();
        this.store_id = in.readString();
        this.quantity = in.readInt();
        this.redeem_time = in.readString();
        this.position = in.readInt();
    }

    public static final Parcelable.Creator<RedeemRecord> CREATOR = new Parcelable.Creator<RedeemRecord>() {
        @Override
        public RedeemRecord createFromParcel(Parcel source) {
            return new RedeemRecord(source);
        }

        @Override
        public RedeemRecord[] newArray(int size) {
            return new RedeemRecord[size];
        }
    };
}
