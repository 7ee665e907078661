/*
 * Binds a payment history row of three TextViews (date, transaction type, point) to a
 * HistoryItemViewModel. Each of the model's four observables has its own registration slot and
 * dirty bit, and setViewModel and invalidateAll add bits of their own, so executeBindings re-reads
 * only the fields whose bits are set. Texts come straight from the observable strings, while the
 * isPositive flag picks one colour resource for all three labels at once. Every static inflate or
 * bind factory ends in the constructor, which maps the views and queues the first pass.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.payment.history.adapter.HistoryItemViewModel;

public class VhPaymentHistoryBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // With no id map, mapBindings finds every view through its tag, and none of them is
        // exposed publicly.
        sViewsWithIds = null;
    }
    
    // views
    private final LinearLayout rootLayout;
    private final TextView dateText;
    private final TextView pointText;
    private final TextView transactionTypeText;
    // variables
    private HistoryItemViewModel viewModel;
    
    /**
     * Bits: 0x1 isPositive, 0x2 date, 0x4 transaction_type, 0x8 point, 0x10 viewModel, 0x20 full
     * invalidation; higher bits are set only inside executeBindings.
     */
    private long dirtyFlags = -1;
    
    public VhPaymentHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 here counts observable slots (0 to 3 in onFieldChange); the 4 on the next line
        // counts mapped views, the root plus three labels.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView)bindings[1];
        this.dateText.setTag(null);
        this.pointText = (TextView)bindings[2];
        this.pointText.setTag(null);
        this.transactionTypeText = (TextView)bindings[3];
        this.transactionTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in every mask executeBindings tests, so a full invalidation rebinds both
            // text and colour.
            dirtyFlags = 0x20L;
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
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.payment.history.adapter.HistoryItemViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(HistoryItemViewModel viewModel) {
        // A null model is accepted: each text is set to null and all three labels take
        // colorNegative.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    public HistoryItemViewModel getViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in executeBindings, since each
        // cast depends on which observable was registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onIsPositiveChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onDateChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTransactionTypeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPointChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onIsPositiveChanged(ObservableBoolean isPositive, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    private boolean onDateChanged(ObservableField<String> date, int fieldId) {
        // As in the other handlers, only BR._all counts; any other field id returns false and
        // triggers nothing.
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    private boolean onTransactionTypeChanged(ObservableField<String> transactionType, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    private boolean onPointChanged(ObservableField<String> point, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked step means a change that lands mid-pass
        // marks new bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelIsPositive = null;
        ObservableField<String> viewModelDate = null;
        ObservableField<String> viewModelTransactionType = null;
        ObservableField<String> viewModelPoint = null;
        HistoryItemViewModel viewModel = this.viewModel;
        boolean viewModelIsPositiveGet = false;
        String viewModelDateGet = null;
        String viewModelTransactionTypeGet = null;
        String viewModelPointGet = null;
        int dateTextColor = 0;
        int pointTextColor = 0;
        int transactionTypeTextColor = 0;
        if ((dirtyFlags & 0x3fL) != 0) {
            
            // Mask 0x31 covers isPositive, viewModel and full invalidation, the only inputs that
            // can change the colours.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPositive
                    viewModelIsPositive = viewModel.isPositive;
                }
                // Slot 0 routes later isPositive changes to onIsPositiveChanged; passing null
                // removes any earlier listener.
                updateRegistration(0, viewModelIsPositive);
                if (viewModelIsPositive != null) {
                    // read viewModel.isPositive.get()
                    viewModelIsPositiveGet = viewModelIsPositive.get();
                }
                // The branch bits record which colour was chosen; they sit above 0x3f, so no later
                // mask in this method reacts to them.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsPositiveGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.isPositive.get() ? @color/colorPositive : @color/colorNegative
                transactionTypeTextColor = ((viewModelIsPositiveGet) ? (DynamicUtil.getColorFromResource(transactionTypeText, R.color.colorPositive)) : (DynamicUtil.getColorFromResource(transactionTypeText, R.color.colorNegative)));
                // Example: isPositive true gives colorPositive on all three labels, while false,
                // or a missing model or field, gives colorNegative.
                dateTextColor = ((viewModelIsPositiveGet) ? (DynamicUtil.getColorFromResource(dateText, R.color.colorPositive)) : (DynamicUtil.getColorFromResource(dateText, R.color.colorNegative)));
                pointTextColor = ((viewModelIsPositiveGet) ? (DynamicUtil.getColorFromResource(pointText, R.color.colorPositive)) : (DynamicUtil.getColorFromResource(pointText, R.color.colorNegative)));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
                // A date change alone (0x2) passes only this block and the date setText below,
                // leaving colours and other texts as they were.
                updateRegistration(1, viewModelDate);
                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.transaction_type
                    viewModelTransactionType = viewModel.transaction_type;
                }
                // Slot 2 routes later transaction_type changes to onTransactionTypeChanged.
                updateRegistration(2, viewModelTransactionType);
                if (viewModelTransactionType != null) {
                    // read viewModel.transaction_type.get()
                    viewModelTransactionTypeGet = viewModelTransactionType.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.point
                    viewModelPoint = viewModel.point;
                }
                // Slot 3 routes later point changes to onPointChanged; a null field leaves
                // viewModelPointGet null.
                updateRegistration(3, viewModelPoint);
                if (viewModelPoint != null) {
                    // read viewModel.point.get()
                    viewModelPointGet = viewModelPoint.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null date shows as empty text.
            TextViewBindingAdapter.setText(this.dateText, viewModelDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // All three colours are written together because they come from the one isPositive
            // value.
            this.dateText.setTextColor(dateTextColor);
            this.pointText.setTextColor(pointTextColor);
            this.transactionTypeText.setTextColor(transactionTypeTextColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.pointText, viewModelPointGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.transactionTypeText, viewModelTransactionTypeGet);
        }
    }
    
    public static VhPaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPaymentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VhPaymentHistoryBinding>inflate(inflater, R.layout.vh_payment_history, root, attachToRoot, bindingComponent);
    }
    
    public static VhPaymentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPaymentHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent container and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.vh_payment_history, null, false), bindingComponent);
    }
    
    public static VhPaymentHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPaymentHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag contains the layout ID, ensuring that we're not binding to the incorrect layout.
        if (!"layout/vh_payment_history_0".equals(view.getTag())) {
            // A view from any other layout, or with no tag at all, ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhPaymentHistoryBinding(bindingComponent, view);
    }
}
