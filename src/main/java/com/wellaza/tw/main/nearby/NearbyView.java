/*
 * Callbacks the nearby view model uses to draw fetched stores and open a store page.
 */
package com.wellaza.tw.main.nearby;

import com.wellaza.tw.common.LoadDataView;
import com.wellaza.tw.model.json.object.Store;

import java.util.List;

public interface NearbyView extends LoadDataView {
    void updateMapList(List<Store> list);
    void launchStorePage(Store store);
}
