/*
 * Holds point balances (dian and neo cash and reward points, and a total) as floats that can cross
 * a Parcel. writeToParcel and the protected Parcel constructor both use the order total,
 * dian_reward, dian_cash, neo_reward, neo_cash.
 */
package com.wellaza.tw.model.json.object;

import android.os.Parcel;
import android.os.Parcelable;

public class Point implements Parcelable {

    public float dian_cash_points;
    public float dian_reward_points;
    public float neo_cash_points;
    public float neo_reward_points;
    public float total;


    public Point() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the order the fields are declared in. This is fine because only
     * the sequence shared by writer and reader matters: the first float is always total.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.total);
        dest.writeFloat(this.dian_reward_points);
        dest.writeFloat(this.dian_cash_points);
        dest.writeFloat(this.neo_reward_points);
        dest.writeFloat(this.neo_cash_points);
    }

    /**
     * Reads the same five-float sequence back. Swapping two reads would put, for example, reward
     * points into the cash field with no error.
     */
    protected Point(Parcel in) {
        this.total = in.readFloat();
        this.dian_reward_points = in.readFloat();
        this.dian_cash_points = in.readFloat();
        this.neo_reward_points = in.readFloat();
        this.neo_cash_points = in.readFloat();
    }

    public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel source) {
            return new Point(source);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };
}
