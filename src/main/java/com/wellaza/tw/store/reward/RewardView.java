package com.wellaza.tw.store.reward;

import com.wellaza.tw.common.BaseView;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.model.json.object.RedeemRecord;

import java.util.ArrayList;

/**
 * Screens the reward page opens for its view model.
 */
public interface RewardView extends BaseView {
  void launchQRCode(int qrcodeType, Event event);

  void launchRecords(ArrayList<RedeemRecord> records);
}
