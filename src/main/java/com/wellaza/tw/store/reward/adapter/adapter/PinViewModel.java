package com.wellaza.tw.store.reward.adapter.adapter;

import android.databinding.ObservableField;

import com.wellaza.tw.store.reward.RewardViewModel;

/**
 * One stamp slot. isEnable is true for a collected stamp, which shows the event's sticker.
 */
public class PinViewModel {

  public ObservableField<Boolean> isEnable = new ObservableField<>();
  public ObservableField<String> imageUrl = new ObservableField<>();

  private RewardViewModel rewardViewModel;

  public PinViewModel(RewardViewModel rewardViewModel, String imageUrl, boolean isEnable) {
    this.rewardViewModel = rewardViewModel;
    this.imageUrl.set(imageUrl);
    this.isEnable.set(isEnable);
  }

  /**
   * A tap on a stamp collects, as the pin button does.
   */
  public void onPinClick() {
    rewardViewModel.onPinClick();
  }
}
