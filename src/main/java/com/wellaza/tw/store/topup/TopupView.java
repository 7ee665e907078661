package com.wellaza.tw.store.topup;

import com.wellaza.tw.common.BaseView;
import com.wellaza.tw.model.json.PaymentPageResponse;

/**
 * The screen the top-up page opens for its view model.
 */
public interface TopupView extends BaseView {
  void launchHistory(PaymentPageResponse.Data data);
}
