/*
 * Binds a small layout (a container, a logo ImageView and a name TextView) to a Store, passing its
 * logo_url to CustomBindingAdapter.loadImage and showing its store_name as text. Store is read
 * through plain fields, not observables. The views refresh only when setStore or invalidateAll
 * sets a dirty bit and a rebind runs; changes to fields of the same Store object are not seen
 * until then.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.CustomBindingAdapter;
import com.wellaza.tw.model.json.object.Store;

public class VhInfoWindowBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = null;
    }

    /**
     * Bit 0x1 is the store variable and 0x2 a full refresh. The all-ones start is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container;
    private final ImageView logoView;
    private final TextView nameView;
    // variables
    private Store store;

    public VhInfoWindowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing in Store is listened to.
        super(bindingComponent, root, 0);
        // Looks up the three tagged views: 0 container, 1 logo, 2 name.
        final Object[]bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViews);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.logoView = (android.widget.ImageView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.store is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.store :
                setStore((Store) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setStore(Store store) {
        this.store = store;
        synchronized(this) {
            // Sets the store bit, notifies observers of the new store, then schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }
    public Store getStore() {
        return store;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeLogoUrl = null;
        java.lang.String storeName = null;
        com.wellaza.tw.model.json.object.Store store = this.store;

        // Either bit rereads both fields; a null store yields null for the logo URL and the name.
        if ((dirtyFlags & 0x3L) != 0) {



                // read store.logo_url
                storeLogoUrl = ((store) == null) ? null : store.logo_url;
                // read store.store_name
                storeName = ((store) == null) ? null : store.store_name;
        }
        // Logo and name are always updated together under one mask.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.loadImage(this.logoView, storeLogoUrl);
            TextViewBindingAdapter.setText(this.nameView, storeName);
        }
    }
    // dirty flag
  /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
    public static VhInfoWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VhInfoWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VhInfoWindowBinding) DataBindingUtil.inflate(inflater, R.layout.vh_info_window, root, attachToRoot, bindingComponent);
    }

    public static VhInfoWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VhInfoWindowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vh_info_window, null, false), bindingComponent);
    }

    public static VhInfoWindowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VhInfoWindowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for vh_info_window with a RuntimeException naming the tag
        // found.
        if (!"layout/vh_info_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhInfoWindowBinding(bindingComponent, view);
    }
}
