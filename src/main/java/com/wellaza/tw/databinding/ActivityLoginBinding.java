/*
 * Connects the login screen's views to a LoginViewModel and a LoginPresenter. The constructor
 * takes the root layout, account and password fields, the login button, the register and
 * find-password texts and the toolbar, then marks everything dirty. executeBindings copies
 * viewModel.account and viewModel.password into their fields, and on a full pass installs two text
 * watchers and three click listeners. The watchers push typed text back into the view model. Each
 * click listener carries a source id that _internalCallbackOnClick maps to one presenter method.
 * mDirtyFlags, touched only under synchronized(this), links the setters, the two field-change
 * callbacks and executeBindings, so each field is rewritten only when its own inputs changed.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.login.LoginPresenter;
import com.wellaza.tw.login.LoginViewModel;

/**
 * Three click sources share one callback: ids 1, 2 and 3 belong to the login, register and
 * find-password views, as set in the constructor.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.Button loginButton;
    public final android.widget.TextView findPasswordButton;
    public final android.widget.TextView registerButton;
    private final android.widget.EditText accountEditText;
    public final android.support.v7.widget.Toolbar toolbar;
    private LoginViewModel viewModel;
    private LoginPresenter presenter;
    private final android.view.View.OnClickListener findPasswordClickListener;
    private final android.view.View.OnClickListener registerClickListener;
    private final android.view.View.OnClickListener loginClickListener;
    /**
     * Copies account field text into viewModel.account, skipped while viewModel or its account
     * field is null.
     */
    private InverseBindingListener accountChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            String accountGet = TextViewBindingAdapter.getTextString(accountEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account
            android.databinding.ObservableField<String> viewModelAccount = null;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelAccount = viewModel.account;

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {

                    viewModelAccount.set(accountGet);
                }
            }
        }
    };
    /**
     * Does the same for the password field and viewModel.password; text typed before a view model
     * is set is not stored.
     */
    private InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String passwordGet = TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<String> viewModelPassword = null;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(passwordGet);
                }
            }
        }
    };
    private final android.widget.EditText passwordEditText;
    /**
     * Dirty bits: 0x1 password field changed, 0x2 account field changed, 0x4 view model replaced,
     * 0x8 presenter replaced, 0x10 full rebind. The field starts at -1 and becomes 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the toolbar, which has an id but no expressions, in slot 6 of the bindings array;
        // slots 0 to 5 are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Two registration slots are declared: executeBindings uses slot 0 for viewModel.password
        // and slot 1 for viewModel.account, and onFieldChange uses the same numbering.
        super(bindingComponent, root, 2);
        // The 7 is the array size, one slot for each index read below, 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.findPasswordButton = (android.widget.TextView) bindings[5];
        this.findPasswordButton.setTag(null);
        this.loginButton = (android.widget.Button) bindings[3];
        this.loginButton.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.accountEditText = (android.widget.EditText) bindings[1];
        this.accountEditText.setTag(null);
        this.passwordEditText = (android.widget.EditText) bindings[2];
        this.passwordEditText.setTag(null);
        this.registerButton = (android.widget.TextView) bindings[4];
        this.registerButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        setRootTag(root);
        // listeners
        this.findPasswordClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.registerClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.loginClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 lies in both the 0x15 and 0x16 masks and is the listener bit, so after this
                // every step of executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel or presenter returns false and changes nothing; a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both the 0x15 and 0x16 masks, so a new view model causes both fields to
            // re-register and both texts to be rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public LoginViewModel getViewModel() {
        return viewModel;
    }
    public void setPresenter(LoginPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x8 is in no mask: clicks read this.presenter when they happen, so a new presenter
            // needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public LoginPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateRegistration: 0 is the password field
        // and 1 is the account field. Mixing them up would rewrite the wrong EditText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and returns true; other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<String> ViewModelAccount, int fieldId) {
        switch (fieldId) {
            // Same as the password handler, but sets bit 0x2, which only the account mask 0x16
            // contains.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps changes made during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        java.lang.String viewModelPasswordGet = null;
        // viewModel
        com.wellaza.tw.login.LoginViewModel viewModel = this.viewModel;
        // viewModel.password
        android.databinding.ObservableField<String> viewModelPassword = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet0 = null;
        // viewModel.account
        android.databinding.ObservableField<String> viewModelAccount = null;
        // viewModel.account.get()
        java.lang.String viewModelAccountGet0 = null;
        // presenter
        com.wellaza.tw.login.LoginPresenter presenter = this.presenter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;

        // 0x15 is 0x1|0x4|0x10: password changed, view model replaced, or full rebind. A change to
        // the account field alone (0x2) skips this block and leaves the password field as it is.
        if ((dirtyFlags & 0x15L) != 0) {
                viewModelPassword = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.password;
            }
            // Re-registering slot 0 moves the password change listener to the current view model's
            // field; null only removes the old one.
            updateRegistration(0, viewModelPassword);


            if (viewModelPassword != null) {
                // read viewModel.password.get()
                viewModelPasswordGet0 = viewModelPassword.get();
            }
        }
        // 0x16 is 0x2|0x4|0x10. Example: typing in the account field sets viewModel.account, its
        // notification sets 0x2, and 0x2 & 0x16 is nonzero while 0x2 & 0x15 is 0, so only the
        // account side runs.
        if ((dirtyFlags & 0x16L) != 0) {
                viewModelAccount = null;
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull2) {
                viewModelAccount = viewModel.account;
            }
            updateRegistration(1, viewModelAccount);


            if (viewModelAccount != null) {
                // read viewModel.account.get()
                viewModelAccountGet0 = viewModelAccount.get();
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPasswordGet0;
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // read viewModel.account.get()
                viewModelAccountGet = viewModelAccountGet0;
        }
        // Listeners and watchers are installed only on a full rebind, not on every field or view
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.findPasswordButton.setOnClickListener(findPasswordClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
            this.registerButton.setOnClickListener(registerClickListener);
        }
        // The account text is written only when the 0x16 inputs changed, and the password text
        // only when the 0x15 inputs changed.
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEditText, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull3 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull4 = false;
        // presenter
        com.wellaza.tw.login.LoginPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull5 = false;

        // An unknown sourceId matches no case and does nothing. Each case also does nothing when
        // no presenter has been set yet.
        switch(sourceId) {
            case 1: {

                presenterJavaLangObjectNull4 = (presenter) != (null);
                if (presenterJavaLangObjectNull4) {

                    // Source id 1 is loginClickListener on the login button.
                    presenter.login();
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull5 = (presenter) != (null);
                if (presenterJavaLangObjectNull5) {

                    // Source id 2 is registerClickListener on the register text.
                    presenter.onSignUpClicked();
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull3 = (presenter) != (null);
                if (presenterJavaLangObjectNull3) {

                    // Source id 3 is findPasswordClickListener on the find-password text.
                    presenter.onForgotPasswordClicked();
                }
                break;
            }
        }
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload accepts a custom
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the result to bind, which checks the tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_login_0" is accepted; any other view throws
        // RuntimeException, and no binding is created.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
