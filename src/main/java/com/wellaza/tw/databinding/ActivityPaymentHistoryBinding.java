/*
 * Binds the payment history layout's views to a HistoryViewModel. Each of the view model's four
 * observables (reward, cash and total point strings, and the isNeoStar flag) sets one bit in a
 * shared dirty-flag word when it changes, and setting the view model or invalidating sets further
 * bits. Every change requests a rebind. executeBindings later snapshots and clears the flags under
 * the object lock, re-reads only the observables whose bits are set, re-registers on them, and
 * pushes text and a background color into the summary views. The static inflate and bind methods
 * build an instance from the layout, and bind checks the root view's tag first.
 */
package com.wellaza.tw.databinding;

import android.databinding.DynamicUtil;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

public class ActivityPaymentHistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views reached without a binding expression to their slots in the array
     * mapBindings returns: toolbar to 5, recyclerView to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.LinearLayout summaryLayout;
    private final android.widget.TextView totalPointText;
    private final android.widget.TextView cashPointText;
    private final android.widget.TextView rewardPointText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.wellaza.tw.payment.history.HistoryViewModel viewModel;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityPaymentHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observables this binding can listen to, matching local field ids
        // 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the layout's 7 views into an array indexed 0 to 6. Slots 0 to 4 are found
        // through view tags, which are cleared below once captured, and slots 5 and 6 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[1];
        this.summaryLayout.setTag(null);
        this.totalPointText = (android.widget.TextView) bindings[2];
        this.totalPointText.setTag(null);
        this.cashPointText = (android.widget.TextView) bindings[3];
        this.cashPointText.setTag(null);
        this.rewardPointText = (android.widget.TextView) bindings[4];
        this.rewardPointText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 stands for a full refresh, and every mask tested in executeBindings
            // includes it, so all four view groups are recomputed. Assigning instead of OR-ing
            // drops other pending bits, which 0x20 already covers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the initial -1 before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.wellaza.tw.payment.history.HistoryViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.wellaza.tw.payment.history.HistoryViewModel viewModel) {
        // Only the flag update is under the lock. Bit 0x10 is part of every mask in
        // executeBindings, so a new view model, or null, refreshes all four view groups and
        // re-registers on its observables.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.payment.history.HistoryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings: 0 reward,
        // 1 cash, 2 total, 3 isNeoStar. Returning true marks the change as needing a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrRewardPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStrCashPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStrTotalPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNeoStar((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelStrRewardPoint(android.databinding.ObservableField<java.lang.String> ViewModelStrRewardPoint, int fieldId) {
        // Only a whole-value change sets the reward bit 0x1; any other field id is ignored and
        // returns false.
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
    private boolean onChangeViewModelStrCashPoint(android.databinding.ObservableField<java.lang.String> ViewModelStrCashPoint, int fieldId) {
        // Same pattern as the reward handler, setting the cash bit 0x2.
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
    private boolean onChangeViewModelStrTotalPoint(android.databinding.ObservableField<java.lang.String> ViewModelStrTotalPoint, int fieldId) {
        // Same pattern, setting the total bit 0x4.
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
    private boolean onChangeViewModelIsNeoStar(android.databinding.ObservableBoolean ViewModelIsNeoStar, int fieldId) {
        // Same pattern, setting the isNeoStar bit 0x8.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while the rest of this method
        // runs set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNeoStarViewDrawableColorColorNeostarViewDrawableColorColorPrimary = 0;
        java.lang.String viewModelStrCashPointGet = null;
        java.lang.String viewModelStrTotalPointGet = null;
        com.wellaza.tw.payment.history.HistoryViewModel viewModel = this.viewModel;
        java.lang.String rewardPointTextAndroidStringPayment_reward_total_pointViewModelStrRewardPoint = null;
        boolean viewModelIsNeoStarGet = false;
        java.lang.String cashPointTextAndroidStringPayment_cash_total_pointViewModelStrCashPoint = null;
        android.databinding.ObservableField<java.lang.String> viewModelStrRewardPoint = null;
        android.databinding.ObservableField<java.lang.String> viewModelStrCashPoint = null;
        android.databinding.ObservableBoolean viewModelIsNeoStar = null;
        android.databinding.ObservableField<java.lang.String> viewModelStrTotalPoint = null;
        java.lang.String viewModelStrRewardPointGet = null;

        // 0x3f is the union of bits 0x1 to 0x20. Each inner test combines one observable's bit
        // with 0x10 (view model set) and 0x20 (invalidate). For example, a cash change alone gives
        // flags 0x2, which passes only the 0x32 test, so only the cash text is rebuilt.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelStrRewardPoint = viewModel.strRewardPoint;
                    }
                    // Registering slot 0 ties the listener to the current reward observable; with
                    // a null view model the observable passed is null.
                    updateRegistration(0, viewModelStrRewardPoint);


                    if (viewModelStrRewardPoint != null) {
                        viewModelStrRewardPointGet = viewModelStrRewardPoint.get();
                    }


                    // The string resource is used as a format pattern with the point string as its
                    // one argument. When the view model or its value is null, the argument is
                    // null.
                    rewardPointTextAndroidStringPayment_reward_total_pointViewModelStrRewardPoint = String.format(rewardPointText.getResources().getString(R.string.payment_reward_total_point), viewModelStrRewardPointGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        viewModelStrCashPoint = viewModel.strCashPoint;
                    }
                    updateRegistration(1, viewModelStrCashPoint);


                    if (viewModelStrCashPoint != null) {
                        viewModelStrCashPointGet = viewModelStrCashPoint.get();
                    }


                    // Built the same way as the reward text, from its own format resource.
                    cashPointTextAndroidStringPayment_cash_total_pointViewModelStrCashPoint = String.format(cashPointText.getResources().getString(R.string.payment_cash_total_point), viewModelStrCashPointGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        viewModelIsNeoStar = viewModel.isNeoStar;
                    }
                    updateRegistration(3, viewModelIsNeoStar);


                    if (viewModelIsNeoStar != null) {
                        viewModelIsNeoStarGet = viewModelIsNeoStar.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsNeoStarGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A true isNeoStar picks colorNeostar, otherwise colorPrimary. A null view
                    // model or flag leaves the boolean at false, so colorPrimary is used.
                    viewModelIsNeoStarViewDrawableColorColorNeostarViewDrawableColorColorPrimary = ((viewModelIsNeoStarGet) ? (DynamicUtil.getColorFromResource(summaryLayout, R.color.colorNeostar)) : (DynamicUtil.getColorFromResource(summaryLayout, R.color.colorPrimary)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        viewModelStrTotalPoint = viewModel.strTotalPoint;
                    }
                    updateRegistration(2, viewModelStrTotalPoint);


                    if (viewModelStrTotalPoint != null) {
                        // Total points are shown as the raw string, with no format resource.
                        viewModelStrTotalPointGet = viewModelStrTotalPoint.get();
                    }
            }
        }
        // The view writes repeat the read-phase masks, so each view is touched only when its own
        // observable, the view model or a full invalidate changed.
        if ((dirtyFlags & 0x38L) != 0) {

            // The chosen color is wrapped as a color drawable and set as the summary layout's
            // background.
            ViewBindingAdapter.setBackground(this.summaryLayout, Converters.convertColorToDrawable(viewModelIsNeoStarViewDrawableColorColorNeostarViewDrawableColorColorPrimary));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPointText, viewModelStrTotalPointGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cashPointText, cashPointTextAndroidStringPayment_cash_total_pointViewModelStrCashPoint);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPointText, rewardPointTextAndroidStringPayment_reward_total_pointViewModelStrRewardPoint);
        }
    }

    public static ActivityPaymentHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Overloads without a component use the default DataBindingComponent.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaymentHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPaymentHistoryBinding>inflate(inflater, R.layout.activity_payment_history, parent, attachToParent, bindingComponent);
    }
    public static ActivityPaymentHistoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaymentHistoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.activity_payment_history, null, false), bindingComponent);
    }
    public static ActivityPaymentHistoryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaymentHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag names the layout the root came from. A root with any other tag, or none, fails
        // with a RuntimeException instead of being bound over the wrong views.
        if (!"layout/activity_payment_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentHistoryBinding(bindingComponent, view);
    }
}
