package com.wellaza.tw.store.reward.adapter;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.wellaza.tw.store.reward.adapter.adapter.PinViewModel;

/**
 * One page of the stamp pager. The arrows show only when there is more than one page.
 */
public class PinsViewModel {

  public String fontColor;
  public ObservableInt position = new ObservableInt();
  public ObservableBoolean isLast = new ObservableBoolean();
  public ObservableBoolean showArrow = new ObservableBoolean();
  public ObservableList<PinViewModel> pins = new ObservableArrayList<>();
}
