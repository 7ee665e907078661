/*
 * Marker type for a chain row view; it adds nothing to BaseView.
 */
package com.wellaza.tw.store.chain.adapter;

import com.wellaza.tw.common.BaseView;

public interface ChainListItemView extends BaseView {
}
