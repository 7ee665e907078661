/*
 * Holds one share event's state. setEvent fills it from an Event, and setDependency must run
 * before onShareButtonClicked, which hands the share text to the view and then reports the share
 * to the server. A response reaching onNext sets hasShared. The data fields are written to and
 * read from a Parcel in one fixed order; the view and network model are not parcelled.
 */
package com.wellaza.tw.store.share;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.model.json.object.Event;

/**
 * State of one share event. The button reports the share once; after that it shows the done text.
 */
public class ShareViewModel extends BaseViewModel {

  /**
   * Bound by the layout; once true, further button taps return at once.
   */
  public ObservableBoolean hasShared = new ObservableBoolean();
  public ObservableField<String> imageUrl = new ObservableField<>();
  public ObservableInt sharePoint = new ObservableInt();
  private int eventId;
  private String eventName;

  private ShareView view;
  private RetrofitModel retrofitModel;

  public ShareViewModel() {

  }

  public static final Parcelable.Creator<ShareViewModel> CREATOR = new Parcelable.Creator<ShareViewModel>() {
    @Override
    public ShareViewModel createFromParcel(Parcel source) {
      return new ShareViewModel(source);
    }

    @Override
    public ShareViewModel[] newArray(int size) {
      return new ShareViewModel[size];
    }
  };

  /**
   * Reads in writeToParcel's order: flag byte, image URL, points, event id, event name.
   */
  protected ShareViewModel(Parcel in) {
    hasShared.set(in.readByte() != 0);
    imageUrl.set(in.readString());
    sharePoint.set(in.readInt());
    eventId = in.readInt();
    eventName = in.readString();
  }

  public void setDependency(ShareView view, RetrofitModel retrofitModel) {
    this.view = view;
    this.retrofitModel = retrofitModel;
  }

  /**
   * The image is the event's first picture, if it has one; a share carries the event's name and its link.
   */
  public void setEvent(Event event) {
    eventId = event.event_id;
    eventName = event.event_name;
    hasShared.set(event.have_shared);
    // An empty picture list leaves the image null, which also drops the link line from the share
    // text.
    imageUrl.set(event.pic_url.isEmpty() ? null : event.pic_url.get(0));
    sharePoint.set(event.event_award);
  }

  public void onShareButtonClicked() {
    if (hasShared.get()) {
      return;
    }
    // Example: name "Sale" with image "u" gives "Sale\nu", and with no image just "Sale". The
    // share sheet opens before the server call is made.
    view.launchShare(imageUrl.get() == null ? eventName : eventName + "\n" + imageUrl.get());
    MyObservable.create(retrofitModel.share(eventId)).fromNetwork().parseStatus()
        .getObservable()
        .subscribe(new MySubscriber<StatusResponse>(view) {
          @Override
          public void onNext(StatusResponse response) {
            // Only onNext sets the flag, so a request that ends in error leaves the button active
            // for another try.
            hasShared.set(true);
          }
        });
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The boolean travels as a single byte, 1 or 0.
    dest.writeByte(hasShared.get() ? (byte) 1 : (byte) 0);
    dest.writeString(imageUrl.get());
    dest.writeInt(sharePoint.get());
    dest.writeInt(eventId);
    dest.writeString(eventName);
  }
}
