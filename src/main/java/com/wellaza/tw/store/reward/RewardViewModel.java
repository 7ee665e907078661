/*
 * Turns one reward event into bindable state: colours, texts, the number of collected pins, the
 * redeem records and pages of pin slots. setEvent derives all of these from an Event, and
 * loadEvent fetches the event again and feeds the response back through setEvent. Clicks go out
 * through the RewardView given in setDependency, which must be set before loadEvent or any click
 * handler runs. Only storeName and the event are parcelled, and the Parcel constructor rebuilds
 * everything else by calling setEvent.
 */
package com.wellaza.tw.store.reward;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.EventResponse;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.model.json.object.RedeemRecord;
import com.wellaza.tw.qrcode.QRCodeActivity;
import com.wellaza.tw.store.reward.adapter.PinsViewModel;
import com.wellaza.tw.store.reward.adapter.adapter.PinViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * State of one reward (stamp card) event: the collected stamps against the redeem threshold, in
 * pages of PINS_PER_PAGE, and the redeem records. The event itself is parcelled and the pages are
 * rebuilt from it.
 */
public class RewardViewModel extends BaseViewModel {

  /**
   * The number of pin slots on each pager page.
   */
  private static final int PINS_PER_PAGE = 10;

  public ObservableField<String> storeName = new ObservableField<>();
  public ObservableField<String> backgroundColor = new ObservableField<>();
  public ObservableField<String> fontColor = new ObservableField<>();
  public ObservableField<String> endTime = new ObservableField<>();
  public ObservableField<String> eventDescription = new ObservableField<>();
  public ObservableInt pinCounts = new ObservableInt();
  public ObservableList<RedeemRecord> recordList = new ObservableArrayList<>();
  /**
   * Cleared and refilled in place by setEvent, never reassigned.
   */
  public ObservableList<PinsViewModel> pinsList = new ObservableArrayList<>();

  private Event event;
  private RewardView view;
  private RetrofitModel retrofitModel;

  public RewardViewModel() {

  }

  public static final Parcelable.Creator<RewardViewModel> CREATOR = new Parcelable.Creator<RewardViewModel>() {
    @Override
    public RewardViewModel createFromParcel(Parcel source) {
      return new RewardViewModel(source);
    }

    @Override
    public RewardViewModel[] newArray(int size) {
      return new RewardViewModel[size];
    }
  };

  /**
   * storeName is read first, then the event, matching writeToParcel; setEvent then rebuilds every
   * derived field.
   */
  protected RewardViewModel(Parcel in) {
    storeName.set(in.readString());
    // The event must be non-null here, because setEvent dereferences it.
    setEvent((Event) in.readParcelable(Event.class.getClassLoader()));
  }

  public void setDependency(RewardView view, RetrofitModel retrofitModel) {
    this.view = view;
    this.retrofitModel = retrofitModel;
  }

  /**
   * storeName is not touched here. Slot i of the threshold is enabled when at least i + 1 pins
   * were collected.
   */
  public void setEvent(Event event) {
    // event, event.pins and event.redeem_record must all be non-null, since each is dereferenced.
    this.event = event;
    backgroundColor.set(event.event_background);
    fontColor.set(event.event_font_color);
    endTime.set(event.event_end);
    eventDescription.set(event.event_description);
    // pinCounts is the number of pins already collected and decides which slots are enabled below.
    pinCounts.set(event.pins.size());
    recordList.clear();
    recordList.addAll(event.redeem_record);

    // Ceiling division: a threshold of 25 gives (25 + 9) / 10 = 3 pages, 10 gives 1, and 0 gives
    // no pages.
    int pageCount = (event.redeem_threshold + PINS_PER_PAGE - 1) / PINS_PER_PAGE;
    List<PinsViewModel> pages = new ArrayList<>(pageCount);
    for (int page = 0; page < pageCount; page++) {
      PinsViewModel pinsViewModel = new PinsViewModel();
      pinsViewModel.fontColor = event.event_font_color;
      pinsViewModel.position.set(page);
      pinsViewModel.isLast.set(page == pageCount - 1);
      // The final page is flagged isLast, and arrows show only when there is more than one page.
      pinsViewModel.showArrow.set(pageCount > 1);
      // Clamps the last page: with a threshold of 25, page 2 covers slots 20 to 24 only.
      int end = Math.min(event.redeem_threshold, (page + 1) * PINS_PER_PAGE);
      for (int i = page * PINS_PER_PAGE; i < end; i++) {
        // With 12 pins and a threshold of 25, page 1 holds slots 10 to 19, and only 10 and 11 are
        // enabled.
        pinsViewModel.pins.add(new PinViewModel(this, event.event_sticker, i < pinCounts.get()));
      }
      pages.add(pinsViewModel);
    }
    // Pages are built first and swapped in with one clear and one addAll, so the list is never
    // partly built.
    pinsList.clear();
    pinsList.addAll(pages);
  }

  /**
   * Reads the event again, with the user's pins and redeem records.
   */
  public void loadEvent() {
    // Uses the current event's id; on success setEvent replaces all state, and errors go to
    // MySubscriber together with the view.
    MyObservable.create(retrofitModel.getEvent(event.event_id)).fromNetwork().parseStatus()
        .getObservable()
        .subscribe(new MySubscriber<EventResponse>(view) {
          @Override
          public void onNext(EventResponse response) {
            setEvent(response.data);
          }
        });
  }

  public void onPinClick() {
    view.launchQRCode(QRCodeActivity.QRCODE_TYPE_COLLECT, event);
  }

  public void onExchangeClicked() {
    view.launchQRCode(QRCodeActivity.QRCODE_TYPE_REDEEM, event);
  }

  public void onHistoryClicked() {
    // Passes a copy, so the records screen gets a snapshot rather than the live list.
    view.launchRecords(new ArrayList<>(recordList));
  }

  /**
   * Empty: a share click does nothing.
   */
  public void onShareClicked() {

  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storeName.get());
    // Only storeName and the event are written; the pages, records and counts are rebuilt from the
    // event when read back.
    dest.writeParcelable(event, flags);
  }
}
