/*
 * Callbacks the wallet view model and card adapter use to drive the screen: navigation to store
 * lists, refreshing after a load, and sending a reordered list.
 */
package com.wellaza.tw.main.wallet;

import android.databinding.ObservableList;

import com.wellaza.tw.common.LoadDataView;
import com.wellaza.tw.main.wallet.element.WalletItemViewModel;

public interface WalletView extends LoadDataView {

    void launchNearbyStores();

    void launchNewStore();

    void launchRecommendStore();

    void updateListView();

    void exchangeCopy(ObservableList<WalletItemViewModel> list);
}
