/*
 * Shows a CardGroupViewModel's observable title in a TextView and exposes the show-more block and
 * the RecyclerView as public fields for the holder to wire up. Setting the view model, or a change
 * in the observed title field, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, registers on the current title field and pushes its value to the
 * text view. All the static inflate and bind factories lead to the constructor, which maps the
 * four views and marks the binding dirty.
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

/**
 * Binds one topic row of the home list: the topic title from the view model, plus the show-more
 * block and the horizontal store list, which the view holder sets up itself.
 */
public class VhCardGroupBinding extends ViewDataBinding {
    /**
     * No included layouts; the two tagged views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Neither has a binding tag, so both are found by id into the last two slots.
        sViewsWithIds.put(R.id.showMoreBlock, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private, because only executeBindings writes it, from viewModel.title.
     */
    private final android.widget.TextView titleText;
    /**
     * Public, because nothing in this binding fills them; their content comes from whoever holds
     * the binding.
     */
    public final android.view.View showMoreBlock;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.wellaza.tw.main.home.adapter.card_group.CardGroupViewModel mViewModel;

    public VhCardGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, local field id 0, for viewModel.title.
        super(bindingComponent, root, 1);
        // There are four slots: 0 is the root layout and 1 the title, both found by tag, while 2
        // and 3 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the two views found by tag; slots 2 and 3 were found by id and
        // keep theirs.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.showMoreBlock = (android.view.View) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // Schedules a first pass so the title is written even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; any bit inside 0x7 makes the next pass rewrite the
                // title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any set bit means pending, including the all-ones start value before
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel.
        boolean variableSet = true;
        // variable id 6: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.wellaza.tw.main.home.adapter.card_group.CardGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.wellaza.tw.main.home.adapter.card_group.CardGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 marks the model swap; the text view changes only in the next executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.main.home.adapter.card_group.CardGroupViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the title field registered by the last pass.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so that is the only id that marks the
            // title dirty.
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
        // Copying and clearing under the lock lets a title change during the pass schedule another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellaza.tw.main.home.adapter.card_group.CardGroupViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the title field stays null, and registering null drops the
                // listener on the previous model's title.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(0, viewModelTitle);

                // A missing model or a null field leaves the text as null.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The binding adapter skips the write when the new text equals what is already shown.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    public static VhCardGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VhCardGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the binding is built for R.layout.vh_card_group
        // under the given parent.
        return (VhCardGroupBinding) DataBindingUtil.inflate(inflater, R.layout.vh_card_group, root,
                attachToRoot, bindingComponent);
    }

    public static VhCardGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VhCardGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.vh_card_group, null, false), bindingComponent);
    }

    public static VhCardGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VhCardGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of vh_card_group carries this tag; any other view fails, and its tag is
        // put in the message.
        if (!"layout/vh_card_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhCardGroupBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
