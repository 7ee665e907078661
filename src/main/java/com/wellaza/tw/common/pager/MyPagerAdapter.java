package com.wellaza.tw.common.pager;

import android.databinding.ObservableList;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A PagerAdapter over an ObservableList. Subclasses add each page's root view in instantiateItem
 * and return it; any change of the list refreshes every page.
 */
public abstract class MyPagerAdapter<T> extends PagerAdapter {
  protected ObservableList<T> list;

  public MyPagerAdapter(ObservableList<T> list) {
    this.list = list;
    list.addOnListChangedCallback(new PagerOnListChangeCallback<T>(this));
  }

  @Override public int getCount() {
    return list.size();
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  /**
   * Pages are rebuilt on notifyDataSetChanged, so a list that was cleared and refilled shows its
   * new items.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
