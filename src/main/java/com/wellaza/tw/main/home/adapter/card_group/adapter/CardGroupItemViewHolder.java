/*
 * Builds and binds one card group row. The factory inflates the row layout, the constructor
 * attaches its data binding, and each bind puts the model on the binding and creates a presenter
 * for it. A tap on the click block goes through the presenter back to launchStorePage, which
 * starts the store screen with the id and title as extras.
 */
package com.wellaza.tw.main.home.adapter.card_group.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhCardGroupItemBinding;
import com.wellaza.tw.store.StoreActivity;

public class CardGroupItemViewHolder extends BindableViewHolder<CardGroupItemViewModel>
        implements CardGroupItemView {

    public static CardGroupItemViewHolder newInstance(ViewGroup parent) {
        // The view is inflated without attaching it to the parent, because RecyclerView adds row
        // views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vh_card_group_item, parent, false);
        return new CardGroupItemViewHolder(view);
    }

    private Context context;
    private VhCardGroupItemBinding binding;
    private CardGroupItemPresenter presenter;

    public CardGroupItemViewHolder(View itemView) {
        super(itemView);

        this.context = itemView.getContext();
        this.binding = DataBindingUtil.bind(itemView);
    }

    public VhCardGroupItemBinding getBinding() {
        return binding;
    }

    @Override
    public void onBind(CardGroupItemViewModel viewModel) {
        binding.setViewModel(viewModel);

        // A new presenter is created on each bind, so a reused holder's clicks refer to the model
        // it now shows.
        presenter = new CardGroupItemPresenter(this, viewModel);
        binding.clickBlock.setOnClickListener(v -> handleClick(v));
    }

    private void handleClick(View clickBlock) {
        presenter.onViewClicked();
    }

    @Override
    public void launchStorePage(String id, String title) {
        Intent intent = new Intent(context, StoreActivity.class);
        // These extra keys must match the names the store screen reads.
        intent.putExtra("intent_store_id", id);
        intent.putExtra("intent_store_title", title);
        context.startActivity(intent);
    }

}
