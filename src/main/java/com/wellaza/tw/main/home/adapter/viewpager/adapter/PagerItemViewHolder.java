/*
 * Builds and binds one pager page. The constructor inflates the item layout against the container
 * without attaching it. onBind hands the view model to the layout and registers this holder as its
 * click target, and the two open methods act on the item's URL.
 */
package com.wellaza.tw.main.home.adapter.viewpager.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.pager.MyPagerViewHolder;
import com.wellaza.tw.databinding.VhRunwayItemBinding;
import com.wellaza.tw.utils.ChromeTabUtils;

public class PagerItemViewHolder extends MyPagerViewHolder<PagerItemViewModel> implements PagerItemView {

    private Context context;
    private VhRunwayItemBinding binding;

    public PagerItemViewHolder(ViewGroup parent) {
        context = parent.getContext();
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vh_runway_item, parent, false);
    }

    @Override
    public void onBind(PagerItemViewModel viewModel) {
        binding.setViewModel(viewModel);
        viewModel.set(this);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void openUrl(String url) {
        // The cast needs the parent's context to be an Activity, because the custom tab is
        // launched from it.
        ChromeTabUtils.create((Activity) context, url);
    }

    @Override
    public void openProtocol(String url) {
        // ACTION_VIEW lets the system pick whichever app handles the URI's scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }
}
