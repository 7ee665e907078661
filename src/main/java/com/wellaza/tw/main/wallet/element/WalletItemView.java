package com.wellaza.tw.main.wallet.element;

import com.wellaza.tw.common.BaseView;

/**
 * Row contract for a wallet card, implemented by CardListAdapter.ViewHolder.
 */
public interface WalletItemView extends BaseView {

  void launchStorePage(String storeId, String storeTitle);

  void showRemoveDialog();
}
