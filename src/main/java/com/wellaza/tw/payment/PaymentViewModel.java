/*
 * Loads the payment page from the network and exposes its title, member type and formatted point
 * total as observable fields for data binding. PaymentActivity must call setDependency before
 * loadData, which the activity then runs on each resume. A successful response also stores the
 * page data needed by the purchase, history, store and giveaway clicks. Errors with status -1 ask
 * the view to show the set-password dialog, and errors that are not WellazaException close the
 * screen. The view model is Parcelable, but only the superclass state is written.
 */
package com.wellaza.tw.payment;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.WellazaException;
import com.wellaza.tw.common.LoadingSubscriber;
import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.PaymentPageResponse;

import java.text.DecimalFormat;

public class PaymentViewModel extends LoadingViewModel {
    private PaymentView view;
    private RetrofitModel retrofitModel;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> totalPoint = new ObservableField<>();
    public ObservableInt member_type = new ObservableInt();

    /**
     * Null until the first successful response. The purchase, point detail, store and active
     * clicks do nothing until then.
     */
    private PaymentPageResponse.Data pageData;
    /**
     * A fixed terms page opened by onInfoClick, independent of any response.
     */
    private String termsUrl = "https://billing.shop.example/payment/terms.html";

    protected PaymentViewModel(Parcel in) {
        super(in);
    }

    public PaymentViewModel() {}

    public void setDependency(PaymentView view, RetrofitModel retrofitModel) {
        this.view = view;
        this.retrofitModel = retrofitModel;
    }

    public void loadData() {
        MyObservable.create(retrofitModel.getPaymentPage()).fromNetwork().parseStatus().getObservable()
                .subscribe(new LoadingSubscriber(view, this) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((PaymentPageResponse)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Status -1 opens the set-password dialog. Other statuses get only
                        // super.onError's handling. Non-WellazaException errors show a message
                        // and close the screen.
                        if(e instanceof WellazaException) {
                            switch (((WellazaException)e).getResponse().status) {
                                case -1:
                                    PaymentViewModel.this.view.showPassDialog();
                                    break;
                            }
                        } else {
                            PaymentViewModel.this.view.showErrorMessage("發生錯誤");
                            PaymentViewModel.this.view.handleFinish();
                        }
                    }

                    public void handleResponse(PaymentPageResponse response) {
                        // pageData is replaced before the bound fields are set, so the click
                        // handlers see the newest data.
                        super.onNext(response);
                        PaymentViewModel.this.view.showSuccess(response);
                        pageData = response.data;
                        title.set(pageData.title);
                        member_type.set(pageData.member_type);
                        // A new DecimalFormat is created for each response; the pattern groups
                        // digits by three and keeps at most one optional decimal digit, using the
                        // default locale's symbols. For example, 1234567.89 becomes 1,234,567.9
                        // and 1500.0 becomes 1,500.
                        totalPoint.set(new DecimalFormat("#,###,###.#").format(pageData.points.total));
                    }
                });
    }

    public void updatePoint(){
        // Repeats loadData's request and handling, but subscribes with MySubscriber, which is
        // given only the view and not this LoadingViewModel.
        MyObservable.create(retrofitModel.getPaymentPage()).fromNetwork().parseStatus().getObservable()
                .subscribe(new MySubscriber(view) {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((PaymentPageResponse)o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Error handling matches loadData's.
                        if(e instanceof WellazaException) {
                            switch (((WellazaException)e).getResponse().status) {
                                case -1:
                                    PaymentViewModel.this.view.showPassDialog();
                                    break;
                            }
                        } else {
                            PaymentViewModel.this.view.showErrorMessage("發生錯誤");
                            PaymentViewModel.this.view.handleFinish();
                        }
                    }

                    public void handleResponse(PaymentPageResponse response) {
                        super.onNext(response);
                        PaymentViewModel.this.view.showSuccess(response);
                        pageData = response.data;
                        title.set(pageData.title);
                        member_type.set(pageData.member_type);
                        totalPoint.set(new DecimalFormat("#,###,###.#").format(pageData.points.total));
                    }
                });
    }

    public void onPurchaseClick() {
        if (pageData != null) {
            view.launchPurchase(pageData);
        }
    }

    public void onPayClick() {
        // Paying does not depend on pageData; this click always goes through the password check
        // first.
        view.launchPaymentValidPass();
    }

    public void onInfoClick() {
        view.launchInfo(termsUrl);
    }

    public void onPointDetailClick() {
        if (pageData != null) {
            view.launchPointDetail(pageData);
        }
    }

    public void onStoreClick() {
        if (pageData != null) {
            // The store and giveaway links come from the latest response, so they can change
            // between loads.
            view.launchStore(pageData.ec_url);
        }
    }

    public void onActiveClick() {
        if (pageData != null) {
            view.launchActive(pageData.giveaway_url);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only superclass state is written. Title, totalPoint, member_type and pageData come back
        // on the next loadData, and view and retrofitModel must be set again through
        // setDependency.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<PaymentViewModel> CREATOR = new Parcelable.Creator<PaymentViewModel>() {
        @Override
        public PaymentViewModel createFromParcel(Parcel source) {
            // Restores through the Parcel constructor, which passes the parcel only to
            // LoadingViewModel.
            return new PaymentViewModel(source);
        }

        @Override
        public PaymentViewModel[] newArray(int size) {
            return new PaymentViewModel[size];
        }
    };
}
