/*
 * Contract each history row receives from the screen; it adds nothing beyond BaseView.
 */
package com.wellaza.tw.payment.history.adapter;

import com.wellaza.tw.common.BaseView;

public interface HistoryItemView extends BaseView {
}
