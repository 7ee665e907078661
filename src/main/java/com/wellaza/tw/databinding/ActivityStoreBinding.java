/*
 * Binds the store activity layout. It walks the inflated view tree once, keeps typed references to
 * the toolbar, pager and page indicator, and forwards a StoreViewModel into the included loading
 * layout. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the object lock and pushes the view model into
 * loadingBinding. Every static factory ends in the constructor, either after inflating
 * activity_store or after checking the tag of a view that already exists.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.store.StoreViewModel;
import com.viewpagerindicator.CirclePageIndicator;

public class ActivityStoreBinding extends ViewDataBinding  {

    /**
     * Slot 1 (the container) holds an included loading layout whose binding goes into slot 2, out
     * of six slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, 
            new String[] {"loading"},
            new int[] {2},
            new int[] {R.layout.loading});
        // Maps plain view ids to slots 3 to 5 so mapBindings can find views that have no binding
        // tag; slot 0 is always the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.viewPager, 4);
        viewIds.put(R.id.indicator, 5);
    }
    // views
    public final CirclePageIndicator indicator;
    private final CoordinatorLayout rootLayout;
    private final RelativeLayout container;
    private final LoadingBinding loadingBinding;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    // variables
    private StoreViewModel viewModel;

    public ActivityStoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single pass over the tree fills all six slots, and each cast below relies on the slot
        // numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.indicator = (CirclePageIndicator) bindings[5];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root and container were found through their binding tags, which are cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.loadingBinding = (LoadingBinding) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with the invalidate bit set, so the first executeBindings hands the view model to
        // the loading layout even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Assigning it rather than OR-ing drops other
                // pending bits, and executeBindings treats 0x2 alone as enough.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the loading
        // layout.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout counts as pending here, because
        // executeBindings flushes it.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only BR.viewModel is accepted, and any other id returns false. The cast throws
            // ClassCastException if the object is not a StoreViewModel.
            case BR.viewModel :
                setViewModel((com.wellaza.tw.store.StoreViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view model change. A null view model is accepted and is forwarded as
            // null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public StoreViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StoreViewModel viewModel = this.viewModel;

        // Example: after construction the flags are 0x2, and setViewModel makes them 0x3. Either
        // bit matches the 0x3 mask, so the current view model goes to the loading layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingBinding.setViewModel(viewModel);
        }
        // Runs the loading layout's pending bindings now instead of leaving them to its own
        // scheduled pass, so both layouts update together.
        loadingBinding.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_store through DataBindingUtil, which can attach the result to root.
        return (ActivityStoreBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_store, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_store, null, false), bindingComponent);
    }
    public static ActivityStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_store carries this tag. Any other view, such as one from a
        // different layout, is rejected with a RuntimeException.
        if (!"layout/activity_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreBinding(bindingComponent, view);
    }
}
