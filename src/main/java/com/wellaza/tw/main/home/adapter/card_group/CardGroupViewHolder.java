/*
 * Draws one topic as a titled horizontal strip of store cards with a show-more block. Clicks go
 * through ShowMoreClickListener to onShowMore, then to a CardGroupPresenter created on each bind.
 * The presenter calls back launchTopicStoresPage, which starts TopicListActivity with the topic's
 * id and title.
 */
package com.wellaza.tw.main.home.adapter.card_group;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhCardGroupBinding;
import com.wellaza.tw.main.home.adapter.card_group.adapter.CardGroupItemAdapter;
import com.wellaza.tw.storelist.topic.TopicListActivity;

public class CardGroupViewHolder extends BindableViewHolder<CardGroupViewModel> implements CardGroupView {

    private Context context;

    private VhCardGroupBinding binding;

    private CardGroupPresenter presenter;

    public static CardGroupViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vh_card_group, parent, false);
        return new CardGroupViewHolder(view);
    }

    public CardGroupViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // The binding, layout manager and nested-scrolling setting are set once per holder; only
        // the data changes on each bind.
        binding = DataBindingUtil.bind(itemView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The inner horizontal list takes no part in nested scrolling, which leaves that to the
        // outer list.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBind(CardGroupViewModel model) {
        // Holders are reused for other topics, so the presenter and the inner adapter are rebuilt
        // on every bind to point at the current model.
        presenter = new CardGroupPresenter(this, model);

        binding.setViewModel(model);
        binding.recyclerView.setAdapter(new CardGroupItemAdapter(model.list));
        binding.showMoreBlock.setOnClickListener(ShowMoreClickListener.forHolder(this));

    }

    void onShowMore(View v) {
        presenter.onShowMoreClicked();
    }

    // ========== Interface for Presenter ==========

    @Override
    public void launchTopicStoresPage(int key, String title) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra("topic_id", key);
        intent.putExtra("topic_title", title);
        context.startActivity(intent);
    }
}
