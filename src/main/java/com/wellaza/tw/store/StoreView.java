/*
 * Callbacks StoreViewModel uses to hand a loaded store, then its card's events, to the screen.
 */
package com.wellaza.tw.store;

import com.wellaza.tw.common.LoadDataView;
import com.wellaza.tw.model.json.CardResponse;
import com.wellaza.tw.model.json.object.Store;

public interface StoreView extends LoadDataView{

    void updateStoreInfo(Store store);

    void updateAllEvent(CardResponse cardResponse);

}
