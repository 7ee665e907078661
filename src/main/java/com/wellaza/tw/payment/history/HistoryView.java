/*
 * Contract the history view model calls back into; it adds nothing beyond BaseView.
 */
package com.wellaza.tw.payment.history;

import com.wellaza.tw.common.BaseView;

public interface HistoryView extends BaseView {
}
