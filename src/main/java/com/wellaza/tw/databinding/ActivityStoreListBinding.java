/*
 * Binds the store list activity layout. It exposes its RecyclerView and Toolbar and passes a
 * StoreListViewModel down to the included loading layout. Changes are recorded as bits in
 * mDirtyFlags: 0x1 for a new view model and 0x2 for a full invalidate. They are applied in
 * executeBindings, which takes and clears the bits under the lock before forwarding the view
 * model. The static inflate and bind methods produce an instance only for a view whose root
 * carries the activity_store_list layout tag.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.storelist.StoreListViewModel;

public class ActivityStoreListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // Five binding slots. Slot 1, the container, includes the loading layout, whose binding is
        // placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, 
            new String[] {"loading"},
            new int[] {2},
            new int[] {R.layout.loading});
        // The toolbar and RecyclerView are found by id into slots 3 and 4, because they have no
        // binding tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.recyclerView, 4);
    }
    // views
    private final CoordinatorLayout rootLayout;
    private final RelativeLayout container;
    private final LoadingBinding loadingBinding;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    // variables
    private StoreListViewModel viewModel;

    public ActivityStoreListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills the five slots in one traversal; the casts below must match the slot numbers
        // chosen above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root and container were located by binding tag, and those tags are removed after
        // mapping.
        this.rootLayout.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.loadingBinding = (LoadingBinding) bindings[2];
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass passes the view model, null until set, into the
        // loading layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats
                // as "forward the view model".
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidate to the included layout so a full rebind covers it as well.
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
        // The included layout's pending state is reported as this binding's own, since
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
            // Returns true only for BR.viewModel. A value of the wrong type fails the cast with
            // ClassCastException.
            case BR.viewModel :
                setViewModel((com.wellaza.tw.storelist.StoreListViewModel) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(StoreListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1. The new value, including null, reaches the loading layout on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public StoreListViewModel getViewModel() {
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setViewModel from
            // being lost; it sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StoreListViewModel viewModel = this.viewModel;

        // Example: flags 0x1 (new view model) or 0x2 (invalidate) both pass the 0x3 test, and
        // flags 0 skip the forwarding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.loadingBinding.setViewModel(viewModel);
        }
        // Flushes the included binding immediately so the loading layout reflects the new view
        // model in the same pass.
        loadingBinding.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_store_list via DataBindingUtil, optionally attaching it to root.
        return (ActivityStoreListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_store_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityStoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the tag is checked.
        return bind(inflater.inflate(R.layout.activity_store_list, null, false), bindingComponent);
    }
    public static ActivityStoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityStoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view is the tagged root of activity_store_list.
        if (!"layout/activity_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreListBinding(bindingComponent, view);
    }
}
