/*
 * Shows one chain row in the list. newInstance inflates the row layout without attaching it to the
 * parent, and the constructor binds the generated binding to that view. onBind then sets a row
 * view-model on the binding, so the layout's expressions read that model's observable fields.
 */
package com.wellaza.tw.store.chain.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhChainStoreBinding;

public class ChainListItemViewHolder extends BindableViewHolder<ChainListItemViewModel>
        implements ChainListItemView {
    private Context context;
    private VhChainStoreBinding binding;

    public ChainListItemViewHolder(View view) {
        super(view);
        this.context = view.getContext();
        // bind works on a view already inflated from the data-binding row layout, which
        // newInstance supplies.
        binding = DataBindingUtil.bind(view);
    }

    public static ChainListItemViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vh_chain_store, parent, false);
        return new ChainListItemViewHolder(view);
    }

    @Override
    public void onBind(ChainListItemViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
