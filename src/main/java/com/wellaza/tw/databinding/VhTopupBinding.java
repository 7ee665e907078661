/*
 * Binds a top-up card layout to a TopupItemViewModel. The price and point texts follow two
 * observable strings, while the subtitle, background colour and card-type text colour come from
 * the view model's topup object. Setters and observers set dirty bits (strPrice 0x1, strPoint 0x2,
 * view model 0x4, full invalidation 0x8). executeBindings consumes these bits and recomputes only
 * the groups whose mask matches. A click on the card goes through one listener to the view model's
 * onTopupClick. The static inflate and bind helpers create instances after checking the root
 * view's tag.
 */
package com.wellaza.tw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.payment.topupmenu.adapter.TopupItemViewModel;

/**
 * Implements the click callback for the card's single listener, whose id is 1.
 */
public class VhTopupBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView txtCardTypeName;
    // variables
    private TopupItemViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mInternalCallCardTopupAndroidViewViewOnClickListener;
    private final android.support.v7.widget.CardView cardTopup;
    private final android.widget.LinearLayout layoutBackground;
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.TextView txtPoint;
    private final android.widget.TextView txtPrice;
    private final android.widget.TextView txtSubtitle;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public VhTopupBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for strPrice and 1 for strPoint.
        super(bindingComponent, root, 2);
        // Seven views at positions 0 to 6, placed by the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardTopup = (android.support.v7.widget.CardView) bindings[1];
        this.cardTopup.setTag(null);
        this.layoutBackground = (android.widget.LinearLayout) bindings[4];
        this.layoutBackground.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtCardTypeName = (android.widget.TextView) bindings[3];
        this.txtCardTypeName.setTag(null);
        this.txtPoint = (android.widget.TextView) bindings[2];
        this.txtPoint.setTag(null);
        this.txtPrice = (android.widget.TextView) bindings[5];
        this.txtPrice.setTag(null);
        this.txtSubtitle = (android.widget.TextView) bindings[6];
        this.txtSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mInternalCallCardTopupAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 lies in all three masks (0xc, 0xd, 0xe) and is the only bit that
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout, and any other id returns false.
        switch(variableId) {
            // viewModel
            case BR.viewModel :
                setViewModel((TopupItemViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in every mask, so a new view model refreshes price, points, subtitle and colours
     * together.
     */
    public void setViewModel(@Nullable TopupItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public TopupItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onPriceChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPointChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for strPrice, and only on BR._all.
     */
    private boolean onPriceChange(android.databinding.ObservableField<java.lang.String> strPrice, int fieldId) {
        switch (fieldId) {
            // the whole observable changed
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2 for strPoint, and only on BR._all.
     */
    private boolean onPointChange(android.databinding.ObservableField<java.lang.String> strPoint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so changes made during this pass
        // trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceJavaLangObjectNullViewModelPriceGet = null;
        java.lang.String viewModelTopupBackground = null;
        android.databinding.ObservableField<java.lang.String> viewModelStrPrice = null;
        java.lang.String viewModelPointJavaLangObjectNullViewModelPointGet = null;
        com.wellaza.tw.payment.topupmenu.adapter.TopupItemViewModel viewModel = mViewModel;
        int viewModelTopupTextColor = 0;
        android.graphics.drawable.ColorDrawable viewModelTopupBackgroundColor = null;
        com.wellaza.tw.model.json.object.Topup viewModelTopup = null;
        java.lang.String viewModelTopupSubtitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelStrPoint = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelPointGet = null;

        // 0xf matches any input bit.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is viewModel | invalidateAll. topup is not observed, so the subtitle and colours
            // change only when the view model is replaced or fully invalidated. For example, a
            // change to the price alone (0x1) skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topup
                            viewModelTopup = viewModel.topup;
                        }


                        // With no view model or no topup, the subtitle and background stay null,
                        // and the null background is still handed to both ColorUtils calls.
                        if (viewModelTopup != null) {
                            // read viewModel.topup.subtitle
                            viewModelTopupSubtitle = viewModelTopup.subtitle;
                            // read viewModel.topup.background
                            viewModelTopupBackground = viewModelTopup.background;
                        }


                        // read ColorUtils.getTextColor(viewModel.topup.background)
                        viewModelTopupTextColor = com.wellaza.tw.bind.ColorUtils.getTextColor(viewModelTopupBackground);
                        // read ColorUtils.getBackgroundColor(viewModel.topup.background)
                        viewModelTopupBackgroundColor = com.wellaza.tw.bind.ColorUtils.getBackgroundColor(viewModelTopupBackground);
            }
            // 0xd is strPrice (0x1) | viewModel | invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.strPrice
                            viewModelStrPrice = viewModel.strPrice;
                        }
                        // Slot 0 routes later strPrice changes to onPriceChange; null drops the
                        // earlier observer.
                        updateRegistration(0, viewModelStrPrice);


                        if (viewModelStrPrice != null) {
                            // read viewModel.strPrice.get()
                            viewModelPriceGet = viewModelStrPrice.get();
                        }


                        // read viewModel.strPrice != null ? viewModel.strPrice.get() : null
                        viewModelPriceJavaLangObjectNullViewModelPriceGet = ((viewModelStrPrice) != (null)) ? (viewModelPriceGet) : (null);
            }
            // 0xe is strPoint (0x2) | viewModel | invalidateAll, and slot 1 routes strPoint
            // changes to onPointChange.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.strPoint
                            viewModelStrPoint = viewModel.strPoint;
                        }
                        updateRegistration(1, viewModelStrPoint);


                        if (viewModelStrPoint != null) {
                            // read viewModel.strPoint.get()
                            viewModelPointGet = viewModelStrPoint.get();
                        }


                        // read viewModel.strPoint != null ? viewModel.strPoint.get() : null
                        viewModelPointJavaLangObjectNullViewModelPointGet = ((viewModelStrPoint) != (null)) ? (viewModelPointGet) : (null);
            }
        }
        // The card listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardTopup.setOnClickListener(mInternalCallCardTopupAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoint, viewModelPointJavaLangObjectNullViewModelPointGet);
        }
        // The background, the subtitle and the card-type name's text colour all come from topup,
        // so they share mask 0xc. The card-type name's text itself is not set in this method.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBackground, viewModelTopupBackgroundColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, viewModelTopupSubtitle);
            this.txtCardTypeName.setTextColor(viewModelTopupTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its strPrice is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, viewModelPriceJavaLangObjectNullViewModelPriceGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.wellaza.tw.payment.topupmenu.adapter.TopupItemViewModel viewModel = mViewModel;



        // Only one listener exists, so sourceId is not checked. A click with no view model set is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


                // viewModel.onTopupClick()
                viewModel.onTopupClick();
        }
    }
    @NonNull
    public static VhTopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhTopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates vh_topup under root, attaches it only if attachToRoot is set,
        // and returns the binding.
        return android.databinding.DataBindingUtil.<VhTopupBinding>inflate(inflater, com.wellaza.tw.R.layout.vh_topup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VhTopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhTopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.wellaza.tw.R.layout.vh_topup, null, false), bindingComponent);
    }
    @NonNull
    public static VhTopupBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhTopupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view whose tag is not that of vh_topup is refused with a RuntimeException that
        // names the tag found.
        if (!"layout/vh_topup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhTopupBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.strPrice
        flag 1 (0x2L): viewModel.strPoint
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
