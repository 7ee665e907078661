/*
 * Holds the rows of a paged store list and the paging state. Each load method sends its request
 * through load, which maps the response to a store list and hands it to showStores to replace or
 * append rows. The next-page methods run only when canLoadMore allows, and use the shown rows as
 * the paging cursor. setDependency must come first, since every load uses the view and the network
 * model.
 */
package com.wellaza.tw.storelist;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellaza.tw.common.BaseView;
import com.wellaza.tw.common.LoadingSubscriber;
import com.wellaza.tw.common.LoadingViewModel;
import com.wellaza.tw.common.MyObservable;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.storelist.adapter.StoreListItemViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The rows of a category, topic or search list. A first page replaces the rows, a next page is
 * appended, and an empty page ends the paging. The rows are parcelled with the base state.
 */
public class StoreListViewModel extends LoadingViewModel {

  public ObservableList<StoreListItemViewModel> list = new ObservableArrayList<>();

  private BaseView view;
  private RetrofitModel retrofitModel;
  /**
   * Starts true and turns false after a page with no stores, which stops further next-page
   * requests.
   */
  private boolean hasMore = true;

  public StoreListViewModel() {
  }

  protected StoreListViewModel(Parcel in) {
    super(in);
    // Rows are read after the base class's own state, matching writeToParcel's order.
    in.readList(list, StoreListItemViewModel.class.getClassLoader());
  }

  public void setDependency(BaseView view, RetrofitModel retrofitModel) {
    this.view = view;
    this.retrofitModel = retrofitModel;
  }

  public void loadCategories(int cateGroupId) {
    load(retrofitModel.getCategories(cateGroupId), response -> response.data, true);
  }

  /**
   * The next 20 stores after the last row's store.
   */
  public void loadMoreCategories(int cateGroupId) {
    if (canLoadMore()) {
      // Example: rows for stores A, B and C ask for the page after C's storeId. canLoadMore
      // requires a non-empty list, so the last index is valid.
      load(retrofitModel.getCategories(cateGroupId, list.get(list.size() - 1).storeId), response -> response.data, false);
    }
  }

  public void loadTopic(int topicId) {
    load(retrofitModel.getTopicStoreList(topicId), response -> response.data.store_list, true);
  }

  /**
   * The next page, after the article of the last row. A topic's articles count from 1, so that is
   * the number of rows shown.
   */
  public void loadMoreTopic(int topicId) {
    if (canLoadMore()) {
      // Example: with 20 rows shown, 20 is sent as the position.
      load(retrofitModel.getTopicStoreList(topicId, list.size()), response -> response.data.store_list, false);
    }
  }

  public void loadSearch(String keyword) {
    load(retrofitModel.getSearchList(keyword), response -> response.data, true);
  }

  private boolean canLoadMore() {
    // Blocks a new request while isLoading is set, and needs at least one row to serve as the
    // cursor.
    return hasMore && !isLoading.get() && !list.isEmpty();
  }

  /**
   * toStores pulls the store list out of each response type; firstPage chooses between replacing
   * and appending.
   */
  private <R extends StatusResponse> void load(Observable<R> request, Func1<R, List<Store>> toStores, boolean firstPage) {
    MyObservable.create(request).fromNetwork().parseStatus().getObservable()
        .map(toStores)
        .subscribe(new LoadingSubscriber<List<Store>>(view, this) {
          @Override public void onNext(List<Store> stores) {
            showStores(stores, firstPage);
          }
        });
  }

  private void showStores(List<Store> stores, boolean firstPage) {
    List<StoreListItemViewModel> rows = new ArrayList<>();
    for (Store store : stores) {
      rows.add(new StoreListItemViewModel(store));
    }
    if (firstPage) {
      list.clear();
    }
    // Judged on this page alone: an empty page ends paging, and any non-empty page, a first page
    // included, turns it back on.
    hasMore = !rows.isEmpty();
    list.addAll(rows);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeList(list);
  }

  public static final Parcelable.Creator<StoreListViewModel> CREATOR = new Parcelable.Creator<StoreListViewModel>() {
    @Override public StoreListViewModel createFromParcel(Parcel source) {
      return new StoreListViewModel(source);
    }

    @Override public StoreListViewModel[] newArray(int size) {
      return new StoreListViewModel[size];
    }
  };
}
