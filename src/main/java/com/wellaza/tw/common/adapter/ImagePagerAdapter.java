/*
 * Pager adapter for image pages: each instantiateItem builds a fresh ImageViewHolder, binds the
 * list entry at that position, adds its root view to the container and returns that view as the
 * page object.
 */
package com.wellaza.tw.common.adapter;

import android.databinding.ObservableList;
import android.view.ViewGroup;

import com.wellaza.tw.common.pager.MyPagerAdapter;

public class ImagePagerAdapter extends MyPagerAdapter<ImageViewModel> {
    public ImagePagerAdapter(ObservableList<ImageViewModel> list) {
        super(list);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position){
        ImageViewHolder vh = new ImageViewHolder(container);
        vh.onBind(list.get(position));
        container.addView(vh.getView());
        return vh.getView();
    }
}
