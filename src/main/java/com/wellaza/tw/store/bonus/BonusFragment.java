/*
 * Shows one bonus event passed in by StoreActivity: the arguments fill a BonusViewModel, and the
 * view draws the bonus code as a QR image and outlines the card-type label in the event's font
 * colour.
 */
package com.wellaza.tw.store.bonus;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentEventBonusBinding;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.utils.QRCodeUtils;

public class BonusFragment extends BaseFragment<BonusViewModel>{
    private FragmentEventBonusBinding binding;
    @Override
    protected BonusViewModel createViewModel() {
        return new BonusViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only on a first creation; after recreation the view model keeps
        // whatever state it already holds.
        if (savedInstanceState == null) {
            Event event = getArguments().getParcelable("intent_event");
            viewModel.setEvent(event);
            viewModel.storeName.set(getArguments().getString("intent_store_title"));
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_bonus,container,false);
        binding.setViewModel(viewModel);
        binding.imageView.setImageBitmap(QRCodeUtils.createQRCode(viewModel.codeString,500));

        // The label background must be a GradientDrawable; the colour is stored without "#", falls
        // back to black when unset, and a malformed value makes Color.parseColor throw.
        GradientDrawable bgShape = (GradientDrawable)binding.txtCardTypeName.getBackground();
        bgShape.setStroke(1,viewModel.fontColor != null && viewModel.fontColor.get() != null ? Color.parseColor("#"+viewModel.fontColor.get()): Color.BLACK);

        return binding.getRoot();
    }
}
