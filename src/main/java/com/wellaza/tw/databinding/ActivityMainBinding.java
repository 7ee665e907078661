/*
 * Binds the main screen layout to a MainViewModel: it keeps typed references to the layout's
 * views, watches four ObservableBoolean fields of the view model, and restyles four tab entries
 * (icon drawable and label colour) to match them. Each change is recorded as a bit in mDirtyFlags
 * by setViewModel, invalidateAll or onFieldChange, and requestRebind schedules executeBindings,
 * which takes and clears the flags and updates only the tabs whose inputs changed. A full pass
 * also wires the tab click listeners and shows or hides the pay tab from StorageUtils.getTerrId.
 * Clicks come back through _internalCallbackOnClick, which dispatches by source id to the matching
 * view model handler.
 */
package com.wellaza.tw.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

/**
 * Implements the click Listener interface so that the four click listener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expression to slots 13 to 17 of the array from
     * mapBindings, so the constructor can fetch them by index next to the bound views in slots 0
     * to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.fragment_container, 15);
        sViewsWithIds.put(R.id.searchView, 16);
        sViewsWithIds.put(R.id.navView, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout boxHome;
    @NonNull
    public final android.widget.LinearLayout boxNearby;
    @NonNull
    public final android.widget.LinearLayout boxPay;
    @NonNull
    public final android.widget.LinearLayout boxWallet;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * The icon and text views are written only by executeBindings, which sets a drawable or a text
     * colour on them from the matching view model flag.
     */
    @NonNull
    private final android.widget.ImageView walletIcon;
    @NonNull
    private final android.widget.TextView walletText;
    @NonNull
    private final android.widget.ImageView homeIcon;
    @NonNull
    private final android.widget.TextView homeText;
    @NonNull
    private final android.widget.ImageView nearbyIcon;
    @NonNull
    private final android.widget.TextView nearbyText;
    @NonNull
    private final android.widget.ImageView payIcon;
    @NonNull
    private final android.widget.TextView payText;
    @NonNull
    public final android.support.design.widget.NavigationView navView;
    @NonNull
    public final com.lapism.searchview.SearchView searchView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.wellaza.tw.main.MainViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener nearbyClickListener;
    @Nullable
    private final android.view.View.OnClickListener walletClickListener;
    @Nullable
    private final android.view.View.OnClickListener homeClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 4 passed to super is the number of observable local fields, matching ids 0 to 3 used
     * with updateRegistration and onFieldChange.
     */
    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // mapBindings walks the inflated tree and returns 18 views indexed by slot. Each cast
        // below must match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.boxHome = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag on each bound view removes the binding marker it carried, so the tag is
        // free for other uses after binding.
        this.boxHome.setTag(null);
        this.boxNearby = (android.widget.LinearLayout) bindings[4];
        this.boxNearby.setTag(null);
        this.boxPay = (android.widget.LinearLayout) bindings[7];
        this.boxPay.setTag(null);
        this.boxWallet = (android.widget.LinearLayout) bindings[10];
        this.boxWallet.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[13];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[15];
        this.walletIcon = (android.widget.ImageView) bindings[11];
        this.walletIcon.setTag(null);
        this.walletText = (android.widget.TextView) bindings[12];
        this.walletText.setTag(null);
        this.homeIcon = (android.widget.ImageView) bindings[2];
        this.homeIcon.setTag(null);
        this.homeText = (android.widget.TextView) bindings[3];
        this.homeText.setTag(null);
        this.nearbyIcon = (android.widget.ImageView) bindings[5];
        this.nearbyIcon.setTag(null);
        this.nearbyText = (android.widget.TextView) bindings[6];
        this.nearbyText.setTag(null);
        this.payIcon = (android.widget.ImageView) bindings[8];
        this.payIcon.setTag(null);
        this.payText = (android.widget.TextView) bindings[9];
        this.payText.setTag(null);
        this.navView = (android.support.design.widget.NavigationView) bindings[17];
        this.searchView = (com.lapism.searchview.SearchView) bindings[16];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        // Tags the root with this binding so that later lookups on the same root can find it.
        setRootTag(root);
        // listeners
        payClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 home,
        // 2 nearby, 3 pay, 4 wallet.
        nearbyClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        walletClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        homeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the full-pass bit 0x20, so the first
        // executeBindings both styles every tab and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 pay, 0x2 wallet, 0x4 home and 0x8 nearby mark a change in the matching
     * observable, 0x10 marks a new view model, and 0x20 forces a full pass. Assigning 0x20 rather
     * than OR-ing is enough because every tab mask in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is still set. For example, after setViewModel sets 0x10 it
     * stays true until executeBindings clears the flags.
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
     * Returns false for any id other than BR.viewModel so callers can tell the variable was not
     * taken. A null value is accepted, but a non-null value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.main.MainViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which falls inside all four tab masks (0x31, 0x32, 0x34, 0x38), so the next
     * pass restyles every tab. It does not touch the full-pass bit, so click wiring and pay tab
     * visibility are not re-evaluated here. Subscriptions to the new model's observables are made
     * later, inside executeBindings.
     */
    public void setViewModel(@Nullable com.wellaza.tw.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.wellaza.tw.main.MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings: 0 pay, 1 wallet, 2
     * home, 3 nearby. Returning true tells the base class to schedule a rebind. An unknown id
     * returns false and causes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayClick((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWalletClick((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHomeClick((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNearbyClick((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under BR._all marks bit 0x1. Any other fieldId leaves the flags alone
     * and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelPayClick(android.databinding.ObservableBoolean ViewModelPayClick, int fieldId) {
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
     * Same rule as the pay handler, but marks bit 0x2, which only the wallet mask 0x32 tests.
     */
    private boolean onChangeViewModelWalletClick(android.databinding.ObservableBoolean ViewModelWalletClick, int fieldId) {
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
     * Same rule, marking bit 0x4 for the home mask 0x34.
     */
    private boolean onChangeViewModelHomeClick(android.databinding.ObservableBoolean ViewModelHomeClick, int fieldId) {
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
     * Same rule, marking bit 0x8 for the nearby mask 0x38.
     */
    private boolean onChangeViewModelNearbyClick(android.databinding.ObservableBoolean ViewModelNearbyClick, int fieldId) {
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
        // The flags are read and zeroed under the same lock the setters use. A change that arrives
        // during this pass then sets fresh bits and leads to another pass instead of being wiped
        // by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int payTextColor = 0;
        int walletTextColor = 0;
        android.databinding.ObservableBoolean viewModelPayClick = null;
        int nearbyTextColor = 0;
        android.graphics.drawable.Drawable walletIconDrawable = null;
        android.graphics.drawable.Drawable payIconDrawable = null;
        int homeTextColor = 0;
        com.wellaza.tw.main.MainViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable nearbyIconDrawable = null;
        android.databinding.ObservableBoolean viewModelWalletClick = null;
        boolean payClicked = false;
        android.graphics.drawable.Drawable homeIconDrawable = null;
        android.databinding.ObservableBoolean viewModelHomeClick = null;
        android.databinding.ObservableBoolean viewModelNearbyClick = null;
        boolean walletClicked = false;
        boolean homeClicked = false;
        boolean nearbyClicked = false;

        // Mask 0x31 is pay change, new view model or full pass. For example, if only homeClick
        // fired, the flags are 0x4, 0x4 & 0x31 is 0, and the pay tab is skipped.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.payClick
                    viewModelPayClick = viewModel.payClick;
                }
                // Ties local field 0 to the current payClick so its later changes reach
                // onFieldChange with id 0. Because this runs whenever the view model changes, the
                // subscription follows whichever model is set.
                updateRegistration(0, viewModelPayClick);


                // With no view model, or no payClick field, payClicked stays false and the tab is
                // drawn in its unselected style: the colorTab text colour and the plain icon.
                if (viewModelPayClick != null) {
                    // read viewModel.payClick.get()
                    payClicked = viewModelPayClick.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(payClicked) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.payClick.get() ? @color/colorPrimary : @color/colorTab
                payTextColor = payClicked ? DynamicUtil.getColorFromResource(payText, R.color.colorPrimary) : DynamicUtil.getColorFromResource(payText, R.color.colorTab);
                // read viewModel.payClick.get() ? @drawable/icon_tab_pay_press : @drawable/icon_tab_pay
                payIconDrawable = payClicked ? DynamicUtil.getDrawableFromResource(payIcon, R.drawable.icon_tab_pay_press) : DynamicUtil.getDrawableFromResource(payIcon, R.drawable.icon_tab_pay);
        }
        // Wallet block, same steps as pay, but using local field 1 and mask 0x32.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.walletClick
                    viewModelWalletClick = viewModel.walletClick;
                }
                updateRegistration(1, viewModelWalletClick);


                if (viewModelWalletClick != null) {
                    // read viewModel.walletClick.get()
                    walletClicked = viewModelWalletClick.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(walletClicked) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.walletClick.get() ? @drawable/icon_tab_card_press : @drawable/icon_tab_card
                walletIconDrawable = walletClicked ? DynamicUtil.getDrawableFromResource(walletIcon, R.drawable.icon_tab_card_press) : DynamicUtil.getDrawableFromResource(walletIcon, R.drawable.icon_tab_card);
                // read viewModel.walletClick.get() ? @color/colorPrimary : @color/colorTab
                walletTextColor = walletClicked ? DynamicUtil.getColorFromResource(walletText, R.color.colorPrimary) : DynamicUtil.getColorFromResource(walletText, R.color.colorTab);
        }
        // Home block, using local field 2 and mask 0x34.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.homeClick
                    viewModelHomeClick = viewModel.homeClick;
                }
                updateRegistration(2, viewModelHomeClick);


                if (viewModelHomeClick != null) {
                    // read viewModel.homeClick.get()
                    homeClicked = viewModelHomeClick.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(homeClicked) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.homeClick.get() ? @drawable/icon_tab_home_press : @drawable/icon_tab_home
                homeIconDrawable = homeClicked ? DynamicUtil.getDrawableFromResource(homeIcon, R.drawable.icon_tab_home_press) : DynamicUtil.getDrawableFromResource(homeIcon, R.drawable.icon_tab_home);
                // read viewModel.homeClick.get() ? @color/colorPrimary : @color/colorTab
                homeTextColor = homeClicked ? DynamicUtil.getColorFromResource(homeText, R.color.colorPrimary) : DynamicUtil.getColorFromResource(homeText, R.color.colorTab);
        }
        // Nearby block, using local field 3 and mask 0x38.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nearbyClick
                    viewModelNearbyClick = viewModel.nearbyClick;
                }
                updateRegistration(3, viewModelNearbyClick);


                if (viewModelNearbyClick != null) {
                    // read viewModel.nearbyClick.get()
                    nearbyClicked = viewModelNearbyClick.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(nearbyClicked) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.nearbyClick.get() ? @drawable/icon_tab_nearby_press : @drawable/icon_tab_nearby
                nearbyIconDrawable = nearbyClicked ? DynamicUtil.getDrawableFromResource(nearbyIcon, R.drawable.icon_tab_nearby_press) : DynamicUtil.getDrawableFromResource(nearbyIcon, R.drawable.icon_tab_nearby);
                // read viewModel.nearbyClick.get() ? @color/colorPrimary : @color/colorTab
                nearbyTextColor = nearbyClicked ? DynamicUtil.getColorFromResource(nearbyText, R.color.colorPrimary) : DynamicUtil.getColorFromResource(nearbyText, R.color.colorTab);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if((dirtyFlags & 0x20L) != 0) {
                // read StorageUtils.getTerrId(context) == 0
                if(com.wellaza.tw.utils.StorageUtils.getTerrId(getRoot().getContext()) == 0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Views are written only after all values are computed, and each tab is written under the
        // same mask that computed its values. That way a tab whose mask did not match is never
        // given the default null drawable or colour 0.
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.payIcon, payIconDrawable);
            this.payText.setTextColor(payTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.walletIcon, walletIconDrawable);
            this.walletText.setTextColor(walletTextColor);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.homeIcon, homeIconDrawable);
            this.homeText.setTextColor(homeTextColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.nearbyIcon, nearbyIconDrawable);
            this.nearbyText.setTextColor(nearbyTextColor);
        }
        // Runs only on a full pass, meaning after construction or invalidateAll. Pay tab
        // visibility is read from StorageUtils.getTerrId at that moment: 0 gives VISIBLE and any
        // other value gives GONE. A later change to that value shows up only after another
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.boxHome.setOnClickListener(homeClickListener);
            this.boxNearby.setOnClickListener(nearbyClickListener);
            this.boxPay.setOnClickListener(payClickListener);
            this.boxPay.setVisibility(((com.wellaza.tw.utils.StorageUtils.getTerrId(getRoot().getContext())) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.boxWallet.setOnClickListener(walletClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // viewModel
        com.wellaza.tw.main.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        // mViewModel is read when the click happens, not when the listener was made, so the
        // handler called belongs to the current model. With no model set, the click is silently
        // dropped. An unknown source id does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.handlePayClick(view);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.handleNearByClick(view);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.handleWalletClick(view);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.handleHomeClick(view);
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default DataBindingComponent. It delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates activity_main under the optional parent and builds the binding for
     * it. The cast holds because the layout's root carries the tag that bind checks.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate with the default component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then goes through bind, so the tag check below
     * still applies.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root tag before building the binding. For example, a root from another layout, or
     * one whose tag was already cleared by an earlier binding, fails the check and throws
     * RuntimeException with the tag in the message.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
