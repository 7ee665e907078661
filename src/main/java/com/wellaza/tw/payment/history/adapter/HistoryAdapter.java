/*
 * Supplies history rows to the RecyclerView: BindableAdapter works over the observable item list,
 * and HistoryItemViewHolder builds each holder with the screen's HistoryItemView so every row can
 * reach the screen.
 */
package com.wellaza.tw.payment.history.adapter;

import android.content.Context;
import android.databinding.ObservableList;
import android.view.ViewGroup;

import com.wellaza.tw.common.recycler.BindableAdapter;
import com.wellaza.tw.common.recycler.BindableViewHolder;

public class HistoryAdapter extends BindableAdapter<HistoryItemViewModel> {

    HistoryItemView itemView;
    Context context;

    public HistoryAdapter(Context context, ObservableList<HistoryItemViewModel> items, HistoryItemView itemView) {
        super(items);
        this.context = context;
        this.itemView = itemView;
    }

    @Override
    public BindableViewHolder<HistoryItemViewModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout.
        return HistoryItemViewHolder.newInstance(parent, itemView);
    }
}
