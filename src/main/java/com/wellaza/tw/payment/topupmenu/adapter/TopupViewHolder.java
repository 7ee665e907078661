/*
 * Inflates and binds one top-up card, attaching the click receiver and page index to its item view
 * model so a tap reports which card was hit.
 */
package com.wellaza.tw.payment.topupmenu.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.bind.ColorUtils;
import com.wellaza.tw.common.pager.MyPagerViewHolder;
import com.wellaza.tw.databinding.VhTopupBinding;

public class TopupViewHolder extends MyPagerViewHolder<TopupItemViewModel> {

    VhTopupBinding binding;
    TopupItemView view;
    int position = 0;

    public TopupViewHolder(View itemView, TopupItemView view, int position) {
        binding = DataBindingUtil.bind(itemView);
        this.view = view;
        this.position = position;
    }

    public static TopupViewHolder newInstance(ViewGroup parent, TopupItemView view, int position) {
        // The view is not attached to the parent here, because TopupPagerAdapter adds it to the
        // container itself.
        View itemView =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_topup, parent, false);

        return new TopupViewHolder(itemView, view, position);
    }

    @Override
    public void onBind(TopupItemViewModel item) {
        // Both values must be set on the item before a tap reaches onTopupClick.
        item.setView(view);
        item.setPosition(position);

        binding.setViewModel(item);
        // The background must be a GradientDrawable. It gets a 1 px stroke coloured from the topup
        // background via ColorUtils.getTextColor, on this card's own mutated copy.
        GradientDrawable drawable = (GradientDrawable) binding.txtCardTypeName.getBackground().mutate();
        // item.topup must already be set by setDependency, and an item restored from a Parcel has
        // none.
        drawable.setStroke(1, ColorUtils.getTextColor(item.topup.background));
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }
}
