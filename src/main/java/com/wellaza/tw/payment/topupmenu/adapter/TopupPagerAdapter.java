/*
 * Feeds TopupItemViewModel cards to the ViewPager, building one TopupViewHolder per page.
 */
package com.wellaza.tw.payment.topupmenu.adapter;

import android.content.Context;
import android.databinding.ObservableList;
import android.view.ViewGroup;

import com.wellaza.tw.common.pager.MyPagerAdapter;

public class TopupPagerAdapter extends MyPagerAdapter<TopupItemViewModel> {

    Context context;
    TopupItemView view;
    public TopupPagerAdapter(Context context, ObservableList<TopupItemViewModel> list, TopupItemView view) {
        super(list);
        this.context = context;
        this.view = view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Each page gets a new holder that carries its index and is bound to the item at that
        // index. The root view is added to the container and also returned as the page's key.
        TopupViewHolder viewHolder = TopupViewHolder.newInstance(container, view, position);
        viewHolder.onBind(list.get(position));
        container.addView(viewHolder.getView());

        return viewHolder.getView();
    }
}
