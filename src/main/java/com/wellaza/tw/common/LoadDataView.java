/*
 * A BaseView that can reload its data; BaseDelegate calls loadData after the update prompt closes.
 */
package com.wellaza.tw.common;

public interface LoadDataView extends BaseView {

    void loadData();
}
