/*
 * RecyclerView adapter over the ObservableList passed in, kept by reference: a callback registered
 * on it carries later edits to the adapter, and each position's item is bound into a
 * BindableViewHolder.
 */
package com.wellaza.tw.common.recycler;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public abstract class BindableAdapter<T>  extends RecyclerView.Adapter<BindableViewHolder<T>> {
    private ObservableList<T> items;
    public BindableAdapter(@NonNull ObservableList<T> list) {
        items = list;
        list.addOnListChangedCallback(new AdapterOnListChangedCallback<T>(this));
        if (!list.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getTypeByItem(items.get(position));
    }

    /**
     * Gives every item view type 0 unless a subclass overrides it.
     */
    protected int getTypeByItem(Object item){
        return 0;
    }

    @Override
    public void onBindViewHolder(BindableViewHolder<T> vh, int position) {
        vh.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
