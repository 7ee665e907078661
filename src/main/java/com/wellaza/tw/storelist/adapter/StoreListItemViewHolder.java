/*
 * Inflates one vh_store_list row, binds its data-binding object, and implements the row contract
 * for the presenter: launching the store page and reading the stored token, both through the row
 * view's context. Each bind sets the row's view model and a new presenter tied to this holder and
 * the network model.
 */
package com.wellaza.tw.storelist.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhStoreListBinding;
import com.wellaza.tw.model.RetrofitModel;
import com.wellaza.tw.store.StoreActivity;
import com.wellaza.tw.utils.StorageUtils;

public class StoreListItemViewHolder extends BindableViewHolder<StoreListItemViewModel> implements StoreListItemView {

  public static StoreListItemViewHolder newInstance(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.vh_store_list, parent, false);
    return new StoreListItemViewHolder(view);
  }

  private Context context;
  private VhStoreListBinding binding;
  private RetrofitModel retrofitModel;

  public StoreListItemViewHolder(View itemView) {
    super(itemView);
    // The item view's context is kept for starting the store activity and for reading storage.
    this.context = itemView.getContext();
    this.binding = DataBindingUtil.bind(itemView);
    this.retrofitModel = Injection.provideRetrofitModel();
  }

  @Override public void onBind(StoreListItemViewModel viewModel) {
    // Holders are reused, so the presenter is rebuilt for the item now shown.
    binding.setViewModel(viewModel);
    binding.setPresenter(new StoreListItemPresenter(this, viewModel, retrofitModel));
  }

  @Override public void launchStorePage(String storeId, String storeTitle) {
    // The store id and title travel as intent extras under StoreActivity's keys.
    Intent intent = new Intent(context, StoreActivity.class);
    intent.putExtra(StoreActivity.INTENT_STORE_ID, storeId);
    intent.putExtra(StoreActivity.INTENT_STORE_TITLE, storeTitle);
    context.startActivity(intent);
  }

  @Override public String getToken() {
    // Read on each call, so a login made after the row was bound counts on the next tap.
    return StorageUtils.getToken(context);
  }
}
