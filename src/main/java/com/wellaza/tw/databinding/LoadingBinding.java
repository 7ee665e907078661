/*
 * Keeps a ProgressBar's visibility in step with a LoadingViewModel's isLoading flag by way of a
 * dirty-flag bitmask. setViewModel, or a change event from the observed isLoading, sets a bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, registers
 * on the current isLoading and turns true into VISIBLE and false into GONE. Every static inflate
 * and bind factory ends in the constructor, which marks the binding dirty so the first pass always
 * runs.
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
 * Binds the loading layout, a single progress view that is shown while the view model's isLoading
 * is true. The parents that include it hand it their own LoadingViewModel subclass.
 */
public class LoadingBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views listed by id, mapBindings finds the single bound view
     * by its binding tag alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ProgressBar progressBar;
    // variables
    private com.wellaza.tw.common.LoadingViewModel mViewModel;

    public LoadingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, local field id 0, for viewModel.isLoading.
        super(bindingComponent, root, 1);
        // The array has one slot, and slot 0 is the progress bar, the only tagged view in this
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.progressBar = (android.widget.ProgressBar) bindings[0];
        // The tag is needed only while mapBindings looks the view up, so it is cleared afterwards.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before any view model is set; with no model isLoading reads
        // as false, so the bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so other pending bits are replaced; any value inside
                // 0x7 makes the next pass recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value the field holds
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // variable id 6: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.wellaza.tw.common.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.wellaza.tw.common.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 marks a model swap; the view itself is only updated later in executeBindings,
        // not here.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.common.LoadingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an object registered through updateRegistration changes; slot 0 is whichever
     * isLoading the last pass registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean.set reports its change with BR._all, so that is the only id handled;
        // any other id returns false and causes no rebind.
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
        // Copying and clearing under the same lock the setters use means a change arriving during
        // the pass sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGet = false;
        com.wellaza.tw.common.LoadingViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // 0x7 covers an isLoading change, a model swap and a full invalidate, and any one of them
        // recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, viewModelIsLoading stays null and the value falls back to
                // false.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registering null when there is no view model drops the listener from the
                // previous model's isLoading.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            // Records on the local copy which branch applies, 0x10 for VISIBLE and 0x8 for GONE,
            // as the flag mapping lists.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, isLoading true gives VISIBLE; false or no view model gives GONE, which
            // also frees the bar's layout space.
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses the default binding component; DataBindingUtil.inflate builds the binding for
     * R.layout.loading.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LoadingBinding) DataBindingUtil.inflate(inflater, R.layout.loading, root,
                attachToRoot, bindingComponent);
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the new root directly.
     */
    public static LoadingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.loading, null, false), bindingComponent);
    }

    public static LoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The loading layout's root carries this tag, so a view from any other layout fails here,
        // and its tag is put in the message.
        if (!"layout/loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE is false: View.GONE
        flag 4 (0x10L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE is true: View.VISIBLE
    flag mapping end*/
}
