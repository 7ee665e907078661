/*
 * Builds a membership card screen from an Event passed in the fragment arguments. onCreate fills
 * the view model only when there is no saved state. onCreateView binds the layout, draws the event
 * code as an image and outlines the card type label in the event's font colour. A tap on the image
 * passes the code and its type to QRCodeActivity.
 */
package com.wellaza.tw.store.member;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.ColorUtils;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentEventMemberBinding;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.qrcode.QRCodeActivity;
import com.wellaza.tw.utils.QRCodeUtils;

/**
 * Shows one membership card. A tap on its code opens the code full screen in QRCodeActivity.
 */
public class MemberFragment extends BaseFragment<MemberViewModel> {

  @Override
  protected MemberViewModel createViewModel() {
    return new MemberViewModel();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // With saved state the arguments are not read again, so setEvent and storeName are not
    // reapplied here.
    if (savedInstanceState == null) {
      // The "intent_event" argument must hold a non-null Event, because setEvent dereferences it.
      final Event event = getArguments().getParcelable("intent_event");
      viewModel.setEvent(event);
      viewModel.storeName.set(getArguments().getString("intent_store_title"));
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    FragmentEventMemberBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_member, container, false);
    binding.setViewModel(viewModel);

    // The same choice of barcode or QR code as QRCodeActivity.setMemberCard.
    try {
      // codeType 1 gives a 600 by 300 CODE_39 barcode from eventCode; any other value gives a
      // 500-pixel QR code.
      if (viewModel.codeType == 1)
        binding.imageView.setImageBitmap(QRCodeUtils.createBarcode(viewModel.eventCode.get(), BarcodeFormat.CODE_39, 600, 300));
      else
        binding.imageView.setImageBitmap(QRCodeUtils.createQRCode(viewModel.eventCode.get(), 500));
    } catch (WriterException e) {
      // If encoding fails the exception is only printed, and the image view gets no bitmap from
      // this call.
      e.printStackTrace();
    }
    binding.imageView.setOnClickListener(v -> launchMemberCard());

    // The cast requires the label background to be a GradientDrawable; the 1-pixel stroke uses the
    // converted font colour, or black when there is none.
    GradientDrawable drawable = (GradientDrawable) binding.txtCardTypeName.getBackground();
    drawable.setStroke(1, viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : Color.BLACK);

    return binding.getRoot();
  }

  private void launchMemberCard() {
    // Only the code string and its type are sent, not the whole Event; QRCODE_MEMBER_CARD selects
    // the member card mode.
    Intent intent = new Intent(getActivity(), QRCodeActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt(QRCodeActivity.QRCODE_TYPE, QRCodeActivity.QRCODE_MEMBER_CARD);
    bundle.putString(QRCodeActivity.QRCODE_MEMBER_CODE, viewModel.eventCode.get());
    bundle.putInt(QRCodeActivity.QRCODE_CODE_TYPE, viewModel.codeType);
    intent.putExtras(bundle);
    startActivity(intent);
  }
}
