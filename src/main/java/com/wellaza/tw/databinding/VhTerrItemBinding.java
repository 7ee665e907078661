/*
 * Binds a row layout to a TerrViewModel, showing its name in a text view and mirroring its
 * observable isSelected flag in a checkbox. Changes are recorded as bits in mDirtyFlags:
 * isSelected is 0x1, the view model is 0x2 and full invalidation is 0x4. executeBindings applies
 * them later and re-reads only the affected values. Only isSelected is observed, while name is
 * read just when the view model is set or everything is invalidated. The static inflate and bind
 * helpers create instances and reject a root view whose tag does not match.
 */
package com.wellaza.tw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.common.TerrViewModel;

public class VhTerrItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.CheckBox chkSelected;
    // variables
    private TerrViewModel mViewModel;
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.TextView txtName;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public VhTerrItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, used for isSelected.
        super(bindingComponent, root, 1);
        // Positions 0 to 2 hold the root layout, the name text and the checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chkSelected = (android.widget.CheckBox) bindings[2];
        this.chkSelected.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.txtName = (android.widget.TextView) bindings[1];
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is part of both masks in executeBindings (0x7 and 0x6), so on its own it
                // refreshes the name and the checkbox.
                mDirtyFlags = 0x4L;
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
                setViewModel((TerrViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in both masks, so a new view model re-reads name and isSelected and moves the
     * registration to its isSelected.
     */
    public void setViewModel(@Nullable TerrViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public TerrViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIsSelectedChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Records bit 0x1 only for a BR._all notification, and returns false for any other field id.
     */
    private boolean onIsSelectedChange(android.databinding.ObservableBoolean isSelected, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes made during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        boolean viewModelIsSelectedGet = false;
        com.wellaza.tw.common.TerrViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsSelected = null;

        // 0x7 covers isSelected, viewModel and invalidateAll. When only isSelected changed (0x1),
        // this block runs but the inner 0x6 test fails, so the name is neither read nor rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                        // A null view model drops the earlier registration and leaves the value
                        // false, so the checkbox is unchecked.
                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = viewModel.isSelected;
                        }
                        updateRegistration(0, viewModelIsSelected);


                        if (viewModelIsSelected != null) {
                            // read viewModel.isSelected.get()
                            viewModelIsSelectedGet = viewModelIsSelected.get();
                        }
            // name is a plain field with no observer, so an in-place edit shows only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chkSelected, viewModelIsSelectedGet);
        }
    }
    @NonNull
    public static VhTerrItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhTerrItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VhTerrItemBinding>inflate(inflater, com.wellaza.tw.R.layout.vh_terr_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VhTerrItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhTerrItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellaza.tw.R.layout.vh_terr_item, null, false), bindingComponent);
    }
    @NonNull
    public static VhTerrItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhTerrItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view whose tag is not that of vh_terr_item is refused with a RuntimeException
        // that names the tag found.
        if (!"layout/vh_terr_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhTerrItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
