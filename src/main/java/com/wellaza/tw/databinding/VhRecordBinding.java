/*
 * Shows one RedeemRecord in a vh_record row: its position counted from 1, its redeem time, and its
 * quantity followed by "點". setItem sets bit 0x1 and asks for a rebind, and executeBindings then
 * writes all three texts. The record's fields are plain values with no listeners, so a change to a
 * field of the same record only appears after setItem or invalidateAll is called again.
 */
package com.wellaza.tw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;

public class VhRecordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout recordRoot;
    @NonNull
    private final android.widget.TextView positionText;
    @NonNull
    private final android.widget.TextView redeemTimeText;
    @NonNull
    private final android.widget.TextView quantityText;
    // variables
    private com.wellaza.tw.model.json.object.RedeemRecord item;

    // runtime flags: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public VhRecordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots, because every value comes from plain fields of the record.
        super(bindingComponent, root, 0);
        // All four views are found by their layout tags, so sViewsWithIds stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recordRoot = (android.widget.LinearLayout) bindings[0];
        this.recordRoot.setTag(null);
        this.positionText = (android.widget.TextView) bindings[1];
        this.positionText.setTag(null);
        this.redeemTimeText = (android.widget.TextView) bindings[2];
        this.redeemTimeText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[3];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, inside the 0x3 mask that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item :
                setItem((com.wellaza.tw.model.json.object.RedeemRecord) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.wellaza.tw.model.json.object.RedeemRecord item) {
        this.item = item;
        synchronized(this) {
            // 0x1 is the item bit; it always leads to all three texts being rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.wellaza.tw.model.json.object.RedeemRecord getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can request a rebind.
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
        int itemPosition = 0;
        java.lang.String itemRedeemTime = null;
        java.lang.String positionString = null;
        java.lang.String quantityString = null;
        com.wellaza.tw.model.json.object.RedeemRecord item = this.item;
        // 0x3 is item (0x1) or full rebind (0x2). Example: position 4 and quantity 30 give "5" and
        // "30點".
        if ((dirtyFlags & 0x3L) != 0) {
            int itemQuantity;
            if (item != null) {
                itemQuantity = item.quantity;
                itemPosition = item.position;
                itemRedeemTime = item.redeem_time;
            } else {
                // For a null item the position stays 0 and the time stays null, so the row shows
                // "1", no time and "0點".
                itemQuantity = 0;
            }
            // positions are shown starting at 1
            positionString = String.valueOf(itemPosition + 1);
            quantityString = String.valueOf(itemQuantity) + ("點");
        }
        // Both masks are the same, so the texts are set exactly when they were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, positionString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.redeemTimeText, itemRedeemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityString);
        }
    }
    @NonNull
    public static VhRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VhRecordBinding>inflate(inflater, com.wellaza.tw.R.layout.vh_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VhRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellaza.tw.R.layout.vh_record, null, false), bindingComponent);
    }
    @NonNull
    public static VhRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of vh_record carries this tag; any other view throws before a binding
        // is built.
        if (!"layout/vh_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new VhRecordBinding(bindingComponent, view);
    }
}
