/*
 * Renders the home list's three kinds of section, each with its own view holder. It maps each
 * row's view model class to a view type, and each view type back to a holder factory.
 */
package com.wellaza.tw.main.home.adapter;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.wellaza.tw.common.recycler.BindableAdapter;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.main.home.adapter.card_group.CardGroupViewHolder;
import com.wellaza.tw.main.home.adapter.card_group.CardGroupViewModel;
import com.wellaza.tw.main.home.adapter.category.CategoryViewHolder;
import com.wellaza.tw.main.home.adapter.category.CategoryViewModel;
import com.wellaza.tw.main.home.adapter.viewpager.PagerViewHolder;
import com.wellaza.tw.main.home.adapter.viewpager.PagerViewModel;

public class HomeAdapter extends BindableAdapter {

    public HomeAdapter(@NonNull ObservableList list) {
        super(list);
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder holder = null;
        // These numbers must match getTypeByItem: 100 for the pager, 101 for the category row and
        // 102 for a card group.
        switch (viewType) {
            case 100:
                holder = PagerViewHolder.newInstance(parent);
                break;
            case 101:
                holder = CategoryViewHolder.newInstance(parent);
                break;
            case 102:
                holder = CardGroupViewHolder.newInstance(parent);
                break;
        }
        return holder;
    }

    @Override
    protected int getTypeByItem(Object object) {
        // Example: rows [pager, category, card group, card group] yield types 100, 101, 102, 102,
        // so both card groups share one kind of holder. A new kind of row needs a number here and
        // a case in onCreateViewHolder.
        if (object instanceof PagerViewModel) {
            return 100;
        } else if (object instanceof CategoryViewModel) {
            return 101;
        } else if (object instanceof CardGroupViewModel) {
            return 102;
        }
        return 0;
    }

}
