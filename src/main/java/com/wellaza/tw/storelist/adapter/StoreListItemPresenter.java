/*
 * Handles a store row's taps. With a login token it adds the store's card, and without one it
 * prompts a login. Both the open button and the row itself open the store page. Results go back
 * into the row's view model, which the bound layout shows.
 */
package com.wellaza.tw.storelist.adapter;

import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.common.MySubscriber;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.utils.TextUtils;

public class StoreListItemPresenter {

  private final StoreListItemView view;
  private final StoreListItemViewModel viewModel;
  private RetrofitModel retrofitModel;

  public StoreListItemPresenter(StoreListItemView view, StoreListItemViewModel viewModel, RetrofitModel retrofitModel) {
    this.view = view;
    this.viewModel = viewModel;
    this.retrofitModel = retrofitModel;
  }

  /**
   * Without a token the user is sent to log in first. Once the card is added, the row shows the
   * open button.
   */
  public void onAddButtonClicked() {
    if (!TextUtils.isEmpty(view.getToken())) {
      MyObservable.create(retrofitModel.addCard(viewModel.storeId))
          .fromNetwork()
          .parseStatus()
          .getObservable()
          .subscribe(new MySubscriber<StatusResponse>(view) {
            @Override public void onNext(StatusResponse status) {
              // Flipping isAdded switches the row from the add button to the open button without
              // reloading the list.
              viewModel.isAdded.set(true);
            }
          });
    } else {
      view.showAndLaunchLoginActivity("請先登入會員");
    }
  }

  public void onOpenButtonClicked() {
    view.launchStorePage(viewModel.storeId, viewModel.title.get());
  }

  public void onRootViewClicked() {
    view.launchStorePage(viewModel.storeId, viewModel.title.get());
  }
}
