/*
 * Binds the activity_mobile_auth2 layout to a MobileAuth2ViewModel and a MobileAuth2Presenter.
 * Setters and observable-field callbacks OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits, re-reads only the view-model
 * fields whose bits are set, and pushes text and visibility onto the views. Text typed into the
 * two EditTexts flows back through the inverse listeners into viewModel.account and
 * viewModel.authCode. Clicks arrive as numbered callbacks in _internalCallbackOnClick, which
 * forwards each one to whatever presenter is set at click time.
 */
package com.wellaza.tw.databinding;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

public class ActivityMobileAuth2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag; the toolbar is the only such view, and it goes to slot 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellaza.tw.R.id.toolbar, 7);
    }
    // views
    private final android.widget.EditText accountEdit;
    private final android.widget.EditText authCodeEdit;
    private final android.widget.Button getAuthButton;
    private final android.widget.TextView getAuthText;
    /**
     * Click wrappers are built once in the constructor with source ids 4, 3, 2 and 1, and are
     * attached to their views only on a full-invalidation pass.
     */
    private final android.view.View.OnClickListener getAuthTextListener;
    private final android.view.View.OnClickListener getAuthButtonListener;
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.Button submitButton;
    private final android.view.View.OnClickListener submitListener;
    private final android.widget.Button terrButton;
    private final android.view.View.OnClickListener terrListener;
    /**
     * This is the only public view, and the binding sets no values on it.
     */
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.wellaza.tw.auth2.MobileAuth2ViewModel mViewModel;
    /**
     * The presenter is read fresh on every click rather than in executeBindings, so swapping it
     * needs no view update.
     */
    private com.wellaza.tw.auth2.MobileAuth2Presenter mPresenter;
    // listeners
    private android.databinding.InverseBindingListener accountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The text watcher on accountEdit calls this after its text changes. It copies the text
        // into viewModel.account, and it does nothing if either the view model or its account
        // field is null.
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
            // mViewModel
            com.wellaza.tw.auth2.MobileAuth2ViewModel viewModel = mViewModel;
            // mViewModel.account
            android.databinding.ObservableField<java.lang.String> mViewModelAccount = null;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelAccount = viewModel.account;

                mViewModelAccountJavaLangObjectNull = (mViewModelAccount) != (null);
                if (mViewModelAccountJavaLangObjectNull) {


                    // The set notifies this binding through the registration on slot 0, which
                    // marks bit 0x1 and rebinds. The adapter's setText then finds the same text
                    // already shown and leaves the view unchanged, so the round trip does not
                    // loop.
                    mViewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener authCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // This is the same round trip as the account listener, but for authCodeEdit and
        // viewModel.authCode, using slot 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of mViewModel.authCode.get()
            //         is mViewModel.authCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(authCodeEdit);
            // localize variables for thread safety
            // mViewModel.authCode
            android.databinding.ObservableField<java.lang.String> mViewModelAuthCode = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.authCode != null
            boolean mViewModelAuthCodeJavaLangObjectNull = false;
            // mViewModel
            com.wellaza.tw.auth2.MobileAuth2ViewModel viewModel = mViewModel;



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

    /**
     * The value 4 is the count of observable slots, matching ids 0 to 3 used by updateRegistration
     * and onFieldChange. mapBindings fills 8 slots: 0 to 6 come from tagged views and 7 from the
     * toolbar id.
     */
    public ActivityMobileAuth2Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accountEdit = (android.widget.EditText) bindings[1];
        // The binding tags are needed only to find the views inside mapBindings, so each one is
        // cleared once its view is held in a field.
        this.accountEdit.setTag(null);
        this.authCodeEdit = (android.widget.EditText) bindings[3];
        this.authCodeEdit.setTag(null);
        this.getAuthButton = (android.widget.Button) bindings[5];
        this.getAuthButton.setTag(null);
        this.getAuthText = (android.widget.TextView) bindings[6];
        this.getAuthText.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        this.terrButton = (android.widget.Button) bindings[2];
        this.terrButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.getAuthTextListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.getAuthButtonListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.submitListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.terrListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This call must come after the listeners are built, because it schedules the first
        // executeBindings, which attaches them and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with bit 0x40 alone. Every update mask in
                // executeBindings (0x51, 0x52, 0x54, 0x58) includes 0x40, so the next pass
                // re-reads all fields and also reattaches the watchers and click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the all-ones starting value;
            // executeBindings is what clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Lets generic code set a variable by its BR id. An unknown id leaves the binding
        // untouched and returns false, and a value of the wrong type for a known id fails at the
        // cast.
        switch(variableId) {
            case BR.presenter :
                setPresenter((com.wellaza.tw.auth2.MobileAuth2Presenter) variable);
                break;
            case BR.viewModel :
                setViewModel((com.wellaza.tw.auth2.MobileAuth2ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.wellaza.tw.auth2.MobileAuth2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four update masks, so a new view model re-reads every field and
            // moves each registration onto the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.auth2.MobileAuth2ViewModel getViewModel() {
        return mViewModel;
    }
    public void setPresenter(com.wellaza.tw.auth2.MobileAuth2Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is in no update mask, so executeBindings changes no view for it; clicks
            // read mPresenter directly instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.wellaza.tw.auth2.MobileAuth2Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for account, 1 for terrId, 2 for
        // isReceivedAuth and 3 for authCode. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onAccountChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTerrIdChange((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onReceivedAuthChange((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onAuthCodeChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onAccountChange(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Only BR._all, the id an observable reports when its value is set, marks bit 0x1. Any
        // other id returns false and schedules nothing.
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
        // Same rule as for account, but for terrId and bit 0x2.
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
    private boolean onReceivedAuthChange(android.databinding.ObservableBoolean ViewModelIsReceivedAuth, int fieldId) {
        // Same rule, but for isReceivedAuth and bit 0x4.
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
    private boolean onAuthCodeChange(android.databinding.ObservableField<java.lang.String> ViewModelAuthCode, int fieldId) {
        // Same rule, but for authCode and bit 0x8.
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
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsReceivedAuthViewVISIBLEViewGONE = 0;
        int viewModelIsReceivedAuthViewGONEViewVISIBLE = 0;
        java.lang.String terrButtonText = null;
        java.lang.String viewModelAuthCode = null;
        boolean viewModelIsReceivedAuth = false;
        java.lang.String viewModelAccount = null;
        int viewModelTerrId = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAccountField = null;
        android.databinding.ObservableInt viewModelTerrIdField = null;
        android.databinding.ObservableBoolean viewModelIsReceivedAuthField = null;
        android.databinding.ObservableField<java.lang.String> viewModelAuthCodeField = null;
        // The variables are read once so that the whole pass works from one view model, even if a
        // setter runs meanwhile.
        com.wellaza.tw.auth2.MobileAuth2ViewModel viewModel = mViewModel;
        com.wellaza.tw.auth2.MobileAuth2Presenter presenter = mPresenter;

        // The mask 0x52 combines 0x40 (full pass), 0x10 (new view model) and 0x02 (terrId change).
        // Example: if only terrId changed, the flags are 0x2, and 0x2 & 0x52 = 0x2, so this block
        // runs while the authCode block (0x58) is skipped.
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.terrId
                    viewModelTerrIdField = viewModel.terrId;
                }
                // Moves slot 1's listener onto the current terrId observable; with a null view
                // model it passes null and the slot stops listening.
                updateRegistration(1, viewModelTerrIdField);

                // A missing view model or field leaves terrId at 0, so the label falls back to
                // R.string.tw; any nonzero id gives R.string.mo.
                if (viewModelTerrIdField != null) {
                    // read viewModel.terrId.get()
                    viewModelTerrId = viewModelTerrIdField.get();
                }

                // read viewModel.terrId == 0
                boolean viewModelTerrIdInt0 = (viewModelTerrId) == (0);
            if((dirtyFlags & 0x52L) != 0) {
                if(viewModelTerrIdInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.terrId == 0 ? @string/tw : @string/mo
                terrButtonText = ((viewModelTerrIdInt0) ? (terrButton.getResources().getString(R.string.tw)) : (terrButton.getResources().getString(R.string.mo)));
        }
        // The mask 0x54 covers a full pass, a new view model or an isReceivedAuth change; this
        // block registers slot 2.
        if ((dirtyFlags & 0x54L) != 0) {


            if (viewModel != null) {
                // read viewModel.isReceivedAuth
                viewModelIsReceivedAuthField = viewModel.isReceivedAuth;
            }
            updateRegistration(2, viewModelIsReceivedAuthField);

            // Both visibilities come from one boolean, so exactly one of getAuthButton and
            // submitButton is shown. A false or missing value shows getAuthButton, and true shows
            // submitButton.
            if (viewModelIsReceivedAuthField != null) {
                // read viewModel.isReceivedAuth.get()
                viewModelIsReceivedAuth = viewModelIsReceivedAuthField.get();
            }
            if((dirtyFlags & 0x54L) != 0) {
                if(viewModelIsReceivedAuth) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isReceivedAuth ? View.VISIBLE : View.GONE
                viewModelIsReceivedAuthViewVISIBLEViewGONE = ((viewModelIsReceivedAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isReceivedAuth ? View.GONE : View.VISIBLE
                viewModelIsReceivedAuthViewGONEViewVISIBLE = ((viewModelIsReceivedAuth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0x58 covers authCode, registered on slot 3; a null view model or field leaves
        // the text null.
        if ((dirtyFlags & 0x58L) != 0) {


            if (viewModel != null) {
                // read viewModel.authCode
                viewModelAuthCodeField = viewModel.authCode;
            }
            updateRegistration(3, viewModelAuthCodeField);

            if (viewModelAuthCodeField != null) {
                // read viewModel.authCode.get()
                viewModelAuthCode = viewModelAuthCodeField.get();
            }
        }
        // The mask 0x51 covers account, registered on slot 0, under the same null rule.
        if ((dirtyFlags & 0x51L) != 0) {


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
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelAccount);
        }
        // Runs only on a full pass (bit 0x40), so the watchers and click listeners are attached
        // once per invalidateAll, not on every field change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing null for the three plain callbacks leaves only the inverse listener, which
            // writes typed text back to the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountandroidTextAttrChanged);
            this.terrButton.setOnClickListener(terrListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authCodeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authCodeandroidTextAttrChanged);
            this.submitButton.setOnClickListener(submitListener);
            this.getAuthButton.setOnClickListener(getAuthButtonListener);
            this.getAuthText.setOnClickListener(getAuthTextListener);
        }
        // All view writes come after all reads, so one pass applies values taken from the same
        // snapshot of flags.
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.terrButton, terrButtonText);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeEdit, viewModelAuthCode);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.getAuthButton.setVisibility(viewModelIsReceivedAuthViewGONEViewVISIBLE);
            this.submitButton.setVisibility(viewModelIsReceivedAuthViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the number each wrapper was built with. Each case reads mPresenter at that
        // moment and ignores the click if it is null.
        switch(sourceId) {
            // Case 1 is terrButton.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.wellaza.tw.auth2.MobileAuth2Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.terr();
                }
                break;
            }
            // Case 4 is getAuthText, which makes the same presenter.getAuth() call as case 3, the
            // getAuthButton.
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.wellaza.tw.auth2.MobileAuth2Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.getAuth();
                }
                break;
            }
            // Case 2 is submitButton.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.wellaza.tw.auth2.MobileAuth2Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.submitAuthCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.wellaza.tw.auth2.MobileAuth2Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.getAuth();
                }
                break;
            }
        }
    }

    /**
     * Inflates R.layout.activity_mobile_auth2 using the default DataBindingComponent.
     */
    public static ActivityMobileAuth2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMobileAuth2Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMobileAuth2Binding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_mobile_auth2, root, attachToRoot, bindingComponent);
    }
    public static ActivityMobileAuth2Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then checks and wraps the new root through bind.
     */
    public static ActivityMobileAuth2Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mobile_auth2, null, false), bindingComponent);
    }
    public static ActivityMobileAuth2Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMobileAuth2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, fails
        // here rather than binding the wrong hierarchy.
        if (!"layout/activity_mobile_auth2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMobileAuth2Binding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): viewModel.terrId
        flag 2 (0x4L): viewModel.isReceivedAuth
        flag 3 (0x8L): viewModel.authCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.terrId != 0
        flag 8 (0x100L): viewModel.terrId == 0
        flag 9 (0x200L): !viewModel.isReceivedAuth
        flag 10 (0x400L): viewModel.isReceivedAuth
        flag 11 (0x800L): !viewModel.isReceivedAuth
        flag 12 (0x1000L): viewModel.isReceivedAuth
    flag mapping end*/
}
