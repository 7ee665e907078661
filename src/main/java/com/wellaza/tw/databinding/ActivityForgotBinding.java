/*
 * Connects the forgot-password screen's views to a ForgotPasswordViewModel and a
 * ForgotPasswordPresenter. The constructor takes the root layout, account field, submit button and
 * toolbar from the inflated layout, then marks everything dirty so the base class later runs
 * executeBindings. That pass copies viewModel.account into the field, enables the submit button
 * from the TextUtils.isEmpty check on that text, and on the first full pass installs the text
 * watcher and click listener. Text typed by the user goes back into viewModel.account through
 * accountChangeListener, and change notifications from that field set a dirty bit and cause
 * another pass. Setters, field callbacks and executeBindings share mDirtyFlags, always touched
 * under synchronized(this).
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
import com.wellaza.tw.forgot.ForgotPasswordPresenter;
import com.wellaza.tw.forgot.ForgotPasswordViewModel;

/**
 * Implements OnClickListener.Listener so every click on the submit button, through
 * submitClickListener, arrives at _internalCallbackOnClick with source id 1.
 */
public class ActivityForgotBinding extends ViewDataBinding implements OnClickListener.Listener {
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.Button submitButton;
    private ForgotPasswordViewModel viewModel;
    private ForgotPasswordPresenter presenter;
    private final android.view.View.OnClickListener submitClickListener;
    /**
     * Writes text typed into the account field back into viewModel.account. It does nothing while
     * viewModel or its account field is null, so edits made before setViewModel are not stored
     * anywhere.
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
    private final android.widget.EditText accountEditText;
    /**
     * Dirty bits: 0x1 the account field reported a change, 0x2 the view model was replaced, 0x4
     * the presenter was replaced, 0x8 full rebind. The field starts at -1 (all bits set), and the
     * constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.Toolbar toolbar;
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the toolbar, which has an id but no binding expressions, slot 3 of the bindings array;
     * slots 0 to 2 hold the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ActivityForgotBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable registration slots; slot 0 is the one executeBindings
        // and onFieldChange use for viewModel.account.
        super(bindingComponent, root, 1);
        // The 4 is the size of the returned array: slots 0 to 3, matching the indexes read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.accountEditText = (android.widget.EditText) bindings[1];
        this.accountEditText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        // listeners
        this.submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which writes the initial text and, because of bit
        // 0x8, installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing: 0x8 falls inside the 0xb mask as well as the listener
                // mask, so the next pass runs every step of executeBindings.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((ForgotPasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 lies inside the 0xb mask, so the next pass registers on the new view model's
            // account field and rewrites both the text and the button state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ForgotPasswordViewModel getViewModel() {
        return viewModel;
    }
    public void setPresenter(ForgotPasswordPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x4 is outside every mask in executeBindings: the presenter is read only when a
            // click happens, so replacing it needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ForgotPasswordPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings passed to updateRegistration for
        // viewModel.account.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<String> ViewModelAccount, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled. Returning true reports the change to the base class after
            // setting bit 0x1; any other field id returns false and leaves the flags untouched.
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
        long dirtyFlags = 0;
        // Copies the flags and clears them inside the lock, so a change that arrives during this
        // pass sets new bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountGet = null;
        // viewModel
        com.wellaza.tw.forgot.ForgotPasswordViewModel viewModel = this.viewModel;
        // presenter
        com.wellaza.tw.forgot.ForgotPasswordPresenter presenter = this.presenter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.account
        android.databinding.ObservableField<String> viewModelAccount = null;
        // viewModel.account.get()
        java.lang.String viewModelAccountGet0 = null;
        boolean viewModelAccountGetEmptyViewModelAccountGetNull = false;

        // 0xb is 0x1|0x2|0x8: the account field changed, the view model was replaced, or a full
        // rebind was requested. For example, after setViewModel alone the flags are 0x2, and 0x2 &
        // 0xb is nonzero, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
                viewModelAccount = null;
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAccount = viewModel.account;
            }
            // Binding slot 0 to the current field moves the change listener off any earlier view
            // model's field; passing null only drops the old registration.
            updateRegistration(0, viewModelAccount);


            if (viewModelAccount != null) {
                // read viewModel.account.get()
                viewModelAccountGet0 = viewModelAccount.get();
            }
            // The button state comes from this check, so it is recomputed on every pass that also
            // rewrites the text.
            viewModelAccountGetEmptyViewModelAccountGetNull = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelAccountGet0);
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // read viewModel.account.get()
                viewModelAccountGet = viewModelAccountGet0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEditText, viewModelAccountGet);
            // submit is only enabled once an account has been entered
            this.submitButton.setEnabled(!viewModelAccountGetEmptyViewModelAccountGetNull);
        }
        // Only a full rebind (0x8) installs the watcher and click listener, so ordinary view model
        // or text changes do not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountChangeListener);
            this.submitButton.setOnClickListener(submitClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.wellaza.tw.forgot.ForgotPasswordPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

            // A click made before setPresenter is silently ignored.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.onSubmit();
            }
    }
    public static ActivityForgotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument form lets the caller
        // pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityForgotBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forgot, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgotBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgotBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind, which checks
        // the layout tag.
        return bind(inflater.inflate(R.layout.activity_forgot, null, false), bindingComponent);
    }
    public static ActivityForgotBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgotBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_forgot_0"; any other view, including
        // one from another layout, throws RuntimeException before a binding is built.
        if (!"layout/activity_forgot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotBinding(bindingComponent, view);
    }
}
