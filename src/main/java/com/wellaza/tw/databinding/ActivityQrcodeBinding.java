/*
 * Binds the QR code screen to a QRcodeViewModel. It shows the view model's randomCode text in
 * txtCode and its msg text in txtAction, and passes the view model on to the included loading
 * layout. Setting the view model, or a change in either observed field, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose bits are set. The static inflate and bind methods build the
 * binding, and bind first checks that the root view carries this layout's tag.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.qrcode.QRcodeViewModel;

public class ActivityQrcodeBinding extends ViewDataBinding {

    /**
     * Describes the one layout included inside this screen, so mapBindings can create its binding
     * alongside the plain views.
     */
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = new IncludedLayouts(7);
        // The view at slot 1 (relativeLayout) contains the loading layout, and its binding is
        // stored at slot 4 of the mapped array, which is why loadingBinding is read from
        // bindings[4].
        includedLayouts.setIncludes(1,
                new String[] {"loading"},
                new int[] {4},
                new int[] {R.layout.loading});
        // Views with no binding expressions are found by id instead: toolbar goes to slot 5 and
        // imageViewQRCode to slot 6, giving the 7 slots passed to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.imageViewQRCode, 6);
    }
    // views
    public final android.widget.ImageView imageViewQRCode;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.RelativeLayout relativeLayout;
    private final com.wellaza.tw.databinding.LoadingBinding loadingBinding;
    private final android.widget.TextView txtCode;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView txtAction;
    // variables
    private QRcodeViewModel viewModel;
    // one bit per observed field, variable and full rebind (see flag mapping below)
    private long mDirtyFlags = -1L;

    public ActivityQrcodeBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable fields this binding can register:
        // randomCode and msg, at local ids 0 and 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                includedLayouts, viewIds);
        this.imageViewQRCode = (android.widget.ImageView) bindings[6];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate this bound view, leaving the view with no tag
        // of its own.
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.loadingBinding = (com.wellaza.tw.databinding.LoadingBinding) bindings[4];
        this.txtCode = (android.widget.TextView) bindings[3];
        this.txtCode.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.txtAction = (android.widget.TextView) bindings[2];
        this.txtAction.setTag(null);
        setRootTag(root);
        // The field starts at -1, and this call replaces it with only the full-rebind bit, so the
        // first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is part of every mask tested in
                // executeBindings (0xd, 0xe and 0xc), so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately
        // for its views to refresh as well.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or the included loading binding still has
        // bindings to apply.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only the viewModel variable is known here; any other id returns false so the caller
            // can tell the variable was not taken.
            case BR.viewModel :
                setViewModel((QRcodeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(QRcodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 is the viewModel bit, and it is part of the 0xd, 0xe and 0xc masks, so a new
            // view model re-reads both fields and is handed to the loading binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public QRcodeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for randomCode
        // and 1 for msg.
        switch (localFieldId) {
            case 0 :
                return onRandomCodeChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onMsgChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onRandomCodeChanged(ObservableField<String> randomCode, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change notification marks the field dirty; any other property id
            // is ignored and returns false.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onMsgChanged(ObservableField<String> msg, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRandomCodeGet = null;
        com.wellaza.tw.qrcode.QRcodeViewModel viewModel = this.viewModel;
        java.lang.String viewModelMsgGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is randomCode (0x1), viewModel (0x4) or full rebind (0x8); for example, a change
            // to msg alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<java.lang.String> viewModelRandomCode = null;

                    if (viewModel != null) {
                        // read viewModel.randomCode
                        viewModelRandomCode = viewModel.randomCode;
                    }
                    // Moves the change listener at local id 0 onto the current randomCode field,
                    // or drops it when the view model or the field is null.
                    updateRegistration(0, viewModelRandomCode);


                    // With a null view model or field, the text stays null and txtCode is cleared.
                    if (viewModelRandomCode != null) {
                        // read viewModel.randomCode.get()
                        viewModelRandomCodeGet = viewModelRandomCode.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<java.lang.String> viewModelMsg = null;

                    if (viewModel != null) {
                        // read viewModel.msg
                        viewModelMsg = viewModel.msg;
                    }
                    updateRegistration(1, viewModelMsg);


                    if (viewModelMsg != null) {
                        // read viewModel.msg.get()
                        viewModelMsgGet = viewModelMsg.get();
                    }
            }
        }
        // 0xc is the viewModel or full-rebind bit, so a change to a field alone does not hand the
        // view model to the loading binding again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCode, viewModelRandomCodeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, viewModelMsgGet);
        }
        // Runs the included binding's pending work now, so the loading views update in the same
        // pass as this screen.
        loadingBinding.executePendingBindings();
    }

    /**
     * Inflates through DataBindingUtil with the default component; the root and attach flag behave
     * as in LayoutInflater.inflate.
     */
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityQrcodeBinding>inflate(inflater, R.layout.activity_qrcode, root, attachToRoot, bindingComponent);
    }
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrcodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_qrcode, null, false), bindingComponent);
    }
    public static ActivityQrcodeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQrcodeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // before any binding is built.
        if (!"layout/activity_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrcodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.randomCode
        flag 1 (0x2L): viewModel.msg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
