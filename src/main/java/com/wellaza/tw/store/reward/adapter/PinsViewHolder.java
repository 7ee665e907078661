/*
 * Inflates one pager page, lays its pins out in a five-column grid, and on each bind gives the
 * page's pins list to a new PinAdapter. The pager adapter that creates it attaches the returned
 * root view itself.
 */
package com.wellaza.tw.store.reward.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.pager.MyPagerViewHolder;
import com.wellaza.tw.databinding.VhPagerPinsBinding;
import com.wellaza.tw.store.reward.adapter.adapter.PinAdapter;

/**
 * One stamp page: a grid of five columns of pins.
 */
public class PinsViewHolder extends MyPagerViewHolder<PinsViewModel> {

  private VhPagerPinsBinding binding;

  public PinsViewHolder(ViewGroup parent) {
    // Not attached here; PinsPagerAdapter adds the root to the container itself.
    binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vh_pager_pins, parent, false);
    // The layout manager is set once here, while onBind replaces only the adapter.
    binding.recyclerView.setLayoutManager(new GridLayoutManager(parent.getContext(), 5));
  }

  @Override
  public void onBind(PinsViewModel viewModel) {
    binding.setViewModel(viewModel);
    // A fresh PinAdapter per bind, wired to this page's own observable pins list.
    binding.recyclerView.setAdapter(new PinAdapter(viewModel.pins));
  }

  @Override
  public View getView() {
    return binding.getRoot();
  }
}
