/*
 * Feeds the store screen's chain rows: BindableAdapter is given the observable list of row
 * view-models, and each row view is made by ChainListItemViewHolder.newInstance.
 */
package com.wellaza.tw.store.chain.adapter;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.wellaza.tw.common.recycler.BindableAdapter;

public class ChainListAdapter extends BindableAdapter<ChainListItemViewModel> {

    public ChainListAdapter(@NonNull ObservableList<ChainListItemViewModel> items) {
        super(items);
    }

    @Override
    public ChainListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ChainListItemViewHolder.newInstance(parent);
    }
}
