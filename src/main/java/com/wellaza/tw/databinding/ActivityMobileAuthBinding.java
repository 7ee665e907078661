/*
 * Binds the activity_mobile_auth layout to a MobileAuthViewModel and a MobileAuthPresenter.
 * Changes to three observable view-model fields, or to either variable, set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies the affected values into the terr button label
 * and the two EditTexts. Typed text is written back to the view model through two inverse
 * listeners. Clicks on submitButton and getAuthText reach the presenter through numbered
 * callbacks.
 */
package com.wellaza.tw.databinding;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

public class ActivityMobileAuthBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id and placed in slot 6; slots 0 to 5 come from tagged views.
        sViewsWithIds.put(com.wellaza.tw.R.id.toolbar, 6);
    }
    // views
    private final android.widget.EditText accountEdit;
    private final android.widget.EditText authCodeEdit;
    private final android.widget.TextView getAuthText;
    /**
     * These two click wrappers are the only ones in this binding, so terrButton receives only its
     * label from the binding.
     */
    private final android.view.View.OnClickListener getAuthTextListener;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.Button submitButton;
    private final android.view.View.OnClickListener submitListener;
    private final android.widget.Button terrButton;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.wellaza.tw.auth.MobileAuthViewModel mViewModel;
    /**
     * The presenter is read when a click arrives, not during executeBindings.
     */
    private com.wellaza.tw.auth.MobileAuthPresenter mPresenter;
    // listeners
    private android.databinding.InverseBindingListener accountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The watcher on accountEdit calls this after the text changes. It copies the text into
        // viewModel.account unless the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.account.get()
            //         is mViewModel.account.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.account != null
            boolean mViewModelAccountJavaLangObjectNull = false;
            // mViewModel.account
            android.databinding.ObservableField<java.lang.String> mViewModelAccount = null;
            // mViewModel
            com.wellaza.tw.auth.MobileAuthViewModel viewModel = mViewModel;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelAccount = viewModel.account;

                mViewModelAccountJavaLangObjectNull = (mViewModelAccount) != (null);
                if (mViewModelAccountJavaLangObjectNull) {


                    // This set marks bit 0x1 through slot 0 and rebinds. The adapter's setText
                    // then sees matching text and leaves the EditText alone, so there is no loop.
                    mViewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener authCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same round trip as the account listener, but for authCodeEdit and viewModel.authCode,
        // using slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of mViewModel.authCode.get()
            //         is mViewModel.authCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(authCodeEdit);
            // localize variables for thread safety
            // mViewModel
            com.wellaza.tw.auth.MobileAuthViewModel viewModel = mViewModel;
            // mViewModel.authCode
            android.databinding.ObservableField<java.lang.String> mViewModelAuthCode = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.authCode != null
            boolean mViewModelAuthCodeJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelAuthCode = viewModel.authCode;

                mViewModelAuthCodeJavaLangObjectNull = (mViewModelAuthCode) != (null);
                if (mViewModelAuthCodeJavaLangObjectNull) {


                    mViewModelAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMobileAuthBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The value 3 is the count of observable slots, matching ids 0 to 2; mapBindings fills 7
        // view slots.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.accountEdit = (android.widget.EditText) bindings[1];
        // Each binding tag is needed only during mapBindings, so it is cleared once its view is
        // held.
        this.accountEdit.setTag(null);
        this.authCodeEdit = (android.widget.EditText) bindings[3];
        this.authCodeEdit.setTag(null);
        this.getAuthText = (android.widget.TextView) bindings[5];
        this.getAuthText.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        this.terrButton = (android.widget.Button) bindings[2];
        this.terrButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        setRootTag(root);
        // listeners
        this.getAuthTextListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.submitListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners exist, because the first pass it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x20 alone. Each update mask (0x29, 0x2a, 0x2c) contains 0x20, so the
                // next pass refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones value a new binding
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown BR id returns false without changing anything.
        switch(variableId) {
            case BR.presenter :
                setPresenter((com.wellaza.tw.auth.MobileAuthPresenter) variable);
                break;
            case BR.viewModel :
                setViewModel((com.wellaza.tw.auth.MobileAuthViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.wellaza.tw.auth.MobileAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three update masks, so a new view model re-reads every field and
            // re-registers every slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.auth.MobileAuthViewModel getViewModel() {
        return mViewModel;
    }
    public void setPresenter(com.wellaza.tw.auth.MobileAuthPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 appears in no update mask, because clicks read mPresenter directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.wellaza.tw.auth.MobileAuthPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 for account, 1 for terrId and 2 for
        // authCode. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onAccountChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTerrIdChange((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onAuthCodeChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChange(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other id returns false and leaves the
        // flags alone.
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
    private boolean onTerrIdChange(android.databinding.ObservableInt ViewModelTerrId, int fieldId) {
        // Same rule, but for terrId and bit 0x2.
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
    private boolean onAuthCodeChange(android.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        // Same rule, but for authCode and bit 0x4.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a change during this pass raises fresh
        // bits and a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthCode = null;
        java.lang.String viewModelAccount = null;
        com.wellaza.tw.auth.MobileAuthViewModel viewModel = mViewModel;
        java.lang.String terrButtonText = null;
        int viewModelTerrId = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAccountField = null;
        android.databinding.ObservableInt viewModelTerrIdField = null;
        android.databinding.ObservableField<java.lang.String> viewModelAuthCodeField = null;
        com.wellaza.tw.auth.MobileAuthPresenter presenter = mPresenter;

        // The mask 0x2a is 0x20 | 0x8 | 0x2. Example: setViewModel sets 0x8, and 0x8 & 0x2a = 0x8,
        // so the label is recomputed from the new model's terrId.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.terrId
                    viewModelTerrIdField = viewModel.terrId;
                }
                // Registering null, when there is no view model, stops slot 1 from listening to
                // the previous observable.
                updateRegistration(1, viewModelTerrIdField);

                // If the field is missing, terrId stays 0 and the label falls back to R.string.tw.
                if (viewModelTerrIdField != null) {
                    // read viewModel.terrId.get()
                    viewModelTerrId = viewModelTerrIdField.get();
                }

                // read viewModel.terrId == 0
                boolean viewModelTerrIdInt0 = (viewModelTerrId) == (0);
            if((dirtyFlags & 0x2aL) != 0) {
                if(viewModelTerrIdInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.terrId == 0 ? @string/tw : @string/mo
                terrButtonText = ((viewModelTerrIdInt0) ? (terrButton.getResources().getString(R.string.tw)) : (terrButton.getResources().getString(R.string.mo)));
        }
        // The mask 0x2c covers authCode on slot 2; the text stays null when the view model or
        // field is null.
        if ((dirtyFlags & 0x2cL) != 0) {


            if (viewModel != null) {
                // read viewModel.authCode
                viewModelAuthCodeField = viewModel.authCode;
            }
            updateRegistration(2, viewModelAuthCodeField);

            if (viewModelAuthCodeField != null) {
                // read viewModel.authCode.get()
                viewModelAuthCode = viewModelAuthCodeField.get();
            }
        }
        // The mask 0x29 covers account on slot 0, with the same null fallback.
        if ((dirtyFlags & 0x29L) != 0) {


            if (viewModel != null) {
                // read viewModel.account
                viewModelAccountField = viewModel.account;
            }
            updateRegistration(0, viewModelAccountField);

            if (viewModelAccountField != null) {
                // read viewModel.account.get()
                viewModelAccount = viewModelAccountField.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelAccount);
        }
        // Runs only on a full pass, so the watchers and click listeners are attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the inverse listener is supplied, so typed text is pushed back into the view
            // model and nothing else runs.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authCodeandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitListener);
            this.getAuthText.setOnClickListener(getAuthTextListener);
        }
        // View writes follow all reads, so they use one consistent set of values.
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.terrButton, terrButtonText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeEdit, viewModelAuthCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter at click time, and a click is dropped while no presenter is
        // set.
        switch(sourceId) {
            // Case 2 is getAuthText.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.wellaza.tw.auth.MobileAuthPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.getAuth();
                }
                break;
            }
            // Case 1 is submitButton.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.wellaza.tw.auth.MobileAuthPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submitAuthCode();
                }
                break;
            }
        }
    }

    /**
     * Inflates R.layout.activity_mobile_auth using the default DataBindingComponent.
     */
    public static ActivityMobileAuthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMobileAuthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMobileAuthBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_mobile_auth, root, attachToRoot, bindingComponent);
    }
    public static ActivityMobileAuthBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMobileAuthBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_mobile_auth, null, false), bindingComponent);
    }
    public static ActivityMobileAuthBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMobileAuthBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted; anything else throws before a binding
        // is built.
        if (!"layout/activity_mobile_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMobileAuthBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.terrId
        flag 2 (0x4L): viewModel.authCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.terrId != 0
        flag 7 (0x80L): viewModel.terrId == 0
    flag mapping end*/
}
