/*
 * Holds the top-up cards for TopupMenuActivity as a list of TopupItemViewModel and routes clicks
 * and page changes back to the screen. setDependency must run before setText or onTopupClick,
 * since both call the view directly.
 */
package com.wellaza.tw.payment.topupmenu;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.object.Topup;
import com.wellaza.tw.payment.topupmenu.adapter.TopupItemViewModel;

import java.util.List;

public class TopupMenuViewModel extends LoadingViewModel {

    private TopupMenuView view;
    private RetrofitModel retrofit;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> totalPoint = new ObservableField<>();
    public ObservableInt member_type = new ObservableInt();
    /**
     * Null until the first setTopups call; the pager adapter is built on this same list.
     */
    public ObservableList<TopupItemViewModel> topups;

    private String currency;

    public TopupMenuViewModel() {
    }

    public void setDependency(TopupMenuView view, RetrofitModel retrofit) {
        this.view = view;
        this.retrofit = retrofit;
    }

    public void setTopups(List<Topup> list, String currencySign) {
        currency = currencySign;
        // A second call clears and refills the existing list instead of replacing it, so an
        // adapter holding the list keeps holding the current items.
        if (topups != null) {
            topups.clear();
        } else {
            topups = new ObservableArrayList<>();
        }

        // Each Topup is wrapped in its own item view model and formatted with the shared currency
        // sign; a null list throws here.
        for (Topup topup : list) {
            TopupItemViewModel viewModel = new TopupItemViewModel();
            viewModel.setDependency(topup, currency);

            topups.add(viewModel);
        }
    }

    public void setText(int position) {
        // position must lie within topups, and the item's copies list goes to the view unchanged.
        view.addText(topups.get(position).topup.copies);
    }

    public void onTopupClick() {
        view.handleTopupClick();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only superclass state is written, so view, retrofit, currency and topups are not carried
     * across a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TopupMenuViewModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TopupMenuViewModel> CREATOR =
        new Parcelable.Creator<TopupMenuViewModel>() {
            @Override
            public TopupMenuViewModel createFromParcel(Parcel source) {
                return new TopupMenuViewModel(source);
            }

            @Override
            public TopupMenuViewModel[] newArray(int size) {
                return new TopupMenuViewModel[size];
            }
        };
}
