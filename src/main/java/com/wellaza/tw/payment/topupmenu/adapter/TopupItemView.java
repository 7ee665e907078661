/*
 * Receives a card tap with its Topup and pager index; TopupMenuActivity implements it.
 */
package com.wellaza.tw.payment.topupmenu.adapter;

import com.wellaza.tw.common.BaseView;
import com.wellaza.tw.model.json.object.Topup;

public interface TopupItemView extends BaseView {

    void handleTopupItemClick(Topup topup,int position);

}
