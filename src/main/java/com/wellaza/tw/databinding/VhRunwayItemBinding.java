/*
 * Binds a PagerItemViewModel to the single ImageView of vh_runway_item. The view model's imageUrl
 * field is loaded into the image through CustomBindingAdapter.loadImage, and a click on the image
 * calls onViewClicked. Changing the view model, a set on the url field or a full invalidation only
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, re-registers the url listener and reloads the image. All inflate and bind factories end in
 * the constructor, which marks everything dirty for the first pass.
 */
package com.wellaza.tw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.bind.CustomBindingAdapter;

public class VhRunwayItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The only view is found by its layout tag, so no id lookup is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView imgRunway;
    // variables
    private com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    // runtime flags: 0x1 imageUrl, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public VhRunwayItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observable slot: slot 0 listens on the current imageUrl field.
        super(bindingComponent, root, 1);
        // The bindings array has one entry, the ImageView at index 0, which is also the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imgRunway = (android.widget.ImageView) bindings[0];
        this.imgRunway.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is inside 0x7, and it alone triggers attaching
                // the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads its imageUrl field and moves the
            // slot 0 listener onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageUrlChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onImageUrlChanged(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) sets bit 0x1; any other id returns false and
            // asks for no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // 0x7 covers url (0x1), viewModel (0x2) and full rebind (0x4). For example, a set on
        // imageUrl leaves 0x1, so the image is reloaded while the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.imageUrl : null
                    viewModelImageUrl = ((viewModel) != (null)) ? viewModel.imageUrl : null;
                    // Moves the slot 0 listener to the current field, or drops it when the view
                    // model is null.
                    updateRegistration(0, viewModelImageUrl);

                // With no view model or no field, loadImage receives a null url.
                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CustomBindingAdapter.loadImage(this.imgRunway, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a full rebind and reads viewModel when
            // clicked, so it stays valid across view model changes.
            this.imgRunway.setOnClickListener(onClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.wellaza.tw.main.home.adapter.viewpager.adapter.PagerItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read at click time, so a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onViewClicked();
        }
    }
    @NonNull
    public static VhRunwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhRunwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VhRunwayItemBinding>inflate(inflater, com.wellaza.tw.R.layout.vh_runway_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VhRunwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhRunwayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the parent's layout params are not applied to the root.
        return bind(inflater.inflate(com.wellaza.tw.R.layout.vh_runway_item, null, false), bindingComponent);
    }
    @NonNull
    public static VhRunwayItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhRunwayItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of vh_runway_item carries this tag; any other view throws before a
        // binding is built.
        if (!"layout/vh_runway_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new VhRunwayItemBinding(bindingComponent, view);
    }
}
