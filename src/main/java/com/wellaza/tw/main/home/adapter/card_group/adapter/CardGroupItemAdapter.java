/*
 * Connects a list of card group item models to their rows by handing the observable list to the
 * shared bindable adapter base.
 */
package com.wellaza.tw.main.home.adapter.card_group.adapter;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.wellaza.tw.common.recycler.BindableAdapter;

public class CardGroupItemAdapter extends BindableAdapter<CardGroupItemViewModel> {

    public CardGroupItemAdapter(@NonNull ObservableList<CardGroupItemViewModel> observableList) {
        super(observableList);
    }

    @Override
    public CardGroupItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row, because viewType is not read.
        return CardGroupItemViewHolder.newInstance(parent);
    }

}
