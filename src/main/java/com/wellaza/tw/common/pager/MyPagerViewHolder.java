/*
 * Contract for a pager page: bind one item, then supply its root view.
 */
package com.wellaza.tw.common.pager;

import android.view.View;

public abstract class MyPagerViewHolder<T> {

    public abstract void onBind(T item);

    public abstract View getView();
}
