/*
 * Two-way binds the sign-up form to a SignUpViewModel and routes clicks to a SignUpPresenter. In
 * executeBindings, values flow out to the views: phone, password and passwordConfirm fill the edit
 * texts, isAgree sets the checkbox and enables the sign-up button, and terrId picks the territory
 * button's label. Values flow back through four inverse listeners, which copy edited text or the
 * checked state into the view model's observable fields. Clicks on four views come in through
 * _internalCallbackOnClick, keyed by source ids 1 to 4. Every change is recorded as a bit in
 * mDirtyFlags (see the mapping at the end) and applied in one pass, and listeners are attached
 * only on the full-rebind pass.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.signup.SignUpPresenter;
import com.wellaza.tw.signup.SignUpViewModel;

/**
 * Implements OnClickListener.Listener so that the four per-view click listeners built in the
 * constructor all call back into _internalCallbackOnClick.
 */
public class ActivitySignUpBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 8; the bound views fill slots 0 to 7, giving
        // the 9 slots passed to mapBindings.
        viewIds.put(R.id.toolbar, 8);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.EditText edtPhone;
    private final android.widget.Button btnTerr;
    private final android.widget.EditText edtPassword;
    private final android.widget.EditText edtPasswordConfirm;
    private final android.widget.CheckBox checkBoxAgree;
    private final android.widget.TextView txtTerm;
    private final android.widget.Button btnSignUp;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private SignUpViewModel viewModel;
    /**
     * Read at click time rather than at bind time, so clicks reach whichever presenter is set when
     * the click happens.
     */
    private SignUpPresenter presenter;
    // listeners
    private final View.OnClickListener btnSignUpClickListener;
    /**
     * Each of these wraps this binding together with a source id, which _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener txtTermClickListener;
    private final View.OnClickListener checkBoxAgreeClickListener;
    private final View.OnClickListener btnTerrClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtPhone back into viewModel.phone
            String textValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // viewModel
            com.wellaza.tw.signup.SignUpViewModel viewModel = ActivitySignUpBinding.this.viewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model, or a null phone field, the edited text is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull1 = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull1) {




                    // Setting the field notifies onPhoneChanged, which marks 0x8 and schedules a
                    // rebind that writes the value back into edtPhone.
                    viewModelPhone.set((java.lang.String) textValue);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtPassword back into viewModel.password
            String textValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel
            com.wellaza.tw.signup.SignUpViewModel viewModel = ActivitySignUpBinding.this.viewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull1 = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull1) {




                    // Marks 0x1 through onPasswordChanged, so edtPassword is set again from the
                    // view model on the next pass.
                    viewModelPassword.set((java.lang.String) textValue);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener edtPasswordConfirmandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtPasswordConfirm back into viewModel.passwordConfirm
            String textValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPasswordConfirm);
            // viewModel
            com.wellaza.tw.signup.SignUpViewModel viewModel = ActivitySignUpBinding.this.viewModel;
            // viewModel.passwordConfirm
            android.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordConfirm = viewModel.passwordConfirm;

                viewModelPasswordConfirmJavaLangObjectNull1 = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull1) {




                    // Marks 0x2 through onPasswordConfirmChanged, so the next pass sets
                    // edtPasswordConfirm from the view model again.
                    viewModelPasswordConfirm.set((java.lang.String) textValue);
                }
            }
        }
    };
    /**
     * Registered through CompoundButtonBindingAdapter.setListeners, so it runs when the checkbox's
     * checked state changes, not on a plain click.
     */
    private android.databinding.InverseBindingListener checkBoxAgreecheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state of checkBoxAgree back into viewModel.isAgree
            boolean isChecked = checkBoxAgree.isChecked();
            // viewModel
            com.wellaza.tw.signup.SignUpViewModel viewModel = ActivitySignUpBinding.this.viewModel;
            // viewModel.isAgree
            android.databinding.ObservableBoolean viewModelIsAgree = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAgree != null
            boolean viewModelIsAgreeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsAgree = viewModel.isAgree;

                viewModelIsAgreeJavaLangObjectNull = (viewModelIsAgree) != (null);
                if (viewModelIsAgreeJavaLangObjectNull) {




                    // Setting isAgree marks 0x10, and the next pass updates both the checkbox and
                    // whether btnSignUp is enabled.
                    viewModelIsAgree.set((isChecked));
                }
            }
        }
    };
    // one bit per observed field, variable, full rebind and terrId branch (see flag mapping below)
    private long mDirtyFlags = -1L;

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        // Five observable fields can be registered, at local ids 0 to 4: password,
        // passwordConfirm, terrId, phone and isAgree.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9,
                includedLayouts, viewIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.edtPhone = (android.widget.EditText) bindings[1];
        this.edtPhone.setTag(null);
        this.btnTerr = (android.widget.Button) bindings[2];
        this.btnTerr.setTag(null);
        this.edtPassword = (android.widget.EditText) bindings[3];
        this.edtPassword.setTag(null);
        this.edtPasswordConfirm = (android.widget.EditText) bindings[4];
        this.edtPasswordConfirm.setTag(null);
        this.checkBoxAgree = (android.widget.CheckBox) bindings[5];
        this.checkBoxAgree.setTag(null);
        this.txtTerm = (android.widget.TextView) bindings[6];
        this.txtTerm.setTag(null);
        this.btnSignUp = (android.widget.Button) bindings[7];
        this.btnSignUp.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        setRootTag(root);
        // listeners
        btnSignUpClickListener = new OnClickListener(this, 4);
        txtTermClickListener = new OnClickListener(this, 3);
        checkBoxAgreeClickListener = new OnClickListener(this, 2);
        btnTerrClickListener = new OnClickListener(this, 1);
        // The field starts at -1, and this call replaces it with only the full-rebind bit, so the
        // first pass fills the views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and it is part of every mask in executeBindings
                // (0xbf, 0xa1, 0xa2, 0xa4, 0xa8, 0xb0), so everything is rebound; on its own it is
                // also the only bit that attaches listeners.
                mDirtyFlags = 0x80L;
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
        // Accepts viewModel and presenter; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((SignUpViewModel) variable);
                break;
            case BR.presenter :
                setPresenter((SignUpPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is the viewModel bit, and it is part of every field mask, so a new view model
            // re-registers and re-reads all five fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public SignUpViewModel getViewModel() {
        return viewModel;
    }

    public void setPresenter(SignUpPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x40 is not part of any mask in executeBindings, so a new presenter refreshes no
            // view; it takes effect on the next click because clicks read this.presenter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public SignUpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id used in updateRegistration: 0 password, 1 passwordConfirm, 2
        // terrId, 3 phone and 4 isAgree.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onPasswordConfirmChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTerrIdChanged((ObservableInt) object, fieldId);
            case 3 :
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onIsAgreeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(ObservableField<String> password, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notification marks the field dirty; any other property id
            // returns false.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onPasswordConfirmChanged(ObservableField<String> passwordConfirm, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onTerrIdChanged(ObservableInt terrId, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onPhoneChanged(ObservableField<String> phone, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onIsAgreeChanged(ObservableBoolean isAgree, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        com.wellaza.tw.signup.SignUpViewModel viewModel = this.viewModel;
        com.wellaza.tw.signup.SignUpPresenter presenter = this.presenter;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelIsAgreeGet = false;
        java.lang.String btnTerrText = null;

        // 0xbf covers every bit except the presenter bit 0x40, so a change to the presenter alone
        // skips all of the reads below.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is password (0x1), viewModel (0x20) or full rebind (0x80); for example, a
            // change to phone alone (0x8) skips this block.
            if ((dirtyFlags & 0xa1L) != 0) {
                    ObservableField<java.lang.String> viewModelPassword = null;

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Moves the listener at local id 0 onto the current password field, or drops
                    // it when there is none.
                    updateRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    ObservableField<java.lang.String> viewModelPasswordConfirm = null;

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.passwordConfirm;
                    }
                    updateRegistration(1, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    ObservableInt viewModelTerrId = null;

                    if (viewModel != null) {
                        // read viewModel.terrId
                        viewModelTerrId = viewModel.terrId;
                    }
                    // Registers terrId at local id 2, so a later change to the number relabels
                    // btnTerr.
                    updateRegistration(2, viewModelTerrId);


                    // read viewModel.terrId.get() == 0
                    boolean viewModelTerrIdIsZero = (viewModelTerrId != null ? viewModelTerrId.get() : 0) == 0;
                    if ((dirtyFlags & 0xa4L) != 0) {
                        if (viewModelTerrIdIsZero) {
                                // Records in the local flag copy which label branch was taken,
                                // using the bits listed in the flag mapping.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // terrId 0 shows the tw label, any other value the mo label
                    btnTerrText = viewModelTerrIdIsZero ? this.btnTerr.getResources().getString(R.string.tw) : this.btnTerr.getResources().getString(R.string.mo);
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    ObservableField<java.lang.String> viewModelPhone = null;

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    ObservableBoolean viewModelIsAgree = null;

                    if (viewModel != null) {
                        // read viewModel.isAgree
                        viewModelIsAgree = viewModel.isAgree;
                    }
                    // Registers isAgree at local id 4; with a null view model or field, the value
                    // stays false.
                    updateRegistration(4, viewModelIsAgree);


                    if (viewModelIsAgree != null) {
                        // read viewModel.isAgree.get()
                        viewModelIsAgreeGet = viewModelIsAgree.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelPhoneGet);
        }
        // Listener setup runs only on the full-rebind pass; the listeners read this.viewModel when
        // they fire, so a later view model needs no re-attaching.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            this.btnTerr.setOnClickListener(btnTerrClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPasswordConfirm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordConfirmandroidTextAttrChanged);
            // The checkbox gets a click listener that reaches the presenter and, on the next line,
            // a separate checked-state listener that writes isAgree back.
            this.checkBoxAgree.setOnClickListener(checkBoxAgreeClickListener);
            // No app-level checked-change listener is passed, only the inverse listener that feeds
            // isAgree.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxAgree, (CompoundButton.OnCheckedChangeListener)null, checkBoxAgreecheckedAttrChanged);
            this.txtTerm.setOnClickListener(txtTermClickListener);
            this.btnSignUp.setOnClickListener(btnSignUpClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // The label is chosen from terrId earlier in this pass; see the example there.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnTerr, btnTerrText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPasswordConfirm, viewModelPasswordConfirmGet);
        }
        // One value drives both views, so unchecking the agreement or having no view model
        // disables btnSignUp.
        if ((dirtyFlags & 0xb0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxAgree, viewModelIsAgreeGet);
            this.btnSignUp.setEnabled(viewModelIsAgreeGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.wellaza.tw.signup.SignUpPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener got in the constructor: 1 btnTerr calls terr, 2
        // checkbox calls onCheckBoxClicked, 3 txtTerm calls onTermClicked and 4 btnSignUp calls
        // signUp. Without a presenter the click is ignored, and unknown ids do nothing.
        switch(sourceId) {
            case 1: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.terr();
                }
                break;
            }
            case 2: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onCheckBoxClicked();
                }
                break;
            }
            case 3: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onTermClicked();
                }
                break;
            }
            case 4: {


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.signUp();
                }
                break;
            }
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; the root and attach flag behave
     * as in LayoutInflater.inflate.
     */
    public static ActivitySignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sign_up, null, false), bindingComponent);
    }
    public static ActivitySignUpBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws before any listener or
        // binding is created.
        if (!"layout/activity_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.passwordConfirm
        flag 2 (0x4L): viewModel.terrId
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.isAgree
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): presenter
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.terrId.get() != 0 ? getString(R.string.mo)
        flag 9 (0x200L): viewModel.terrId.get() == 0 ? getString(R.string.tw)
    flag mapping end*/
}
