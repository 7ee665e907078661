/*
 * Recycler adapter over one page's observable pin list; every row is a PinViewHolder, whatever the
 * view type.
 */
package com.wellaza.tw.store.reward.adapter.adapter;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.wellaza.tw.common.recycler.BindableAdapter;

public class PinAdapter extends BindableAdapter<PinViewModel> {

  public PinAdapter(@NonNull ObservableList<PinViewModel> observableList) {
    super(observableList);
  }

  @Override
  public PinViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    return PinViewHolder.newInstance(viewGroup);
  }
}
