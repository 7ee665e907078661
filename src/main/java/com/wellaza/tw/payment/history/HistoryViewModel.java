/*
 * Holds the display state of the points history screen: formatted point totals, a member-type flag
 * and an observable list of row view models. HistoryActivity calls setDependency and then setData.
 * setData formats the totals from the Point and turns each TransactionLog into a
 * HistoryItemViewModel, which HistoryAdapter binds. Parceling writes only what LoadingViewModel
 * writes, so this class puts none of its own fields into a Parcel.
 */
package com.wellaza.tw.payment.history;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.object.Point;
import com.wellaza.tw.model.json.object.TransactionLog;
import com.wellaza.tw.payment.history.adapter.HistoryItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HistoryViewModel extends LoadingViewModel {

    public static final Parcelable.Creator<HistoryViewModel> CREATOR =
            new Parcelable.Creator<HistoryViewModel>() {

                @Override
                public HistoryViewModel createFromParcel(Parcel source) {
                    return new HistoryViewModel(source);
                }

                @Override
                public HistoryViewModel[] newArray(int size) {
                    return new HistoryViewModel[size];
                }
            };

    /**
     * True only when setData receives memberType 1.
     */
    public ObservableBoolean isNeoStar = new ObservableBoolean(false);

    public ObservableField<String> strTotalPoint = new ObservableField<>();
    public ObservableField<String> strRewardPoint = new ObservableField<>();
    public ObservableField<String> strCashPoint = new ObservableField<>();

    /**
     * HistoryAdapter keeps a reference to this exact list, so setData clears and refills it rather
     * than replacing it.
     */
    public ObservableList<HistoryItemViewModel> history = new ObservableArrayList<>();

    private HistoryView view;
    private RetrofitModel retrofitModel;
    private Point pointInfo;

    public HistoryViewModel() {
    }

    protected HistoryViewModel(Parcel in) {
        super(in);
    }


    public void setDependency(HistoryView view, RetrofitModel retrofitModel, int memberType) {
        this.view = view;
        this.retrofitModel = retrofitModel;
    }

    public void setData(ArrayList<TransactionLog> transactionLogs, Point pointInfo, int memberType) {
        this.pointInfo = pointInfo;

        // Groups thousands and keeps at most two decimals, e.g. 1234567.5 becomes 1,234,567.5 and
        // 1500.0 becomes 1,500.
        DecimalFormat formatter = new DecimalFormat("#,###,###.##");
        strTotalPoint.set(formatter.format(this.pointInfo.total));
        // The reward and cash figures each sum their dian and neo parts, e.g. 1200 dian reward
        // plus 300 neo reward gives 1,500.
        strRewardPoint.set(formatter.format(this.pointInfo.dian_reward_points + this.pointInfo.neo_reward_points));
        strCashPoint.set(formatter.format(this.pointInfo.dian_cash_points + this.pointInfo.neo_cash_points));

        isNeoStar.set(memberType == 1);

        // Cleared first so a second setData call replaces the rows rather than appending to them.
        history.clear();
        for (TransactionLog transactionLog : transactionLogs) {
            // A log whose conversion throws is printed and skipped, and the remaining logs still
            // become rows.
            try {
                HistoryItemViewModel historyItemViewModel = new HistoryItemViewModel();
                historyItemViewModel.setDependency(transactionLog);
                history.add(historyItemViewModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
