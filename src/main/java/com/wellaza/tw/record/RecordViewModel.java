/*
 * Holds the redeem records for the record screen in an observable list and can write them to and
 * read them from a Parcel.
 */
package com.wellaza.tw.record;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.model.json.object.RedeemRecord;

public class RecordViewModel extends BaseViewModel {
    /**
     * Starts empty; the activity fills it from the intent on a fresh start.
     */
    public ObservableList<RedeemRecord> redeemRecords = new ObservableArrayList<>();

    public RecordViewModel() {
    }

    protected RecordViewModel(Parcel in) {
        // Reads the list in the same form writeList produced, and uses RedeemRecord's class loader
        // so the parcelled elements can be rebuilt.
        in.readList(redeemRecords, RedeemRecord.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(redeemRecords);
    }

    public static final Parcelable.Creator<RecordViewModel> CREATOR = new Parcelable.Creator<RecordViewModel>() {
        @Override
        public RecordViewModel createFromParcel(Parcel in) {
            return new RecordViewModel(in);
        }

        @Override
        public RecordViewModel[] newArray(int size) {
            return new RecordViewModel[size];
        }
    };
}
