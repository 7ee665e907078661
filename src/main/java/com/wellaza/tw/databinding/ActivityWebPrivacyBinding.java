/*
 * Binds the web privacy layout: a WebView, a checkbox and a start button whose enabled state
 * follows viewModel.isAccept. Clicks on the checkbox and the button are sent to acceptClick and
 * startUseClick on the current view model. Three dirty bits drive executeBindings: 0x1 when
 * isAccept reports a change, 0x2 when the view model is replaced, and 0x4 on full invalidate. Any
 * of them rereads isAccept and re-registers for its changes, and only 0x4 attaches the click
 * listeners. onFieldChange feeds change notifications from the observed ObservableBoolean back
 * into the dirty bits, which closes the loop.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.payment.privacy.WebPrivacyViewModel;

public class ActivityWebPrivacyBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        includes = null;
        // Slots 3 to 5 are found by id; slots 1 and 2 are the tagged checkbox and button.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 3);
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.web_view, 5);
    }
    // views
    public final AppBarLayout appBar;
    private final LinearLayout rootLayout;
    private final CheckBox acceptCheckBox;
    private final Button startUseButton;
    public final Toolbar toolbar;
    public final WebView webView;
    // variables
    private WebPrivacyViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener startUseListener;
    private final android.view.View.OnClickListener acceptListener;

    public ActivityWebPrivacyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local field 0, used for viewModel.isAccept.
        super(bindingComponent, root, 1);
        // Fills six slots in one tree walk; each cast relies on the slot numbers above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acceptCheckBox = (CheckBox) bindings[1];
        // The binding tags on the root, checkbox and button served only for mapping and are
        // cleared.
        this.acceptCheckBox.setTag(null);
        this.startUseButton = (Button) bindings[2];
        this.startUseButton.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.webView = (WebView) bindings[5];
        setRootTag(root);
        // listeners
        this.startUseListener = new OnClickListener(this, 2);
        this.acceptListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind: attach the listeners and reread isAccept.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.payment.privacy.WebPrivacyViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(WebPrivacyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isAccept from the new view model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public WebPrivacyViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...)
                // in executeBindings.
                return onChangeViewModelIsAccept((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsAccept(ObservableBoolean ViewModelIsAccept, int fieldId) {
        switch (fieldId) {
            // A change notification on an ObservableBoolean arrives with BR._all; other field ids
            // are ignored and return false.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 makes the next pass reread the value and update the button.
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
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change during this pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WebPrivacyViewModel viewModel = this.viewModel;
        // viewModel.isAccept
        ObservableBoolean viewModelIsAccept = null;
        boolean viewModelIsAcceptGet = false;

        // Mask 0x7 covers all three bits: a value change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelIsAccept = viewModel.isAccept;
            }
            // Listens to the current ObservableBoolean and drops the previous one; passing null
            // stops listening.
            updateRegistration(0, viewModelIsAccept);

            // With a null view model or null isAccept, the value stays false.
            if (viewModelIsAccept != null) {
                // read viewModel.isAccept.get()
                viewModelIsAcceptGet = viewModelIsAccept.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsAcceptGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on full invalidate, since they read viewModel at click
            // time and never need re-attaching.
            this.acceptCheckBox.setOnClickListener(acceptListener);
            this.startUseButton.setOnClickListener(startUseListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setViewModel the flags are 0x2. If isAccept holds true, the button is
            // enabled; if it holds false or is missing, the button is disabled.
            this.startUseButton.setEnabled(viewModelIsAcceptGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        WebPrivacyViewModel viewModel = this.viewModel;

        // Read once at click time; with no view model set, both clicks are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.acceptClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.startUseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityWebPrivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebPrivacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_web_privacy through DataBindingUtil, optionally attaching it to root.
        return (ActivityWebPrivacyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_web_privacy, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebPrivacyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_web_privacy, null, false), bindingComponent);
    }
    public static ActivityWebPrivacyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebPrivacyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view that is not the tagged root of
        // activity_web_privacy.
        if (!"layout/activity_web_privacy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebPrivacyBinding(bindingComponent, view);
    }
}
