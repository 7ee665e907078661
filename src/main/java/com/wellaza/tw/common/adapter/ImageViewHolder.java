/*
 * Page holder that inflates the vh_image layout through data binding and shows one ImageViewModel
 * by setting it as the binding's view model.
 */
package com.wellaza.tw.common.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.pager.MyPagerViewHolder;
import com.wellaza.tw.databinding.VhImageBinding;

public class ImageViewHolder extends MyPagerViewHolder<ImageViewModel> {
    private VhImageBinding binding;
    public ImageViewHolder(ViewGroup parent){
        // With attachToRoot false the caller decides when to add the root view, as
        // ImagePagerAdapter does; the parent still supplies layout params.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.vh_image,
                parent,
                false
        );
    }

    @Override
    public void onBind(ImageViewModel model) {
        binding.setViewModel(model);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    protected VhImageBinding getBinding(){
        return binding;
    }
}
