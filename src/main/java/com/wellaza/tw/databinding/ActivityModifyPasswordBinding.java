/*
 * Binds the password-change screen's three text inputs and its submit button to a
 * ModifyPasswordViewModel in both directions. An edit in an input goes through the matching
 * inverse listener into the model's ObservableField. Model changes come back through
 * onFieldChange, which sets a dirty bit, and executeBindings later writes the field values into
 * the inputs. mDirtyFlags is the shared state: setters and field callbacks set bits under the
 * object lock, and executeBindings takes and clears them in one step. A submit click reaches
 * _internalCallbackOnClick, which calls onSubmit on whichever model is set at that moment.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.modifypd.ModifyPasswordViewModel;

public class ActivityModifyPasswordBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here, so this stays null and mapBindings has no include slots to
     * fill.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the toolbar id to slot 5 of the six-slot bindings array built in the constructor.
        // The toolbar is found by id rather than by a binding tag, which is why the constructor
        // never clears its tag.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.EditText oldPasswordInput;
    private final android.widget.EditText newPasswordInput;
    private final android.widget.EditText newPasswordConfirmInput;
    private final android.widget.Button submitButton;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private ModifyPasswordViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Copies the old-password input's text into viewModel.oldPassword after each edit. Nothing is
     * stored if no model or no oldPassword field is set at that moment. The set fires
     * onFieldChange for slot 1, and the following rebind writes the same text back into the input;
     * TextViewBindingAdapter.setText skips text equal to what is shown, which keeps this round
     * trip from looping.
     */
    private android.databinding.InverseBindingListener oldPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel
            ModifyPasswordViewModel viewModel = ActivityModifyPasswordBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModel.oldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as oldPasswordListener, but for the new-password input and
     * viewModel.newPassword, which reports back through field slot 0.
     */
    private android.databinding.InverseBindingListener newPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // localize variables for thread safety
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel
            ModifyPasswordViewModel viewModel = ActivityModifyPasswordBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModel.newPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the confirmation input and viewModel.newPasswordConfirm, which reports
     * back through field slot 2.
     */
    private android.databinding.InverseBindingListener newPasswordConfirmListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm.get()
            //         is viewModel.newPasswordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordConfirmInput);
            // localize variables for thread safety
            // viewModel.newPasswordConfirm != null
            boolean viewModelNewPasswordConfirmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordConfirm
            android.databinding.ObservableField<java.lang.String> viewModelNewPasswordConfirm = null;
            // viewModel
            ModifyPasswordViewModel viewModel = ActivityModifyPasswordBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordConfirm = viewModel.newPasswordConfirm;

                viewModelNewPasswordConfirmJavaLangObjectNull = (viewModel.newPasswordConfirm) != (null);
                if (viewModelNewPasswordConfirmJavaLangObjectNull) {




                    viewModelNewPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Expects a root whose tag has already been checked by bind or by DataBindingUtil. The 3 given
     * to the base class is the number of observable slots, ids 0 to 2, that updateRegistration and
     * onFieldChange share. mapBindings fills six view slots from the layout's binding tags plus
     * sViewsWithIds.
     */
    public ActivityModifyPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        // Each binding tag is cleared once its view is mapped, which frees the view tags;
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        this.oldPasswordInput = ((android.widget.EditText) bindings[1]);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput = ((android.widget.EditText) bindings[2]);
        this.newPasswordInput.setTag(null);
        this.newPasswordConfirmInput = ((android.widget.EditText) bindings[3]);
        this.newPasswordConfirmInput.setTag(null);
        this.submitButton = ((android.widget.Button) bindings[4]);
        this.submitButton.setTag(null);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[5]);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set every dirty bit and replaces them with flag 4
        // alone. Every mask in executeBindings includes that flag, so the first pass binds all
        // three values and attaches all listeners.
        invalidateAll();
    }

    /**
     * Setting only 0x10 is enough for a full refresh: masks 0x19, 0x1a and 0x1c each contain it,
     * and it is the only flag that attaches the text watchers and the click listener.
     * requestRebind schedules executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to take it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false, changing nothing, for any other id. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ModifyPasswordViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flag 3 (0x8) is in all three field masks, so the next pass reads each field of the new model
     * and moves the observers off the old model's fields. With null, each field reads as null, its
     * observer is dropped, and each input is bound to null text.
     */
    public void setViewModel(ModifyPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ModifyPasswordViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 newPassword, 1
     * oldPassword, 2 newPasswordConfirm. A true result tells the base class a rebind is needed;
     * any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPasswordConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, which an ObservableField sends when set, marks flag 0; any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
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
    /**
     * Marks flag 1 for oldPassword, by the same rule as onChangeViewModelNewPassword.
     */
    private boolean onChangeViewModelOldPassword(android.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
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
    /**
     * Marks flag 2 for newPasswordConfirm, by the same rule as the other two field handlers.
     */
    private boolean onChangeViewModelNewPasswordConfirm(android.databinding.ObservableField<java.lang.String> ViewModelNewPasswordConfirm, int fieldId) {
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

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost. Each mask is one field's bit plus flags 3
     * and 4. For example, a set on oldPassword leaves 0x2, which matches 0x1a only, so only the
     * old-password input is read and rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local variables
        java.lang.String viewModelOldPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelNewPasswordConfirm = null;
        boolean viewModelJavaLangObjectNull = false;
        ModifyPasswordViewModel viewModel = this.viewModel;
        java.lang.String viewModelNewPasswordConfirmGet = null;
        java.lang.String viewModelNewPasswordGet = null;

        // 0x1f covers flags 0 to 4; with none of them set, nothing is read and every view update
        // below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.newPassword
                    viewModelNewPassword = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelNewPassword = viewModel.newPassword;
                }
                // Observes the field read in this pass in slot 0 and drops the one from the
                // previous pass; with no model the null drops it and observes nothing.
                updateRegistration(0, viewModelNewPassword);


                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.oldPassword
                    viewModelOldPassword = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOldPassword = viewModel.oldPassword;
                }
                // Slot 1 must match the case in onFieldChange that routes to
                // onChangeViewModelOldPassword.
                updateRegistration(1, viewModelOldPassword);


                if (viewModelOldPassword != null) {
                    // read viewModel.oldPassword.get()
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.newPasswordConfirm
                    viewModelNewPasswordConfirm = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelNewPasswordConfirm = viewModel.newPasswordConfirm;
                }
                // Slot 2 must match the case in onFieldChange that routes to
                // onChangeViewModelNewPasswordConfirm.
                updateRegistration(2, viewModelNewPasswordConfirm);


                if (viewModelNewPasswordConfirm != null) {
                    // read viewModel.newPasswordConfirm.get()
                    viewModelNewPasswordConfirmGet = viewModelNewPasswordConfirm.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelOldPasswordGet);
        }
        // Attached only on a full refresh. The inverse listeners and the click callback read the
        // current model when they fire, so a model swap needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordConfirmInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordConfirmListener);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordConfirmInput, viewModelNewPasswordConfirmGet);
        }
    }
    /**
     * sourceId is not read, because mCallback1 is the only click callback. The model is read once
     * into a local so the null check and the call use the same object, and a click with no model
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ModifyPasswordViewModel viewModel = ActivityModifyPasswordBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmit();
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout and create
     * this binding for its root.
     */
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and then sends the root through bind, which checks its
     * tag.
     */
    public static ActivityModifyPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_password, null, false), bindingComponent);
    }

    public static ActivityModifyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag with a RuntimeException that shows
     * the tag found.
     */
    public static ActivityModifyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyPasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.oldPassword
        flag 2 (0x4L): viewModel.newPasswordConfirm
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
