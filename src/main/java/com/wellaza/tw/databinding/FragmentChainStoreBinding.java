/*
 * Binds the chain-store fragment layout to a ChainStoreViewModel. The pay button is shown only
 * when the view model's canPayment flag is true and the territory id read from StorageUtils is 0,
 * and pay clicks are passed to the view model along with the stored token. Bits in mDirtyFlags
 * record what changed: setViewModel, the canPayment callback and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears those bits and applies only the view
 * updates they cover. Instances are obtained through the static inflate and bind factories.
 */
package com.wellaza.tw.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

public class FragmentChainStoreBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the array returned by mapBindings, covering slots 2 to 4 only;
     * slot 0 (the root) and slot 1 (the pay button) are not listed and are located by their tags,
     * which the constructor then resets.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;

    public final com.viewpagerindicator.CirclePageIndicator indicator;

    public final android.support.v7.widget.RecyclerView recyclerView;

    private final android.widget.LinearLayout payButton;

    public final com.wellaza.tw.common.pager.MyViewPager viewPager;

    // variables

    private com.wellaza.tw.store.chain.ChainStoreViewModel viewModel;

    /**
     * Bit 0x1 means canPayment changed, 0x2 means the view model was replaced, and 0x4 means a
     * full refresh that also attaches the click listener; 0x8 and 0x10 are set during a pass to
     * record which visibility branch was taken. Starting at -1 (every bit set) keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentChainStoreBinding(android.databinding.DataBindingComponent bindingComponent,
                                     View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model's canPayment,
        // registered in executeBindings.
        super(bindingComponent, root, 1);

        // Resolves 5 views into an array indexed by slot: 0 is the root coordinator layout, 1 the
        // pay button, and 2 to 4 the indicator, pager and recycler view found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.indicator = (com.viewpagerindicator.CirclePageIndicator) bindings[2];
        this.payButton = (android.widget.LinearLayout) bindings[1];
        this.payButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.viewPager = (com.wellaza.tw.common.pager.MyViewPager) bindings[3];

        setRootTag(root);
        // listeners
        this.payButtonListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The listener is created before this call, so the pass it schedules, which attaches
        // payButtonListener under bit 0x4, finds the field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than OR-ing, and 0x4 alone is enough because both sections of
                // executeBindings test a mask containing it (0x7 and 0x4), so visibility and the
                // click listener are both recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.store.chain.ChainStoreViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then treats canPayment as false and hides the
     * pay button.
     */
    public void setViewModel(com.wellaza.tw.store.chain.ChainStoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.store.chain.ChainStoreViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCanPaymentChange((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1; any other field id is ignored and
     * reported as not handled.
     */
    private boolean onCanPaymentChange(android.databinding.ObservableBoolean canPayment, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelCanPaymentGet = false;
        int viewModelCanPaymentViewVISIBLEViewGONE = 0;
        com.wellaza.tw.store.chain.ChainStoreViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelCanPayment = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canPayment
                    viewModelCanPayment = viewModel.canPayment;
                }
                // Re-registering slot 0 on each pass that touches this value means that after
                // setViewModel the old canPayment no longer drives rebinds, and the new one is
                // observed instead (or nothing is, when it is null).
                updateRegistration(0, viewModelCanPayment);

                if (viewModelCanPayment != null) {
                    // read viewModel.canPayment.get()
                    viewModelCanPaymentGet = viewModelCanPayment.get();
                }
            // the pay button is only offered when the stored territory id is 0
            viewModelCanPaymentGet = viewModelCanPaymentGet & (((com.wellaza.tw.utils.StorageUtils.getTerrId(getRoot().getContext()))) == (0));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCanPaymentGet) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (viewModel.canPayment.get() && terrId == 0) ? View.VISIBLE : View.GONE
                viewModelCanPaymentViewVISIBLEViewGONE = ((viewModelCanPaymentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on a full refresh and
        // not on each canPayment change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.payButton.setOnClickListener(payButtonListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.payButton.setVisibility(viewModelCanPaymentViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.wellaza.tw.store.chain.ChainStoreViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The token is read from storage at click time, not at bind time; with no view model
            // set, the click does nothing.
            viewModel.onPayButtonClicked(((com.wellaza.tw.utils.StorageUtils.getToken(getRoot().getContext()))));
        }
    }
    private final android.databinding.generated.callback.OnClickListener payButtonListener;
    /**
     * Factories that take a parent go through DataBindingUtil with the layout id; the ones without
     * a parent inflate a detached view and pass it to bind.
     */
    public static FragmentChainStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChainStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentChainStoreBinding>inflate(inflater, com.wellaza.tw.R.layout.fragment_chain_store, root, attachToRoot, bindingComponent);
    }
    public static FragmentChainStoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChainStoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellaza.tw.R.layout.fragment_chain_store, null, false), bindingComponent);
    }
    public static FragmentChainStoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChainStoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout is
        // never cast into these fields.
        if (!"layout/fragment_chain_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChainStoreBinding(bindingComponent, view);
    }
}
