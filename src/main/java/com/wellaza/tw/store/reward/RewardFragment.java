/*
 * Hosts a RewardViewModel. onCreate gives it this fragment as its RewardView and a RetrofitModel,
 * and fills it from the arguments only on first creation. onCreateView binds the layout, attaches
 * a pager adapter over the view model's pinsList and outlines the card type label. The view model
 * calls back into launchQRCode and launchRecords, and updatePins starts a reload from the network.
 */
package com.wellaza.tw.store.reward;

import android.content.Intent;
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
import com.wellaza.tw.databinding.FragmentEventRewardBinding;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.model.json.object.RedeemRecord;
import com.wellaza.tw.qrcode.QRCodeActivity;
import com.wellaza.tw.record.RecordActivity;
import com.wellaza.tw.store.reward.adapter.PinsPagerAdapter;

import java.util.ArrayList;

/**
 * Shows one reward event: the stamp pager, and the collect, redeem and history actions. The QR
 * screen is started from the host, whose onActivityResult reads the event again after a
 * successful collect or redeem (StoreActivity.refreshReward).
 */
public class RewardFragment extends BaseFragment<RewardViewModel> implements RewardView {

  /**
   * The result of this request goes to the host activity, because startActivityForResult is called
   * on it rather than on the fragment.
   */
  public static final int REQUEST_QRCODE = 20002;

  @Override
  protected RewardViewModel createViewModel() {
    return new RewardViewModel();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs on every creation, including after a restore, since the view model does not parcel its
    // view or RetrofitModel.
    viewModel.setDependency(this, Injection.provideRetrofitModel());

    // With saved state the arguments are skipped and the view model keeps what it already holds.
    if (savedInstanceState == null) {
      final Event event = getArguments().getParcelable("intent_event");
      viewModel.setEvent(event);
      viewModel.storeName.set(getArguments().getString("intent_store_title"));
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    FragmentEventRewardBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_reward, container, false);
    binding.setViewModel(viewModel);
    // pinsList is the single list instance the view model keeps, and setEvent refills it in place
    // rather than replacing it.
    binding.viewPager.setAdapter(new PinsPagerAdapter(viewModel.pinsList));

    GradientDrawable drawable = (GradientDrawable) binding.txtCardTypeName.getBackground();
    // Outlines the label in the converted font colour at 1 pixel, or in black when the event has
    // no font colour.
    drawable.setStroke(1, viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : Color.BLACK);

    return binding.getRoot();
  }

  /**
   * Called by StoreActivity.refreshReward.
   */
  public void updatePins() {
    // Fetches the event again; when the response arrives, setEvent rebuilds the pin pages and
    // records.
    viewModel.loadEvent();
  }

  @Override
  public void launchQRCode(int qrcodeType, Event event) {
    Intent intent = new Intent(getActivity(), QRCodeActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt(QRCodeActivity.QRCODE_TYPE, qrcodeType);
    bundle.putParcelable("intent_event", event);
    intent.putExtras(bundle);
    // Started from the activity with REQUEST_QRCODE, so the activity's onActivityResult sees the
    // outcome.
    getActivity().startActivityForResult(intent, REQUEST_QRCODE);
  }

  @Override
  public void launchRecords(ArrayList<RedeemRecord> records) {
    Intent intent = new Intent(getActivity(), RecordActivity.class);
    // The records travel as a parcelable list extra under RecordActivity.INTENT_RECORDS.
    intent.putParcelableArrayListExtra(RecordActivity.INTENT_RECORDS, records);
    startActivity(intent);
  }
}
