/*
 * Shows one store event's discount. On first creation it copies the event and store title from the
 * fragment arguments into the view model. On view creation it binds the layout, renders the event
 * code as a QR bitmap and outlines the card-type label in the event's font color.
 */
package com.wellaza.tw.store.discount;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentEventDiscountBinding;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.utils.QRCodeUtils;

public class DiscountFragment extends BaseFragment<DiscountViewModel> {

  public DiscountFragment() {

  }

  @Override
  protected DiscountViewModel createViewModel() {
    return new DiscountViewModel();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments are applied only on a fresh creation, so a fragment recreated with saved state
    // does not reset the view model from them.
    if (savedInstanceState == null) {
      final Event event = getArguments().getParcelable("intent_event");
      viewModel.setEvent(event);
      viewModel.storeName.set(getArguments().getString("intent_store_title"));
    }

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    FragmentEventDiscountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_discount, container, false);
    binding.setViewModel(viewModel);

    Bitmap bitmap = QRCodeUtils.createQRCode(viewModel.codeString.get(), 500);
    binding.imageView.setImageBitmap(bitmap);
    // The label background must be a GradientDrawable or this cast throws. fontColor is hex
    // without the hash, so "FF0000" is parsed as "#FF0000", and the stroke is 1 pixel wide.
    GradientDrawable drawable = (GradientDrawable) binding.txtCardTypeName.getBackground();

    // Falls back to a black outline when the event has no font color
    drawable.setStroke(1, viewModel.fontColor.get() != null ? Color.parseColor("#" + viewModel.fontColor.get()) : Color.BLACK);

    return binding.getRoot();
  }


}
