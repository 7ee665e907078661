/*
 * Binds a card group item view model to a row made of a clickable container, an image and two text
 * views. A caller gets an instance through inflate or bind, then sets the view model through
 * setViewModel or setVariable. Each such call sets a bit in mDirtyFlags and requests a rebind, and
 * so does each change reported by one of the view model's three observable string fields through
 * onFieldChange. executeBindings later takes and clears those bits under the instance lock, then
 * pushes only the values whose bits were set to the image loader and text views.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

public class VhCardGroupItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root container at bindings index 0 and the only view exposed; the other three are private
     * because only executeBindings writes them.
     */
    public final android.widget.LinearLayout clickBlock;
    // views
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.wellaza.tw.main.home.adapter.card_group.adapter.CardGroupItemViewModel mViewModel;

    public VhCardGroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observable slots, matching ids 0 to 2 passed to updateRegistration
        // for name, eventTypeName and imageUrl.
        super(bindingComponent, root, 3);
        // Collects the four tagged views into an array indexed 0 to 3; there are no included
        // layouts and no views found by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.clickBlock = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view during mapping, leaving only the root tagged by
        // setRootTag.
        this.clickBlock.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this replaces it with the single
        // full-refresh bit, so the first executeBindings writes every view even with no view model
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is in every mask executeBindings tests (0x19, 0x1a, 0x1c), so this bit
                // alone forces all three views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a change that arrived during a
            // running pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell the variable is not
     * part of this layout; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 6: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.wellaza.tw.main.home.adapter.card_group.adapter.CardGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.wellaza.tw.main.home.adapter.card_group.adapter.CardGroupItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model makes all three of its fields be
            // re-read and re-registered; null is accepted and leads to a null image URL and null
            // texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.main.home.adapter.card_group.adapter.CardGroupItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a field registered through updateRegistration notifies; localFieldId is the slot
     * number that registration used.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEventTypeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the view dirty; any other fieldId returns
            // false and no rebind follows.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEventTypeName(android.databinding.ObservableField<java.lang.String> ViewModelEventTypeName, int fieldId) {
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
    private boolean onChangeViewModelImageUrl(android.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Copying and zeroing under the lock means a change arriving while views are written
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        com.wellaza.tw.main.home.adapter.card_group.adapter.CardGroupItemViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelEventTypeNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.databinding.ObservableField<java.lang.String> viewModelEventTypeName = null;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is full refresh, view model or name; for example a name change alone (0x1)
            // enters here but fails 0x1a and 0x1c, so only the name text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Runs even when viewModelName is null, so slot 0 drops its listener on a previous
                // view model's field rather than keeping it.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventTypeName
                    viewModelEventTypeName = viewModel.eventTypeName;
                }
                updateRegistration(1, viewModelEventTypeName);

                if (viewModelEventTypeName != null) {
                    // read viewModel.eventTypeName.get()
                    viewModelEventTypeNameGet = viewModelEventTypeName.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(2, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }
        // Same mask as the read above, so the loader only gets a value read in this pass; a null
        // URL is passed on as is.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.wellaza.tw.bind.CustomBindingAdapter.loadImage(this.mboundView1, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or field gives null here, and the adapter sets that as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEventTypeNameGet);
        }
    }

    public static VhCardGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VhCardGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (VhCardGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.vh_card_group_item, root,
                attachToRoot, bindingComponent);
    }

    public static VhCardGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VhCardGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the root view to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.vh_card_group_item, null, false), bindingComponent);
    }

    public static VhCardGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VhCardGroupItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not the one on this layout's root, so a view from another
        // layout is never wrapped by this binding.
        if (!"layout/vh_card_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhCardGroupItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.eventTypeName
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
