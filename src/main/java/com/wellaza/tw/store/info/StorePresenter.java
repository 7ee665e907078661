/*
 * Translates store data and user taps for the store screen. setStore copies a Store into the view
 * model. The click handlers read those view model values back to decide which StoreView action to
 * request. Adding a card goes through a network call whose success returns the user to the wallet.
 */
package com.wellaza.tw.store.info;

import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.common.adapter.ImageViewModel;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.utils.TextUtils;
import com.wellaza.tw.utils.TypeUtils;

import java.util.ArrayList;
import java.util.List;

public class StorePresenter {

  private final StoreViewModel viewModel;
  private final StoreView view;
  private RetrofitModel retrofitModel;

  public StorePresenter(StoreView view, StoreViewModel viewModel, RetrofitModel retrofitModel) {
    this.view = view;
    this.viewModel = viewModel;
    this.retrofitModel = retrofitModel;
  }

  public void setStore(Store store) {

    viewModel.webSite = store.store_site;
    viewModel.facebook = store.store_fb;
    viewModel.phone.set(store.store_phone);
    viewModel.openTime.set(store.store_opentime);
    viewModel.holiday.set(store.store_holidays);
    viewModel.description.set(store.store_description);
    viewModel.cardId = store.card_id;
    viewModel.cardType = store.card_type;
    viewModel.storeId = store.store_id;
    // A card_id of -1 marks a store the user holds no card for.
    viewModel.hasCard.set(store.card_id != -1);
    viewModel.latitude = store.store_latitude;
    viewModel.longitude = store.store_longitude;
    viewModel.memberCode = store.qrcode_string;
    // Payment is offered only when the store's flag equals 1 and the app-wide MainActivity.canPay
    // flag is set.
    viewModel.canPayment.set(store.store_accept_payment == 1 && MainActivity.canPay);
    viewModel.eventType.set(TextUtils.getTypeStringByList(store.event_type_names));

    List<ImageViewModel> viewModels = new ArrayList<>(5);
    for (String url : store.pic_url) {
      viewModels.add(new ImageViewModel(url));
    }
    // Falls back to coordinates shown as "longitude, latitude", so 121.5 and 25.0 give "121.5,
    // 25.0"; with both at 0 the address keeps its earlier value.
    if (!TextUtils.isEmpty(store.store_address)) {
      viewModel.address.set(store.store_address);
    } else if (viewModel.longitude != 0 || viewModel.latitude != 0) {
      viewModel.address.set(viewModel.longitude + ", " + viewModel.latitude);
    }
    // The list is cleared and refilled in place rather than replaced, because the photo pager
    // adapter holds this same list instance.
    viewModel.storePhotos.clear();
    viewModel.storePhotos.addAll(viewModels);

  }

  public void onAddressClicked() {

    // Coordinates of exactly 0,0 count as missing, so the text address is used, and nothing
    // happens if that is empty too.
    if (viewModel.latitude == 0 && viewModel.longitude == 0) {
      if (!TextUtils.isEmpty(viewModel.address.get())) {
        view.launchMap(viewModel.address.get());
      }
    } else {
      view.launchMap(viewModel.latitude, viewModel.longitude);

    }
  }

  public void onPhoneClicked() {
    if (!TextUtils.isEmpty(viewModel.phone.get())) {
      view.launchPhoneCall(viewModel.phone.get());
    }
  }

  public void onSiteClicked() {
    view.launchWebSite(viewModel.webSite);
  }

  public void onFacebookClicked() {
    view.launchFacebook(viewModel.facebook);
  }

  public void onInstagramClicked() {
    view.launchInstagram(viewModel.instagram);
  }

  /**
   * Without a token the user is asked to log in. A member-type card shows the stored member code
   * without calling the server, and any other card type is added through addCard.
   */
  public void onAddButtonClicked(String token) {

    if (!TextUtils.isEmpty(token)) {
      if (TypeUtils.containStoreType(viewModel.cardType, Store.TYPE_MEMBER)) {
        // A null member code makes the tap do nothing.
        if (viewModel.memberCode != null) {
          view.showMemberCode(viewModel.memberCode);
        }
      } else {

        MyObservable.create(retrofitModel.addCard(viewModel.storeId))
            .fromNetwork()
            .parseStatus()
            .getObservable()
            .subscribe(new MySubscriber(view) {
              @Override
              public void onNext(Object status) {
                onAddStoreResponse((StatusResponse) status);
              }

              public void onAddStoreResponse(StatusResponse status) {
                // Qualified to reach the presenter's view from inside the anonymous subscriber.
                StorePresenter.this.view.onAddStoreSuccess();
              }
            });
      }

    } else {
      view.showAndLaunchLoginActivity("請先登入會員");
    }

  }

  /**
   * Same login check as adding a card, after which the view opens the payment screen.
   */
  public void onPayButtonClicked(String token) {
    if (!TextUtils.isEmpty(token)) {
      view.launchQRCode();
    } else {
      view.showAndLaunchLoginActivity("請先登入會員");
    }
  }

}
