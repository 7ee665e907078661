package com.wellaza.tw.storelist.adapter;

import com.wellaza.tw.common.BaseView;

/**
 * Row contract, implemented by StoreListItemViewHolder.
 */
public interface StoreListItemView extends BaseView {

  void launchStorePage(String storeId, String storeTitle);

  /**
   * The stored login token, read when the add button is tapped.
   */
  String getToken();
}
