/*
 * Relays ObservableList changes to a RecyclerView adapter, passing inserted, removed and changed
 * ranges through as they are, so inserting 2 items at index 5 becomes notifyItemRangeInserted(5,
 * 2).
 */
package com.wellaza.tw.common.recycler;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

public class AdapterOnListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    private RecyclerView.Adapter<?> adapter;

    public AdapterOnListChangedCallback(RecyclerView.Adapter<?> adapter){
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<T> newValue) {
        // A whole-list change gives no range, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        // A moved block of itemCount items has no single matching call, since notifyItemMoved
        // shifts one item, so the whole list is refreshed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
