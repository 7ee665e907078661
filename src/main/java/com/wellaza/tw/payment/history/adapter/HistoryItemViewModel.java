/*
 * Formats one TransactionLog for a history row: a signed point string, a two-line date, the
 * transaction type and a sign flag for the layout. HistoryViewModel creates the item and calls
 * setDependency, and HistoryItemViewHolder later sets its view and binds it. Only the three
 * strings go through a Parcel, written and read in the same order, so a restored item has
 * isPositive false and no transactionLog.
 */
package com.wellaza.tw.payment.history.adapter;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.model.json.object.TransactionLog;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HistoryItemViewModel extends BaseViewModel {

    public static final Parcelable.Creator<HistoryItemViewModel> CREATOR = new Parcelable.Creator<HistoryItemViewModel>() {

        @Override
        public HistoryItemViewModel createFromParcel(Parcel source) {
            return new HistoryItemViewModel(source);
        }

        @Override
        public HistoryItemViewModel[] newArray(int size) {
            return new HistoryItemViewModel[size];
        }
    };

    public ObservableField<String> point = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public ObservableField<String> transaction_type = new ObservableField<>();
    public ObservableBoolean isPositive = new ObservableBoolean(false);
    public TransactionLog transactionLog;
    private HistoryItemView view;

    public HistoryItemViewModel() {
    }

    protected HistoryItemViewModel(Parcel in) {
        point.set(in.readString());
        date.set(in.readString());
        transaction_type.set(in.readString());

    }

    public void setDependency(TransactionLog transactionLog) {
        this.transactionLog = transactionLog;
        // Joins the sign, the number and a 點 suffix, e.g. symbol + with points 20.0 gives +20點.
        // The number has no grouping and at most two decimals, so 1500.25 stays 1500.25.
        point.set(transactionLog.points_symbol + new DecimalFormat("#########.##").format(transactionLog.points) + "點");
        try {
            // Input in the pattern yyyy-MM-dd HH:mm:ss is rewritten as yyyy.MM.dd above HH:mm on
            // two lines. On a ParseException the date field keeps its previous value.
            Date transactionTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(transactionLog.transaction_time);
            date.set(new SimpleDateFormat("yyyy.MM.dd\nHH:mm").format(transactionTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        transaction_type.set(transactionLog.transaction_type);

        // Only a symbol equal to + counts as positive; any other symbol gives false.
        if (transactionLog.points_symbol.equals("+")) {
            isPositive.set(true);
        } else {
            isPositive.set(false);
        }
    }

    public void setView(HistoryItemView view) {
        this.view = view;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(point.get());
        dest.writeString(date.get());
        dest.writeString(transaction_type.get());
    }
}
