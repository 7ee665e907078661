/*
 * Turns each PinsViewModel in the observable list into one pager page by building a
 * PinsViewHolder, binding it to that entry, and adding the holder's root to the container.
 */
package com.wellaza.tw.store.reward.adapter;

import android.databinding.ObservableList;
import android.view.ViewGroup;

import com.wellaza.tw.common.pager.MyPagerAdapter;

/**
 * Builds one stamp page per list entry.
 */
public class PinsPagerAdapter extends MyPagerAdapter<PinsViewModel> {

  public PinsPagerAdapter(ObservableList<PinsViewModel> list) {
    super(list);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // A new holder is built for every page the pager asks for.
    PinsViewHolder holder = new PinsViewHolder(container);
    holder.onBind(list.get(position));
    container.addView(holder.getView());
    return holder.getView();
  }
}
