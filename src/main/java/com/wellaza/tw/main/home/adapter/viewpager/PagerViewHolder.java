/*
 * Puts a horizontally paging view into one row of the home list. newInstance inflates the row
 * layout without attaching it, and the constructor binds it. onBind gives the pager a new item
 * adapter over the view model's list and starts its automatic page changes.
 */
package com.wellaza.tw.main.home.adapter.viewpager;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhPagerBinding;
import com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemAdapter;

public class PagerViewHolder extends BindableViewHolder<PagerViewModel> {

    public static PagerViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_pager, parent, false);
        return new PagerViewHolder(view);
    }

    private VhPagerBinding binding;

    public PagerViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void onBind(PagerViewModel viewModel) {
        binding.viewPager.setAdapter(new PagerItemAdapter(viewModel.list));
        // The page count comes from the list's size at bind time, so items added after binding are
        // not counted here.
        binding.viewPager.startPeriodicallyChangePage(viewModel.list.size());
    }
}
