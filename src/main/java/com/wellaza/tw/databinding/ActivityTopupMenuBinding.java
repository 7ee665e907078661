/*
 * Binds the top-up menu layout: a toolbar, pager, text box and a top-up button whose clicks go to
 * TopupMenuViewModel.onTopupClick. The button gets its click listener only when the invalidate bit
 * 0x8 is set, which happens in the constructor through invalidateAll. The listener always reads
 * the current viewModel field at click time, so replacing the view model needs no rebind for
 * clicks to reach the new one. The copie and topup variables are accepted by setVariable but kept
 * nowhere.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.model.json.object.Copie;
import com.wellaza.tw.model.json.object.Topup;
import com.wellaza.tw.payment.topupmenu.TopupMenuViewModel;

public class ActivityTopupMenuBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    static {
        // No included layouts here, so mapBindings receives null.
        includes = null;
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 the tagged top-up button.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.viewPager, 3);
        viewIds.put(R.id.box_text, 4);
    }
    // views
    public final LinearLayout boxText;
    private final CoordinatorLayout rootLayout;
    private final Button topupButton;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    // variables
    private TopupMenuViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener topupClickListener;

    public ActivityTopupMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are filled in one walk of the tree; each cast depends on the slot numbers
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIds);
        this.boxText = (LinearLayout) bindings[4];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topupButton = (Button) bindings[1];
        // The binding tags on the root and button were used only for mapping and are cleared
        // afterwards.
        this.topupButton.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // listeners
        this.topupClickListener = new OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and it is the only bit executeBindings acts on.
                mDirtyFlags = 0x8L;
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
        // Returns true for copie, topup and viewModel and false for any other id. A viewModel
        // value of the wrong type throws ClassCastException in the cast.
        switch(variableId) {
            case BR.copie :
            case BR.topup :
                // declared in the layout but not bound to anything
                return true;
            case BR.viewModel :
                setViewModel((com.wellaza.tw.payment.topupmenu.TopupMenuViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Discards its argument; getTopup always returns null.
     */
    public void setTopup(Topup Topup) {
    }
    public Topup getTopup() {
        return null;
    }

    /**
     * Discards its argument; getCopie always returns null.
     */
    public void setCopie(Copie Copie) {
    }
    public Copie getCopie() {
        return null;
    }

    public void setViewModel(TopupMenuViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the change. executeBindings does not test it, because the click path
            // reads viewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public TopupMenuViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so bits set during this pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction the flags are 0x8 and the listener is attached. A later
        // setViewModel gives 0x1, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.topupButton.setOnClickListener(topupClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TopupMenuViewModel viewModel = this.viewModel;

        // Checks the field read once at click time; with no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onTopupClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityTopupMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_top_up_menu through DataBindingUtil, optionally attaching it to root.
        return (ActivityTopupMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_topup_menu, root, attachToRoot, bindingComponent);
    }
    public static ActivityTopupMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_topup_menu, null, false), bindingComponent);
    }
    public static ActivityTopupMenuBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTopupMenuBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_topup_menu carries this tag; other views cause a
        // RuntimeException.
        if (!"layout/activity_topup_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTopupMenuBinding(bindingComponent, view);
    }
}
