/*
 * Keeps one store-list row in step with a StoreListItemViewModel: a cover image, three text views,
 * and add and open buttons whose visibility is always opposite. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads just the fields whose masks match, re-registers their observers
 * and pushes the values into the views. Clicks on the body and on both buttons reach
 * _internalCallbackOnClick with an id and are routed to the StoreListItemPresenter. The static
 * inflate and bind helpers create instances and require the root view's tag to name this layout.
 */
package com.wellaza.tw.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.storelist.adapter.StoreListItemPresenter;
import com.wellaza.tw.storelist.adapter.StoreListItemViewModel;

/**
 * Implements the click callback so the three listener objects, each built with its own source id,
 * all report back to this one instance.
 */
public class VhStoreListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both values are null, so mapBindings finds all eight views through their binding tags, with
     * no included layouts and no views looked up by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutBody;
    private final android.widget.TextView txtTitle;
    // variables
    private StoreListItemViewModel mViewModel;
    private StoreListItemPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mInternalCallBtnAddAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mInternalCallBtnOpenAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mInternalCallLayoutBodyAndroidViewViewOnClickListener;
    private final android.widget.Button btnAdd;
    private final android.widget.Button btnOpen;
    private final android.widget.ImageView imageCover;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView txtBenefit;
    private final android.widget.TextView txtEventType;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public VhStoreListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, matching the local field ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5);
        // Array positions 0 to 7 follow the binding tag numbers in the layout, so each cast below
        // depends on which view carries which tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.Button) bindings[6];
        // Each view's binding tag is cleared once the view has been found, which leaves the view's
        // tag free.
        this.btnAdd.setTag(null);
        this.btnOpen = (android.widget.Button) bindings[7];
        this.btnOpen.setTag(null);
        this.imageCover = (android.widget.ImageView) bindings[2];
        this.imageCover.setTag(null);
        this.layoutBody = (android.widget.LinearLayout) bindings[1];
        this.layoutBody.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBenefit = (android.widget.TextView) bindings[5];
        this.txtBenefit.setTag(null);
        this.txtEventType = (android.widget.TextView) bindings[4];
        this.txtEventType.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[3];
        this.txtTitle.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mInternalCallBtnAddAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids are 1 for the body, 2 for the add button and 3 for the open button;
        // _internalCallbackOnClick switches on the same numbers.
        mInternalCallBtnOpenAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mInternalCallLayoutBodyAndroidViewViewOnClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which reads every field and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The value is assigned rather than ORed because bit 0x80 alone is enough: it is
                // part of every field mask in executeBindings (0xa1, 0xa2, 0xa4, 0xa8, 0xb0), and
                // the listener block tests it directly.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while some recorded change has not yet been taken by executeBindings, which
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only presenter and viewModel belong to this layout, and any other id returns false. A
        // value of the wrong type fails the cast with a ClassCastException.
        switch(variableId) {
            // presenter
            case BR.presenter :
                setPresenter((StoreListItemPresenter) variable);
                break;
            // viewModel
            case BR.viewModel :
                setViewModel((StoreListItemViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every field mask. Replacing the view model, even with null, therefore
     * re-reads all five observables and moves their registrations to the new objects.
     */
    public void setViewModel(@Nullable StoreListItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public StoreListItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Bit 0x40 lies outside the 0xbf mask, so this setter changes no view. Clicks read mPresenter
     * at the moment they happen instead.
     */
    public void setPresenter(@Nullable StoreListItemPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public StoreListItemPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsAddedChange((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBenefitChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEventTypeNameChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onImageUrlChange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts, and it records bit 0x1. Any other field id leaves the
     * flags untouched and returns false.
     */
    private boolean onIsAddedChange(android.databinding.ObservableBoolean isAdded, int fieldId) {
        switch (fieldId) {
            // the whole observable changed
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onIsAddedChange, recording bit 0x2 for benefit.
     */
    private boolean onBenefitChange(android.databinding.ObservableField<java.lang.String> benefit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x4 for title.
     */
    private boolean onTitleChange(android.databinding.ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x8 for eventTypeName.
     */
    private boolean onEventTypeNameChange(android.databinding.ObservableField<java.lang.String> eventTypeName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, recording bit 0x10 for imageUrl.
     */
    private boolean onImageUrlChange(android.databinding.ObservableField<java.lang.String> imageUrl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives while the views
        // are being updated then sets new bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsAddedViewGONEViewVISIBLE = 0;
        int viewModelIsAddedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelBenefit = null;
        com.wellaza.tw.storelist.adapter.StoreListItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelEventTypeName = null;
        com.wellaza.tw.storelist.adapter.StoreListItemPresenter presenter = mPresenter;
        android.databinding.ObservableBoolean viewModelIsAdded = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelEventTypeNameGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelBenefitGet = null;
        boolean viewModelIsAddedGet = false;

        // 0xbf is every input bit except presenter (0x40), so a change to the presenter alone
        // skips all reads.
        if ((dirtyFlags & 0xbfL) != 0) {
            // 0xa1 combines isAdded (0x1), viewModel (0x20) and invalidateAll (0x80). For example,
            // a change to the title alone (0x4) skips this block.
            if ((dirtyFlags & 0xa1L) != 0) {
                        // With no view model, isAdded stays null and updateRegistration(0, null)
                        // drops the earlier observer. The value then defaults to false, which
                        // shows the add button and hides the open button.
                        if (viewModel != null) {
                            // read viewModel.isAdded
                            viewModelIsAdded = viewModel.isAdded;
                        }
                        // Registering slot 0 routes later changes of this ObservableBoolean to
                        // case 0 of onFieldChange.
                        updateRegistration(0, viewModelIsAdded);


                        if (viewModelIsAdded != null) {
                            // read viewModel.isAdded.get()
                            viewModelIsAddedGet = viewModelIsAdded.get();
                        }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewModelIsAddedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read viewModel.isAdded.get() ? View.GONE : View.VISIBLE
                        viewModelIsAddedViewGONEViewVISIBLE = ((viewModelIsAddedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModel.isAdded.get() ? View.VISIBLE : View.GONE
                        viewModelIsAddedViewVISIBLEViewGONE = ((viewModelIsAddedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xa2 is benefit (0x2) | viewModel | invalidateAll; this block repeats the read,
            // register and get steps above on slot 1.
            if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.benefit
                            viewModelBenefit = viewModel.benefit;
                        }
                        updateRegistration(1, viewModelBenefit);


                        if (viewModelBenefit != null) {
                            // read viewModel.benefit.get()
                            viewModelBenefitGet = viewModelBenefit.get();
                        }
            }
            // 0xa4 swaps in title (0x4), on slot 2.
            if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // 0xa8 swaps in eventTypeName (0x8), on slot 3.
            if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.eventTypeName
                            viewModelEventTypeName = viewModel.eventTypeName;
                        }
                        updateRegistration(3, viewModelEventTypeName);


                        if (viewModelEventTypeName != null) {
                            // read viewModel.eventTypeName.get()
                            viewModelEventTypeNameGet = viewModelEventTypeName.get();
                        }
            }
            // 0xb0 swaps in imageUrl (0x10), on slot 4.
            if ((dirtyFlags & 0xb0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.imageUrl;
                        }
                        updateRegistration(4, viewModelImageUrl);


                        if (viewModelImageUrl != null) {
                            // read viewModel.imageUrl.get()
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
            }
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.layoutBody.setOnClickListener(mInternalCallLayoutBodyAndroidViewViewOnClickListener);
            this.btnAdd.setOnClickListener(mInternalCallBtnAddAndroidViewViewOnClickListener);
            this.btnOpen.setOnClickListener(mInternalCallBtnOpenAndroidViewViewOnClickListener);
        }
        // viewModelImageUrlGet is null when the view model, its imageUrl field or the stored value
        // is null, and that null is passed on as it is.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.wellaza.tw.bind.CustomBindingAdapter.loadImage(this.imageCover, viewModelImageUrlGet);
        }
        // Each view update uses the same mask as the block that read its value, so a view is
        // written only in a pass that computed that value.
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventType, viewModelEventTypeNameGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtBenefit, viewModelBenefitGet);
        }
        // The two buttons always take opposite states. When isAdded is true, add is hidden and
        // open is shown; when it is false, the reverse.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.btnAdd.setVisibility(viewModelIsAddedViewGONEViewVISIBLE);
            this.btnOpen.setVisibility(viewModelIsAddedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        com.wellaza.tw.storelist.adapter.StoreListItemPresenter presenter = mPresenter;



        // A click with no presenter set does nothing. The local copy means the null check and the
        // call below use the same object.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // sourceId 1 comes from layoutBody.
            switch(sourceId) {
                // An id outside 1 to 3 matches no case and is ignored.
                case 2: {
                    // presenter.onAddButtonClicked()
                    presenter.onAddButtonClicked();
                    break;
                }
                case 3: {
                    // presenter.onOpenButtonClicked()
                    presenter.onOpenButtonClicked();
                    break;
                }
                case 1: {
                    // presenter.onRootViewClicked()
                    presenter.onRootViewClicked();
                    break;
                }
            }
        }
    }
    /**
     * Delegates with the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static VhStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates vh_store_list under root, attaches it only if attachToRoot is set,
     * and returns the binding for the new root.
     */
    @NonNull
    public static VhStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VhStoreListBinding>inflate(inflater, com.wellaza.tw.R.layout.vh_store_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VhStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag is
     * still checked.
     */
    @NonNull
    public static VhStoreListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellaza.tw.R.layout.vh_store_list, null, false), bindingComponent);
    }
    @NonNull
    public static VhStoreListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VhStoreListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that was not inflated from vh_store_list carries another tag, or none. It is
        // refused with a RuntimeException that names that tag.
        if (!"layout/vh_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhStoreListBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isAdded
        flag 1 (0x2L): viewModel.benefit
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.eventTypeName
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): presenter
        flag 7 (0x80L): invalidateAll
        flags 8-11 (0x100L-0x800L): branches of viewModel.isAdded.get()
    flag mapping end*/
}
