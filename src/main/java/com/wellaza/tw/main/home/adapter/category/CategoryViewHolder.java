/*
 * Shows the home category block as a five-column grid whose cells come from the bound model's list
 * of category items.
 */
package com.wellaza.tw.main.home.adapter.category;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhCategoryBinding;
import com.wellaza.tw.main.home.adapter.category.adapter.CategoryAdapter;

public class CategoryViewHolder extends BindableViewHolder<CategoryViewModel> {

    private VhCategoryBinding binding;

    public static CategoryViewHolder newInstance(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.vh_category, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    public CategoryViewHolder(View itemView) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
        // The layout manager is set once per holder, so only the adapter changes between binds.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
    }

    @Override
    public void onBind(CategoryViewModel viewModel) {
        // A fresh adapter is made on every bind, so a reused holder shows the list of the model it
        // is now bound to.
        binding.recyclerView.setAdapter(new CategoryAdapter(viewModel.list));
    }
}
