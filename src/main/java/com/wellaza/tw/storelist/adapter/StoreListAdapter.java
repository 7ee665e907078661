package com.wellaza.tw.storelist.adapter;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.wellaza.tw.common.recycler.BindableAdapter;

/**
 * Store rows of the category, topic and search lists, all of layout vh_store_list.
 */
public class StoreListAdapter extends BindableAdapter<StoreListItemViewModel> {

  public StoreListAdapter(@NonNull ObservableList<StoreListItemViewModel> items) {
    super(items);
  }

  @Override public StoreListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return StoreListItemViewHolder.newInstance(parent);
  }
}
