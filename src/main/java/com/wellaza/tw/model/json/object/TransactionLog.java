/*
 * Data holder for one transaction log entry: serial number, member, purchase and transaction
 * types, store, price, points, receipt, points symbol and time. It travels between Android
 * components as a Parcel. writeToParcel and the Parcel constructor share one field sequence, in
 * which transaction_time comes before points_symbol even though the fields are declared the other
 * way round; reading relies solely on that sequence.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionLog implements Parcelable{

    public int sno;

    public String member_id;

    public int member_type;

    public String purchase_type;

    public String transaction_type;

    public String store_id;

    public String store_name;

    /**
     * Stored as float, so amounts are single precision both in memory and in the Parcel.
     */
    public float price;
    public float points;

    public String receipt;

    public String points_symbol;

    public String transaction_time;
    public TransactionLog() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor; otherwise each
        // later field would be read from the wrong slot, for example a string read where an int
        // was written.
        dest.writeInt(this.sno);
        dest.writeString(this.member_id);
        dest.writeInt(this.member_type);
        dest.writeString(this.purchase_type);
        dest.writeString(this.transaction_type);
        dest.writeString(this.store_id);
        dest.writeString(this.store_name);
        dest.writeFloat(this.price);
        dest.writeFloat(this.points);
        dest.writeString(this.receipt);
        dest.writeString(this.transaction_time);
        dest.writeString(this.points_symbol);
    }

    protected TransactionLog(Parcel in) {
        this.sno = in.readInt();
        this.member_id = in.readString();
        this.member_type = in.readInt();
        this.purchase_type = in.readString();
        this.transaction_type = in.readString();
        this.store_id = in.readString();
        this.store_name = in.readString();
        this.price = in.readFloat();
        this.points = in.readFloat();
        this.receipt = in.readString();
        this.transaction_time = in.readString();
        this.points_symbol = in.readString();
    }

    public static final Parcelable.Creator<TransactionLog> CREATOR = new Parcelable.Creator<TransactionLog>() {
        @Override
        public TransactionLog createFromParcel(Parcel source) {
            return new TransactionLog(source);
        }

        @Override
        public TransactionLog[] newArray(int size) {
            return new TransactionLog[size];
        }
    };
}
