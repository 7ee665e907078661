/*
 * Holds one top-up event's state. setEvent copies the event's description, colors, balances and
 * code, while the fragment sets storeName separately. All seven data fields round-trip through a
 * Parcel in one fixed order. setDependency must come before onHistoryClicked, which fetches the
 * payment page and passes its data to the view's launchHistory.
 */
package com.wellaza.tw.store.topup;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.PaymentPageResponse;
import com.wellaza.tw.model.json.object.Event;

/**
 * State of one top-up event: its balances and the code shown as a QR code. History reads the
 * user's point log from the payment page.
 */
public class TopupViewModel extends BaseViewModel {

  public ObservableField<String> storeName = new ObservableField<>();
  public ObservableField<String> description = new ObservableField<>();
  public ObservableField<String> backgroundColor = new ObservableField<>();
  public ObservableField<String> fontColor = new ObservableField<>();
  public ObservableFloat topup = new ObservableFloat();
  public ObservableFloat bonus = new ObservableFloat();
  /**
   * A plain field, not observable: the fragment reads it once to draw the QR code, so a later
   * change does not redraw it.
   */
  public String codeString;

  private TopupView view;
  private RetrofitModel retrofitModel;

  public TopupViewModel() {

  }

  public static final Parcelable.Creator<TopupViewModel> CREATOR = new Parcelable.Creator<TopupViewModel>() {
    @Override
    public TopupViewModel createFromParcel(Parcel source) {
      return new TopupViewModel(source);
    }

    @Override
    public TopupViewModel[] newArray(int size) {
      return new TopupViewModel[size];
    }
  };

  /**
   * Reads in writeToParcel's order; changing either side alone misaligns every field after the
   * change.
   */
  protected TopupViewModel(Parcel in) {
    storeName.set(in.readString());
    description.set(in.readString());
    backgroundColor.set(in.readString());
    fontColor.set(in.readString());
    topup.set(in.readFloat());
    bonus.set(in.readFloat());
    codeString = in.readString();
  }

  public void setDependency(TopupView view, RetrofitModel retrofitModel) {
    this.view = view;
    this.retrofitModel = retrofitModel;
  }

  /**
   * Leaves storeName untouched; the fragment sets it from its own argument after this call.
   */
  public void setEvent(Event event) {
    description.set(event.event_description);
    backgroundColor.set(event.event_background);
    fontColor.set(event.event_font_color);
    topup.set(event.topup_balance);
    bonus.set(event.bonus_balance);
    codeString = event.topup_code;
  }

  public void onHistoryClicked() {
    // Each tap starts a new request; the history screen opens only when a response reaches onNext.
    MyObservable.create(retrofitModel.getPaymentPage()).fromNetwork().parseStatus()
        .getObservable()
        .subscribe(new MySubscriber<PaymentPageResponse>(view) {
          @Override
          public void onNext(PaymentPageResponse response) {
            view.launchHistory(response.data);
          }
        });
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order: store name, description, background color, font color, top-up, bonus, code. The
    // Parcel constructor must read in the same order.
    dest.writeString(storeName.get());
    dest.writeString(description.get());
    dest.writeString(backgroundColor.get());
    dest.writeString(fontColor.get());
    dest.writeFloat(topup.get());
    dest.writeFloat(bonus.get());
    dest.writeString(codeString);
  }
}
