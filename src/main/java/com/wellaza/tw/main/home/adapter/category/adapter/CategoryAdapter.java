/*
 * Connects the category items' observable list to grid cells by giving it to the shared bindable
 * adapter base.
 */
package com.wellaza.tw.main.home.adapter.category.adapter;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.wellaza.tw.common.recycler.BindableAdapter;

public class CategoryAdapter extends BindableAdapter<CategoryItemViewModel> {

    public CategoryAdapter(@NonNull ObservableList<CategoryItemViewModel> observableList) {
        super(observableList);
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // One cell type serves every position, because viewType is not read.
        return CategoryItemViewHolder.newInstance(viewGroup);
    }

}
