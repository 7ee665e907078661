/*
 * Binds a PinViewModel to the vh_pin layout. The view model's isEnable field chooses which of the
 * two boxes is shown, its imageUrl field sets the image loaded into imgPin, and a click on the
 * root box calls onPinClick. Setters and field-change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and updates only the views
 * they touch. Every inflate and bind factory ends in the constructor, which maps the views,
 * creates the click callback and marks everything dirty so the first pass sets every view.
 */
package com.wellaza.tw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.CustomBindingAdapter;

public class VhPinBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgPinBg has no binding expression, so mapBindings finds it by id; 4 is its index in the
        // bindings array the constructor reads.
        sViewsWithIds.put(R.id.img_pin_bg, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout boxPinSolid;
    @NonNull
    public final android.widget.ImageView imgPinBg;
    @NonNull
    private final android.widget.RelativeLayout boxPinRoot;
    @NonNull
    private final android.widget.RelativeLayout boxPinLocked;
    @NonNull
    private final android.widget.ImageView imgPin;
    // variables
    private com.wellaza.tw.store.reward.adapter.adapter.PinViewModel viewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener;

    // runtime flags: 0x1 isEnable, 0x2 imageUrl, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public VhPinBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable-field slots this binding can listen on: slot 0 for
        // isEnable and slot 1 for imageUrl, matching onFieldChange and the updateRegistration
        // calls.
        super(bindingComponent, root, 2);
        // The bindings array has 5 entries: indices 0 to 3 are views found by their layout tags,
        // and index 4 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.boxPinSolid = (android.widget.RelativeLayout) bindings[3];
        // Clearing the tag removes the marker mapBindings used to find this view, so getTag on it
        // no longer returns that marker.
        this.boxPinSolid.setTag(null);
        this.imgPinBg = (android.widget.ImageView) bindings[4];
        this.boxPinRoot = (android.widget.RelativeLayout) bindings[0];
        this.boxPinRoot.setTag(null);
        this.boxPinLocked = (android.widget.RelativeLayout) bindings[1];
        this.boxPinLocked.setTag(null);
        this.imgPin = (android.widget.ImageView) bindings[2];
        this.imgPin.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The field starts at -1 (all bits set), but invalidateAll replaces that with the
        // full-rebind bit before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests (0xd, 0xe, 0x8), so a full rebind
                // recomputes every view whatever other bits were set.
                mDirtyFlags = 0x8L;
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
                setViewModel((com.wellaza.tw.store.reward.adapter.adapter.PinViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.wellaza.tw.store.reward.adapter.adapter.PinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new view model makes the next pass re-read both
            // fields and move both listener registrations to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.store.reward.adapter.adapter.PinViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slot numbers passed to updateRegistration: 0 is isEnable and 1 is
        // imageUrl; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onIsEnableChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onImageUrlChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIsEnableChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnable, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all (the id ObservableField uses when its value is
            // set) marks the field dirty; any other id returns false and asks for no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onImageUrlChanged(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEnableViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsEnableGet = null;
        java.lang.String viewModelImageUrlGet = null;
        int viewModelIsEnableViewVISIBLEViewGONE = 0;
        com.wellaza.tw.store.reward.adapter.adapter.PinViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsEnable = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isEnable (0x1), viewModel (0x4) and full rebind (0x8). For example,
            // setViewModel alone leaves 0x4, and 0x4 & 0xd = 0x4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.isEnable : null
                    viewModelIsEnable = ((viewModel) != (null)) ? viewModel.isEnable : null;
                    // Moves listener slot 0 onto the current isEnable field, or drops it when that
                    // field is null.
                    updateRegistration(0, viewModelIsEnable);

                    // read viewModel.isEnable.get()
                    viewModelIsEnableGet = (((viewModelIsEnable) != (null))?(viewModelIsEnable.get()):(null));

                    if ((dirtyFlags & 0xdL) != 0) {
                        // safeUnbox treats a null Boolean as false.
                        if(safeUnbox(viewModelIsEnableGet)) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        } else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // If the view model, its field or its value is null, both visibilities stay 0,
                    // which is View.VISIBLE, so both boxes are shown.
                    if (viewModelIsEnableGet != null) {
                        // read viewModel.isEnable.get() ? View.GONE : View.VISIBLE
                        viewModelIsEnableViewGONEViewVISIBLE = ((viewModelIsEnableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isEnable.get() ? View.VISIBLE : View.GONE
                        viewModelIsEnableViewVISIBLEViewGONE = ((viewModelIsEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0xe is imageUrl (0x2), viewModel (0x4) and full rebind (0x8); a change to isEnable
            // alone skips the image.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.imageUrl : null
                    viewModelImageUrl = ((viewModel) != (null)) ? viewModel.imageUrl : null;
                    updateRegistration(1, viewModelImageUrl);

                // With no view model or no field, a null url is passed to loadImage.
                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When isEnable is true, boxPinSolid is GONE and boxPinLocked is VISIBLE; when false,
            // the reverse.
            this.boxPinSolid.setVisibility(viewModelIsEnableViewGONEViewVISIBLE);
            this.boxPinLocked.setVisibility(viewModelIsEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind; it reads viewModel when clicked, so
            // replacing the view model needs no new listener.
            this.boxPinRoot.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CustomBindingAdapter.loadImage(this.imgPin, viewModelImageUrlGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.wellaza.tw.store.reward.adapter.adapter.PinViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPinClick();
        }
    }
    @NonNull
    public static VhPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VhPinBinding>inflate(inflater, com.wellaza.tw.R.layout.vh_pin, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VhPinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhPinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the parent's layout params are not applied to the root.
        return bind(inflater.inflate(com.wellaza.tw.R.layout.vh_pin, null, false), bindingComponent);
    }
    @NonNull
    public static VhPinBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhPinBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of vh_pin carries this tag; any other view throws before a binding is
        // built.
        if (!"layout/vh_pin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new VhPinBinding(bindingComponent, view);
    }
}
