/*
 * Same as BindableAdapter but for draggable, swipeable holders: it watches the passed list through
 * AdapterOnListChangedCallback and binds each item together with its position.
 */
package com.wellaza.tw.common.recycler;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public abstract class DragableBindableAdapter<T>  extends RecyclerView.Adapter<DragableBindableViewHolder<T>> {
    private ObservableList<T> items;
    public DragableBindableAdapter(@NonNull ObservableList<T> list) {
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

    protected int getTypeByItem(Object item){
        return 0;
    }

    @Override
    public void onBindViewHolder(DragableBindableViewHolder<T> vh, int position) {
        // The position is the one at bind time; moves fire notifyDataSetChanged through the
        // callback, so a moved item is bound again with its new position.
        vh.onBind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
