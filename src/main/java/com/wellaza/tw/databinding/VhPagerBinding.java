/*
 * Binds the vh_pager layout, a LinearLayout holding a MyViewPager, and exposes the pager as a
 * public field for callers to configure. The layout has no variables or observables, so the dirty
 * flag only records that the first pass is pending, and executeBindings just clears it. Every
 * static inflate or bind factory ends in the constructor, which maps the view tree once and queues
 * a rebind.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellaza.tw.R;
import com.wellaza.tw.common.pager.MyViewPager;

public class VhPagerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the array that mapBindings returns, read back below as
        // bindings[1]; slot 0 is the root.
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    
    // views
    private final LinearLayout rootLayout;
    public final MyViewPager viewPager;
    
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit
     * 0x1.
     */
    private long dirtyFlags = -1;
    
    public VhPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the array for the root plus the pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (MyViewPager)bindings[1];
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables in the layout, every id is rejected.
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets an invalidateAll that arrives mid-pass set the
        // flag again for a fresh pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    public static VhPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VhPagerBinding>inflate(inflater, R.layout.vh_pager, root, attachToRoot, bindingComponent);
    }
    
    public static VhPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached and its layout params are not
        // resolved against a container.
        return bind(inflater.inflate(R.layout.vh_pager, null, false), bindingComponent);
    }
    
    public static VhPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag contains the layout ID, ensuring that we're not binding to the incorrect layout.
        if (!"layout/vh_pager_0".equals(view.getTag())) {
            // A view with a null tag also fails the equals check and ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhPagerBinding(bindingComponent, view);
    }
}
