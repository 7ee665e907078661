/*
 * Holds one pin cell: newInstance inflates vh_pin without attaching it, the constructor binds a
 * data-binding object to that view, and onBind sets the pin's view model on it.
 */
package com.wellaza.tw.store.reward.adapter.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhPinBinding;

public class PinViewHolder extends BindableViewHolder<PinViewModel> {

  private VhPinBinding binding;

  public static PinViewHolder newInstance(ViewGroup viewGroup) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.vh_pin, viewGroup, false);
    return new PinViewHolder(view);
  }

  public PinViewHolder(View itemView) {
    super(itemView);
    // Binds to an already inflated view, so vh_pin must be a data-binding layout.
    binding = DataBindingUtil.bind(itemView);
  }

  @Override
  public void onBind(PinViewModel viewModel) {
    binding.setViewModel(viewModel);
  }
}
