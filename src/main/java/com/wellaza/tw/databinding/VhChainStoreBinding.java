/*
 * Binds a store row layout of 18 views to a ChainListItemViewModel, keeping text, visibility and
 * click handling in step with eight ObservableField<String> values on that model. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed. A field that
 * TextUtils.isEmpty reports empty hides its row, and its divider where there is one, with GONE;
 * otherwise the row is VISIBLE. Four click listeners route through _internalCallbackOnClick by
 * source id to the model's site, Facebook, address and phone handlers.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.store.chain.adapter.ChainListItemViewModel;
import com.wellaza.tw.utils.TextUtils;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their own source id.
 */
public class VhChainStoreBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve, just
     * the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = null;
    }

    /**
     * Bits of pending work. 0x1 to 0x80 are the eight observable fields in onFieldChange order
     * (site, opentime, phone, Facebook, holidays, name, event type, address), 0x100 is the view
     * model itself and 0x200 a full refresh. It starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views by binding index: 0 root, 1 name, 2 site, 3 Facebook, 4-5 address, 6-8 phone, 9-11
     * opentime, 12-14 event type, 15-17 holidays.
     */
    private final LinearLayout storeContainer;
    private final TextView storeNameView;
    private final LinearLayout opentimeContainer;
    private final TextView opentimeView;
    private final View eventTypeDivider;
    private final LinearLayout eventTypeContainer;
    private final TextView eventTypeView;
    private final View holidaysDivider;
    private final LinearLayout holidaysContainer;
    private final TextView holidaysView;
    private final LinearLayout siteContainer;
    private final LinearLayout facebookContainer;
    private final LinearLayout addressContainer;
    private final TextView addressView;
    private final View phoneDivider;
    private final LinearLayout phoneContainer;
    private final TextView phoneView;
    private final View opentimeDivider;
    // variables
    private ChainListItemViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener siteClickListener;
    /**
     * Each listener carries a fixed source id (site 1, Facebook 2, address 3, phone 4) that
     * _internalCallbackOnClick switches on. The listeners are attached only during a full-refresh
     * pass.
     */
    private final android.view.View.OnClickListener addressClickListener;
    private final android.view.View.OnClickListener facebookClickListener;
    private final android.view.View.OnClickListener phoneClickListener;

    public VhChainStoreBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of observable slots this binding can listen to, matching local field ids
        // 0 to 7 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 8);
        // Collects the 18 tagged views of the layout into an array indexed by binding index, which
        // the casts below depend on.
        final Object[]bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViews);
        this.storeContainer = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been looked up.
        this.storeContainer.setTag(null);
        this.storeNameView = (android.widget.TextView) bindings[1];
        this.storeNameView.setTag(null);
        this.opentimeContainer = (android.widget.LinearLayout) bindings[10];
        this.opentimeContainer.setTag(null);
        this.opentimeView = (android.widget.TextView) bindings[11];
        this.opentimeView.setTag(null);
        this.eventTypeDivider = (android.view.View) bindings[12];
        this.eventTypeDivider.setTag(null);
        this.eventTypeContainer = (android.widget.LinearLayout) bindings[13];
        this.eventTypeContainer.setTag(null);
        this.eventTypeView = (android.widget.TextView) bindings[14];
        this.eventTypeView.setTag(null);
        this.holidaysDivider = (android.view.View) bindings[15];
        this.holidaysDivider.setTag(null);
        this.holidaysContainer = (android.widget.LinearLayout) bindings[16];
        this.holidaysContainer.setTag(null);
        this.holidaysView = (android.widget.TextView) bindings[17];
        this.holidaysView.setTag(null);
        this.siteContainer = (android.widget.LinearLayout) bindings[2];
        this.siteContainer.setTag(null);
        this.facebookContainer = (android.widget.LinearLayout) bindings[3];
        this.facebookContainer.setTag(null);
        this.addressContainer = (android.widget.LinearLayout) bindings[4];
        this.addressContainer.setTag(null);
        this.addressView = (android.widget.TextView) bindings[5];
        this.addressView.setTag(null);
        this.phoneDivider = (android.view.View) bindings[6];
        this.phoneDivider.setTag(null);
        this.phoneContainer = (android.widget.LinearLayout) bindings[7];
        this.phoneContainer.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[8];
        this.phoneView.setTag(null);
        this.opentimeDivider = (android.view.View) bindings[9];
        this.opentimeDivider.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.siteClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // These ids alone decide which view-model handler a click reaches; swapping two of them
        // would swap the actions of those rows.
        this.addressClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.facebookClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.phoneClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, which also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit rather than OR-ing it in. Every
                // mask tested in executeBindings includes 0x200, so the next pass rereads all
                // fields and reattaches the listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the pass that consumes its bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the variable by BR id. Only BR.viewModel is accepted; any other id
        // returns false and changes nothing.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((ChainListItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChainListItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 makes the next pass reread every field from the new model and move each slot's
            // registration to that model's fields, so the old model no longer drives these views.
            // A null model is accepted; the fields then read as null.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear about the new model before the pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ChainListItemViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must match those slots. Returning true marks the change relevant and leads to a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStoreSiteChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onStoreOpentimeChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStorePhoneChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onStoreFacebookChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onStoreHolidaysChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onStoreNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onEventTypeNameChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onStoreAddressChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its field's bit only for BR._all, the id an ObservableField
     * reports when set, and returns false for any other id. Bit 0x1 here drives only the site
     * row's visibility.
     */
    private boolean onStoreSiteChanged(ObservableField<String> field, int fieldId) {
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
     * Bit 0x2 drives the opening-time container, divider and text.
     */
    private boolean onStoreOpentimeChanged(ObservableField<String> field, int fieldId) {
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
     * Bit 0x4 drives the phone divider, container and text.
     */
    private boolean onStorePhoneChanged(ObservableField<String> field, int fieldId) {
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
     * Bit 0x8 drives only the Facebook row's visibility; no text shows this value.
     */
    private boolean onStoreFacebookChanged(ObservableField<String> field, int fieldId) {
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
    /**
     * Bit 0x10 drives the holidays divider, container and text.
     */
    private boolean onStoreHolidaysChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the store name text, which has no visibility rule.
     */
    private boolean onStoreNameChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 drives the event-type divider, container and text.
     */
    private boolean onEventTypeNameChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 drives the address container's visibility and the address text.
     */
    private boolean onStoreAddressChanged(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from the same model even if setViewModel
        // runs meanwhile.
        com.wellaza.tw.store.chain.adapter.ChainListItemViewModel viewModel = this.viewModel;
        // These defaults are used only when the matching block below runs; each view update later
        // is guarded by the same mask as the block that computes its value.
        android.databinding.ObservableField<java.lang.String> storeSiteVm = null;
        java.lang.String storeSite = null;
        boolean storeSiteVmIsEmpty = false;
        int storeSiteVisibility = 0;
        android.databinding.ObservableField<java.lang.String> storeOpentimeVm = null;
        java.lang.String storeOpentime = null;
        boolean storeOpentimeVmIsEmpty = false;
        int storeOpentimeVisibility = 0;
        android.databinding.ObservableField<java.lang.String> storePhoneVm = null;
        java.lang.String storePhone = null;
        boolean storePhoneVmIsEmpty = false;
        int storePhoneVisibility = 0;
        android.databinding.ObservableField<java.lang.String> storeFacebookVm = null;
        java.lang.String storeFacebook = null;
        boolean storeFacebookVmIsEmpty = false;
        int storeFacebookVisibility = 0;
        android.databinding.ObservableField<java.lang.String> storeHolidaysVm = null;
        java.lang.String storeHolidays = null;
        boolean storeHolidaysVmIsEmpty = false;
        int storeHolidaysVisibility = 0;
        android.databinding.ObservableField<java.lang.String> storeNameVm = null;
        java.lang.String storeName = null;
        android.databinding.ObservableField<java.lang.String> eventTypeNameVm = null;
        java.lang.String eventTypeName = null;
        boolean eventTypeNameIsEmpty = false;
        int eventTypeNameVisibility = 0;
        android.databinding.ObservableField<java.lang.String> storeAddressVm = null;
        java.lang.String storeAddress = null;
        boolean storeAddressVmIsEmpty = false;
        int storeAddressVisibility = 0;

        // 0x3ff covers all ten tracked bits; with none of them set nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 is full refresh, new model, or site field. Example: a set on
            // viewModel.storeSite leaves flags at 0x1. That passes only this mask and the one
            // guarding siteContainer's visibility, so that is the only view updated.
            if ((dirtyFlags & 0x301L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeSite
                    storeSiteVm = viewModel.storeSite;
                }
                // Registers slot 0 on the current field so that later sets call onFieldChange(0,
                // ...). A null here, as with a null model, drops whatever field slot 0 held
                // before.
                updateRegistration(0, storeSiteVm);
                if (storeSiteVm != null) {
                    // read viewModel.storeSite.get()
                    storeSite = storeSiteVm.get();
                }


                // read TextUtils.isEmpty(viewModel.storeSite.get())
                storeSiteVmIsEmpty = TextUtils.isEmpty(storeSite);
                if((dirtyFlags & 0x301L) != 0) {
                    if(storeSiteVmIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // empty ? View.GONE : View.VISIBLE
                storeSiteVisibility = ((storeSiteVmIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x302 picks up opentime changes; one computed visibility is shared by the opentime
            // container and its divider.
            if ((dirtyFlags & 0x302L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeOpentime
                    storeOpentimeVm = viewModel.storeOpentime;
                }
                updateRegistration(1, storeOpentimeVm);
                if (storeOpentimeVm != null) {
                    // read viewModel.storeOpentime.get()
                    storeOpentime = storeOpentimeVm.get();
                }


                // read TextUtils.isEmpty(viewModel.storeOpentime.get())
                storeOpentimeVmIsEmpty = TextUtils.isEmpty(storeOpentime);
                if((dirtyFlags & 0x302L) != 0) {
                    if(storeOpentimeVmIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // empty ? View.GONE : View.VISIBLE
                storeOpentimeVisibility = ((storeOpentimeVmIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storePhone
                    storePhoneVm = viewModel.storePhone;
                }
                updateRegistration(2, storePhoneVm);
                if (storePhoneVm != null) {
                    // read viewModel.storePhone.get()
                    storePhone = storePhoneVm.get();
                }


                // read TextUtils.isEmpty(viewModel.storePhone.get())
                storePhoneVmIsEmpty = TextUtils.isEmpty(storePhone);
                if((dirtyFlags & 0x304L) != 0) {
                    if(storePhoneVmIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // empty ? View.GONE : View.VISIBLE
                storePhoneVisibility = ((storePhoneVmIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The model's storeFB field feeds the Facebook row; only its emptiness matters, since
            // no text view shows it.
            if ((dirtyFlags & 0x308L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeFB
                    storeFacebookVm = viewModel.storeFB;
                }
                updateRegistration(3, storeFacebookVm);
                if (storeFacebookVm != null) {
                    // read viewModel.storeFB.get()
                    storeFacebook = storeFacebookVm.get();
                }


                // read TextUtils.isEmpty(viewModel.storeFB.get())
                storeFacebookVmIsEmpty = TextUtils.isEmpty(storeFacebook);
                if((dirtyFlags & 0x308L) != 0) {
                    if(storeFacebookVmIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // empty ? View.GONE : View.VISIBLE
                storeFacebookVisibility = ((storeFacebookVmIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeHolidays
                    storeHolidaysVm = viewModel.storeHolidays;
                }
                updateRegistration(4, storeHolidaysVm);
                if (storeHolidaysVm != null) {
                    // read viewModel.storeHolidays.get()
                    storeHolidays = storeHolidaysVm.get();
                }


                // read TextUtils.isEmpty(viewModel.storeHolidays.get())
                storeHolidaysVmIsEmpty = TextUtils.isEmpty(storeHolidays);
                if((dirtyFlags & 0x310L) != 0) {
                    if(storeHolidaysVmIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // empty ? View.GONE : View.VISIBLE
                storeHolidaysVisibility = ((storeHolidaysVmIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The name only needs reading and registering; a null model or field passes null to
            // the name view.
            if ((dirtyFlags & 0x320L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeName
                    storeNameVm = viewModel.storeName;
                }
                updateRegistration(5, storeNameVm);
                if (storeNameVm != null) {
                    // read viewModel.storeName.get()
                    storeName = storeNameVm.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if(viewModel != null) {
                    // read viewModel.eventTypeName
                    eventTypeNameVm = viewModel.eventTypeName;
                }
                updateRegistration(6, eventTypeNameVm);
                if (eventTypeNameVm != null) {
                    // read viewModel.eventTypeName.get()
                    eventTypeName = eventTypeNameVm.get();
                }


                // read TextUtils.isEmpty(viewModel.eventTypeName.get())
                eventTypeNameIsEmpty = TextUtils.isEmpty(eventTypeName);
                if((dirtyFlags & 0x340L) != 0) {
                    if(eventTypeNameIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // empty ? View.GONE : View.VISIBLE
                eventTypeNameVisibility = ((eventTypeNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x380 covers address changes; unlike phone and opentime, the address row has no
            // divider to hide.
            if ((dirtyFlags & 0x380L) != 0) {
                if(viewModel != null) {
                    // read viewModel.storeAddress
                    storeAddressVm = viewModel.storeAddress;
                }
                updateRegistration(7, storeAddressVm);
                if (storeAddressVm != null) {
                    // read viewModel.storeAddress.get()
                    storeAddress = storeAddressVm.get();
                }


                // read TextUtils.isEmpty(viewModel.storeAddress.get())
                storeAddressVmIsEmpty = TextUtils.isEmpty(storeAddress);
                if((dirtyFlags & 0x380L) != 0) {
                    if(storeAddressVmIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // empty ? View.GONE : View.VISIBLE
                storeAddressVisibility = ((storeAddressVmIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each update below runs only for the bits that changed, using the value computed above
        // under the same mask.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameView, storeName);
        }
        // The opentime text is set even when the row is hidden, so it is current if the value
        // later becomes non-empty.
        if ((dirtyFlags & 0x302L) != 0) {
            this.opentimeContainer.setVisibility(storeOpentimeVisibility);
            TextViewBindingAdapter.setText(this.opentimeView, storeOpentime);
            this.opentimeDivider.setVisibility(storeOpentimeVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.eventTypeDivider.setVisibility(eventTypeNameVisibility);
            this.eventTypeContainer.setVisibility(eventTypeNameVisibility);
            TextViewBindingAdapter.setText(this.eventTypeView, eventTypeName);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.holidaysDivider.setVisibility(storeHolidaysVisibility);
            this.holidaysContainer.setVisibility(storeHolidaysVisibility);
            TextViewBindingAdapter.setText(this.holidaysView, storeHolidays);
        }
        // Listeners are attached only on a full refresh, not when the model changes. They read
        // this.viewModel at click time, so a new model needs no new listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            this.siteContainer.setOnClickListener(siteClickListener);
            this.facebookContainer.setOnClickListener(facebookClickListener);
            this.addressContainer.setOnClickListener(addressClickListener);
            this.phoneContainer.setOnClickListener(phoneClickListener);
        }
        // The site row has only a visibility; its value is not shown as text in this binding.
        if ((dirtyFlags & 0x301L) != 0) {
            this.siteContainer.setVisibility(storeSiteVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.facebookContainer.setVisibility(storeFacebookVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.addressContainer.setVisibility(storeAddressVisibility);
            TextViewBindingAdapter.setText(this.addressView, storeAddress);
        }
        // The phone divider and container share one visibility, so an empty number hides both
        // along with the text.
        if ((dirtyFlags & 0x304L) != 0) {
            this.phoneDivider.setVisibility(storePhoneVisibility);
            this.phoneContainer.setVisibility(storePhoneVisibility);
            TextViewBindingAdapter.setText(this.phoneView, storePhone);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each listener in the constructor: 1 site, 2 Facebook, 3
        // address, 4 phone. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.wellaza.tw.store.chain.adapter.ChainListItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any model is set, or after it is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSiteClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.wellaza.tw.store.chain.adapter.ChainListItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFacebookClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.wellaza.tw.store.chain.adapter.ChainListItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddressClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.wellaza.tw.store.chain.adapter.ChainListItemViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhoneClicked();
                }
                break;
            }
        }
    }
    /**
     * Inflates the vh_chain_store layout through DataBindingUtil with the default binding
     * component, attaching it to root only if attachToRoot is true.
     */
    public static VhChainStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VhChainStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VhChainStoreBinding) DataBindingUtil.inflate(inflater, R.layout.vh_chain_store, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root's layout params from the XML are not applied, then
     * binds the detached root.
     */
    public static VhChainStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VhChainStoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vh_chain_store, null, false), bindingComponent);
    }

    public static VhChainStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VhChainStoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Any other view throws a RuntimeException
        // naming the tag it had, which stops a view from another layout being bound here.
        if (!"layout/vh_chain_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhChainStoreBinding(bindingComponent, view);
    }
}
