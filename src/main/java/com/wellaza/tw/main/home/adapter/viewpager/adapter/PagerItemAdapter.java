/*
 * Creates each pager page on demand. A new item holder is bound to the list entry at that
 * position, and its root view is added to the container and returned as the page's key.
 */
package com.wellaza.tw.main.home.adapter.viewpager.adapter;

import android.databinding.ObservableList;
import android.view.ViewGroup;

import com.wellaza.tw.common.pager.MyPagerAdapter;

public class PagerItemAdapter extends MyPagerAdapter<PagerItemViewModel> {

    public PagerItemAdapter(ObservableList<PagerItemViewModel> list) {
        super(list);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PagerItemViewHolder holder = new PagerItemViewHolder(container);
        holder.onBind(list.get(position));
        container.addView(holder.getView());

        return holder.getView();
    }
}
