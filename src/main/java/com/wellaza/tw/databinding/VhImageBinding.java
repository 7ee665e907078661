/*
 * Binds a one-ImageView layout to an ImageViewModel, passing the model's observable imageUrl
 * string to CustomBindingAdapter.loadImage. The setter and the field listener only set dirty bits
 * and request a rebind. executeBindings then takes the bits, registers slot 0 on the current
 * imageUrl field and loads the image again. Any of the three dirty bits leads to a reload, since
 * the single mask 0x7 covers them all.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.CustomBindingAdapter;
import com.wellaza.tw.common.adapter.ImageViewModel;

public class VhImageBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = null;
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final ImageView imageView;
    // variables
    private ImageViewModel viewModel;

    public VhImageBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used as local field 0 for viewModel.imageUrl.
        super(bindingComponent, root, 1);
        final Object[]bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViews);
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is inside the 0x7 mask, so the next pass rereads the URL
                // and reloads.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ImageViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A new model, null included, makes the next pass read imageUrl from it and move the
            // slot-0 registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ImageViewModel getViewModel() {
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
    private boolean onImageUrlChanged(ObservableField<String> field, int fieldId) {
        // Only BR._all, the id an ObservableField reports on set, marks the URL dirty; returning
        // true leads the base class to rebind.
        switch (fieldId) {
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
            // The flags are copied and cleared under the lock, so a URL change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.wellaza.tw.common.adapter.ImageViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if(viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // With a null model or field this drops any earlier slot-0 registration, and
                // loadImage then receives null.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // Uses the same mask as the read above, so the URL passed is the one just read in this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
            CustomBindingAdapter.loadImage(this.imageView, viewModelImageUrlGet);
        }
    }
    // dirty flag
  /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public static VhImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VhImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VhImageBinding) DataBindingUtil.inflate(inflater, R.layout.vh_image, root, attachToRoot, bindingComponent);
    }

    public static VhImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VhImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vh_image, null, false), bindingComponent);
    }

    public static VhImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VhImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for vh_image with a RuntimeException naming the tag found.
        if (!"layout/vh_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhImageBinding(bindingComponent, view);
    }
}
