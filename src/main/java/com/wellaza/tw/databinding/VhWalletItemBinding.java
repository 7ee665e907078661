/*
 * Binds a wallet list-item layout to a WalletItemViewModel. The constructor takes the four views
 * out of the inflated hierarchy, wires two click callbacks and requests a first full bind.
 * setViewModel and changes to the model's three observable strings set bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits so only the affected views are updated: store
 * name fills boxDrag, card type name fills txtCardTypeName, and font color sets both text colors.
 * Clicks on boxWallet and boxRemove return through _internalCallbackOnClick to whatever model is
 * current. The static inflate and bind helpers create instances, and bind rejects views carrying
 * the wrong layout tag.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.ColorUtils;
import com.wellaza.tw.main.wallet.element.WalletItemViewModel;

public class VhWalletItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings finds every view by its binding position and there are no
        // included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView boxDrag;
    @NonNull
    public final RelativeLayout boxWallet;
    @NonNull
    private final FrameLayout boxRemove;
    @NonNull
    public final TextView txtCardTypeName;
    // variables
    @Nullable
    private WalletItemViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public VhWalletItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable fields tracked, matching local field ids 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The array has 4 slots, and indexes 0 to 3 are each read once below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boxDrag = (TextView) bindings[2];
        // Clears the tag that mapBindings used to locate this view, once the reference is held in
        // a field.
        this.boxDrag.setTag(null);
        this.boxWallet = (RelativeLayout) bindings[1];
        this.boxWallet.setTag(null);
        this.boxRemove = (FrameLayout) bindings[0];
        this.boxRemove.setTag(null);
        this.txtCardTypeName = (TextView) bindings[3];
        this.txtCardTypeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Sets only bit 0x10, but every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10) includes
        // that bit, so the first pass reads all three fields and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already forces every branch of
                // executeBindings and supersedes any finer bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies and zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable is not part of this layout.
        switch (variableId) {
            case BR.viewModel :
                // The cast throws ClassCastException if the value is not a WalletItemViewModel.
                setViewModel((WalletItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WalletItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the card, color and store masks, so swapping the model re-reads all
            // three fields and moves their listeners to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public WalletItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 card type name, 1 font
        // color, 2 store name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardTypeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFontColor((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardTypeName(ObservableField<String> ViewModelCardTypeName, int fieldId) {
            switch (fieldId) {
                // Only a whole-object notification marks the field dirty; any other field id
                // returns false and triggers no rebind.
                case BR._all: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        return false;
    }
    private boolean onChangeViewModelFontColor(ObservableField<String> ViewModelFontColor, int fieldId) {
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
    private boolean onChangeViewModelStoreName(ObservableField<String> ViewModelStoreName, int fieldId) {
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
        // Snapshot and clear happen under the same lock, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelCardTypeName = null;
        String viewModelCardTypeNameGet = null;
        String viewModelFontColorGet = null;
        boolean viewModelFontColorGetJavaLangObjectNull = false;
        String viewModelStoreNameGet = null;
        int colorUtilsGetTextColorViewModelFontColorGet = 0;
        int viewModelFontColorGetJavaLangObjectNullColorUtilsGetTextColorViewModelFontColorGet = 0;
        WalletItemViewModel viewModel = mViewModel;

        // 0x1f covers the three field bits, the model bit and the full-invalidate bit; the two
        // branch bits 0x20 and 0x40 are only ever set on the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is card type name (0x1), model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardTypeName
                            viewModelCardTypeName = viewModel.cardTypeName;
                        }
                        // Registers with a null field too when there is no model, which moves the
                        // id 0 listener off a replaced model's field.
                        updateRegistration(0, viewModelCardTypeName);

                        if (viewModelCardTypeName != null) {
                            // read viewModel.cardTypeName.get()
                            viewModelCardTypeNameGet = viewModelCardTypeName.get();
                        }
                }
                // 0x1a is font color (0x2), model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelFontColor = null;

                        if (viewModel != null) {
                            // read viewModel.fontColor
                            viewModelFontColor = viewModel.fontColor;
                        }
                        updateRegistration(1, viewModelFontColor);

                        if (viewModelFontColor != null) {
                            // read viewModel.fontColor.get()
                            viewModelFontColorGet = viewModelFontColor.get();
                        }

                        // read viewModel.fontColor.get() != null
                        viewModelFontColorGetJavaLangObjectNull = (viewModelFontColorGet) != (null);
                    // Picks the ternary branch on the local copy: 0x40 when the color string is
                    // present, 0x20 when it is null.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelFontColorGetJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // 0x1c is store name (0x4), model (0x8) or full invalidate (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<String> viewModelStoreName = null;

                        if (viewModel != null) {
                            // read viewModel.storeName
                            viewModelStoreName = viewModel.storeName;
                        }
                        updateRegistration(2, viewModelStoreName);

                        if (viewModelStoreName != null) {
                            // read viewModel.storeName.get()
                            viewModelStoreNameGet = viewModelStoreName.get();
                        }
                }
        }

        // ColorUtils.getTextColor is reached only on the 0x40 branch, so it is never handed a null
        // string from here.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ColorUtils.getTextColor(viewModel.fontColor.get())
                colorUtilsGetTextColorViewModelFontColorGet = ColorUtils.getTextColor(viewModelFontColorGet);
        }

        // For example, a null fontColor sets 0x20, which leaves the color at 0, a fully
        // transparent ARGB int, for both text views.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : 0
                viewModelFontColorGetJavaLangObjectNullColorUtilsGetTextColorViewModelFontColorGet = ((viewModelFontColorGetJavaLangObjectNull) ? (colorUtilsGetTextColorViewModelFontColorGet) : (0));
        }

        // The store name, not the card name, is written into boxDrag's text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.boxDrag, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.boxDrag.setTextColor(viewModelFontColorGetJavaLangObjectNullColorUtilsGetTextColorViewModelFontColorGet);
            this.txtCardTypeName.setTextColor(viewModelFontColorGetJavaLangObjectNullColorUtilsGetTextColorViewModelFontColorGet);
        }
        // Listeners are attached only on a full invalidate; a model swap does not need them again
        // because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.boxWallet.setOnClickListener(mCallback5);
            this.boxRemove.setOnClickListener(mCallback6);
        }
        // A null model or field leaves viewModelCardTypeNameGet null, and that null is what gets
        // set on the card name view.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.txtCardTypeName, viewModelCardTypeNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids come from the OnClickListener instances built in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                WalletItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model bound, the click is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRemoveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                WalletItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCardViewClicked();
                }
                break;
            }
        }
    }

    @NonNull
    public static VhWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.vh_wallet_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VhWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root is standalone until a
        // caller adds it to a container.
        return bind(inflater.inflate(R.layout.vh_wallet_item, null, false), bindingComponent);
    }
    @NonNull
    public static VhWalletItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhWalletItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from vh_wallet_item; any other view, including one
        // with no tag, fails here with a RuntimeException.
        if (!"layout/vh_wallet_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhWalletItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardTypeName
        flag 1 (0x2L): viewModel.fontColor
        flag 2 (0x4L): viewModel.storeName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : 0 (false branch)
        flag 6 (0x40L): viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : 0 (true branch)
    flag mapping end*/
}
