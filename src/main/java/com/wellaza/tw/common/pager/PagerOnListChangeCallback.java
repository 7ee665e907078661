/*
 * Forwards every change of an ObservableList to a PagerAdapter as notifyDataSetChanged, since
 * PagerAdapter has no per-range notifications; positions and counts are ignored.
 */
package com.wellaza.tw.common.pager;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;

public class PagerOnListChangeCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
    private PagerAdapter adapter;

    /**
     * Register this on the list the adapter shows; it keeps a reference to the adapter, and any
     * change, even a one-item edit, makes the pager recheck all its pages.
     */
    public PagerOnListChangeCallback(@NonNull PagerAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList<T> newValue) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }
}
