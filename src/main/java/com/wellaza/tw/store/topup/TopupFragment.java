/*
 * Hosts a top-up event page. onCreate wires the view model and, on a first start, fills it from
 * the event and store title arguments. onCreateView binds the layout, draws the top-up code as a
 * QR bitmap, and outlines the card type label in the event's font color. The view model calls
 * launchHistory once it has fetched the payment page.
 */
package com.wellaza.tw.store.topup;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.ColorUtils;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentEventTopupBinding;
import com.wellaza.tw.model.json.PaymentPageResponse;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.payment.history.HistoryActivity;
import com.wellaza.tw.utils.QRCodeUtils;

/**
 * Shows one top-up event: the top-up and bonus balances, and a QR code of the event's top-up code.
 */
public class TopupFragment extends BaseFragment<TopupViewModel> implements TopupView {

  @Override
  protected TopupViewModel createViewModel() {
    return new TopupViewModel();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel.setDependency(this, Injection.provideRetrofitModel());

    if (savedInstanceState == null) {
      final Event event = getArguments().getParcelable("intent_event");
      viewModel.setEvent(event);
      // The store title is set after setEvent, because setEvent does not touch storeName.
      viewModel.storeName.set(getArguments().getString("intent_store_title"));
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    FragmentEventTopupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_topup, container, false);
    binding.setViewModel(viewModel);

    // Drawn once per view creation from codeString, with the size 500 passed to QRCodeUtils;
    // codeString must already be set by setEvent or restored state.
    binding.imageView.setImageBitmap(QRCodeUtils.createQRCode(viewModel.codeString, 500));
    GradientDrawable drawable = (GradientDrawable) binding.txtCardTypeName.getBackground();
    // The cast expects the label's background to be a GradientDrawable. setStroke draws a 1-pixel
    // outline in the event's font color, or black when no font color is set.
    drawable.setStroke(1, viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : Color.BLACK);

    return binding.getRoot();
  }

  @Override
  public void launchHistory(PaymentPageResponse.Data data) {
    startActivity(HistoryActivity.createIntent(getActivity(), data));
  }
}
