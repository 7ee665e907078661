/*
 * Binds the store screen's views to a StoreViewModel and routes their clicks to a StorePresenter.
 * Setters and observable-field listeners OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, recomputes only the texts and visibilities
 * whose masks match, and pushes them to the views. Each section's mask combines its own field bit
 * with the view-model bit 0x80 and the full-bind bit 0x200, so a new view model or invalidateAll
 * refreshes everything, while a single field change refreshes only its own rows. Seven click
 * listeners share one dispatcher that looks up the presenter at click time, and the static inflate
 * and bind methods produce instances for the fragment_store layout.
 */
package com.wellaza.tw.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

/**
 * Implementing the click Listener lets every OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one method handles all seven clickable
 * views.
 */
public class FragmentStoreBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for the include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id and stored at fixed slots of
     * the bindings array; the static block below fills in the two entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 23 and 24 sit after the 0 to 22 range used by views with bindings, which is why
        // the constructor asks mapBindings for 25 slots.
        sViewsWithIds.put(R.id.indicator, 23);
        sViewsWithIds.put(R.id.viewPager, 24);
    }
    // views
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Public and only assigned in the constructor; executeBindings never reads or writes the
     * indicator or the pager.
     */
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    public final com.wellaza.tw.common.pager.MyViewPager viewPager;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array. Only the constructor,
     * executeBindings and the listener wiring use them.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.view.View mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.view.View mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.view.View mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.Button mboundView21;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.view.View mboundView9;
    // variables
    private com.wellaza.tw.store.info.StoreViewModel mViewModel;
    /**
     * No view state depends on this field; only _internalCallbackOnClick reads it, at the moment
     * of each click.
     */
    private com.wellaza.tw.store.info.StorePresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;
    // dirty bits: 0x1-0x40 observable fields of the view model, 0x80 view model, 0x100 presenter, 0x200 initial bind
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root. It collects the views into a 25-slot
     * array, clears their binding tags, creates the click listeners and marks everything dirty.
     * The 7 passed to super is the number of observable slots, matching the local field ids 0 to 6
     * used by updateRegistration and onFieldChange. Before invalidateAll runs, mDirtyFlags holds
     * -1, so every bit counts as pending.
     */
    public FragmentStoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        // Slots 0 to 22 come from views tagged in the layout, and slots 23 and 24 from the id
        // lookups in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the view
        // no longer carries it after binding.
        this.coordinatorLayout.setTag(null);
        // There is no setTag(null) here or for viewPager, because these two are found by id rather
        // than by a binding tag.
        this.indicator = (com.viewpagerindicator.CirclePageIndicator) bindings[23];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.viewPager = (com.wellaza.tw.common.pager.MyViewPager) bindings[24];
        // Stores this binding on the root view so that later lookups on that view can return it.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Sets the full-bind bit, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing the flags. 0x200 alone meets every section mask in executeBindings,
     * so the next pass recomputes all values and reattaches the listeners whatever was pending
     * before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row are applied in one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, which resets the
     * field to 0.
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
     * Dispatches a variable by its BR id and returns false for any id this layout does not
     * declare, so a generic caller can tell the variable was not taken. A value of the wrong type
     * for a known id fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.store.info.StoreViewModel) variable);
                break;
            case BR.presenter :
                setPresenter((com.wellaza.tw.store.info.StorePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is part of every section mask, so any new view model, including null, refreshes all
     * texts and visibilities and moves the field registrations to the new object's fields. With
     * null, every field read is skipped, each text gets a null string, and cardId is taken as 0.
     */
    public void setViewModel(com.wellaza.tw.store.info.StoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // This tells outside observers of the binding that the variable changed; by itself it does
        // not touch the views.
        notifyPropertyChanged(BR.viewModel);
        // The view update comes from this rebind request, which later runs executeBindings with
        // bit 0x80 set.
        super.requestRebind();
    }
    public com.wellaza.tw.store.info.StoreViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Setting a new presenter changes no view. The dispatcher reads mPresenter on each click, so
     * the new value takes effect from the next click.
     */
    public void setPresenter(com.wellaza.tw.store.info.StorePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.wellaza.tw.store.info.StorePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Called when an observable registered under a local id reports a change. The id selects the
     * handler, so these cases must stay in step with the updateRegistration calls in
     * executeBindings: 0 openTime, 1 holiday, 2 description, 3 eventType, 4 address, 5 phone, 6
     * canPayment. Any other id returns false, and nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHoliday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEventType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCanPayment((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, BR._all, which an ObservableField sends when set, marks
     * bit 0x1. Returning true lets the base class schedule a rebind; any other field id returns
     * false and is ignored.
     */
    private boolean onChangeViewModelOpenTime(android.databinding.ObservableField<java.lang.String> ViewModelOpenTime, int fieldId) {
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
     * Same pattern for holiday, marking bit 0x2, which only the 0x282 section and mboundView15, 16
     * and 17 respond to.
     */
    private boolean onChangeViewModelHoliday(android.databinding.ObservableField<java.lang.String> ViewModelHoliday, int fieldId) {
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
     * Same pattern for description, marking bit 0x4, which drives the 0x284 section and
     * mboundView12, 13 and 14.
     */
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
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
     * Same pattern for eventType, marking bit 0x8, which drives the 0x288 section and
     * mboundView18, 19 and 20.
     */
    private boolean onChangeViewModelEventType(android.databinding.ObservableField<java.lang.String> ViewModelEventType, int fieldId) {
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
     * Same pattern for address, marking bit 0x10, which drives the 0x290 section and mboundView4
     * and 5.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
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
     * Same pattern for phone, marking bit 0x20, which drives the 0x2a0 section and mboundView6, 7
     * and 8.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
     * Same pattern for canPayment, marking bit 0x40, which drives the 0x2c0 section and only the
     * pay view mboundView22.
     */
    private boolean onChangeViewModelCanPayment(android.databinding.ObservableBoolean ViewModelCanPayment, int fieldId) {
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
     * Applies pending changes to the views. Each section recomputes its values only when its mask
     * meets the flags taken at the start. For example, a holiday change alone leaves flags 0x2,
     * which meets 0x282 but none of the other masks, so only mboundView15, 16 and 17 are updated.
     * A full bind, 0x200, meets every mask and so touches every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on the same view model.
        com.wellaza.tw.store.info.StoreViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOpenTime = null;
        java.lang.String viewModelOpenTimeGet = null;
        boolean viewModelOpenTimeIsEmpty = false;
        int viewModelOpenTimeVisibility = 0;
        java.lang.String viewModelFacebook = null;
        java.lang.String viewModelInstagram = null;
        java.lang.String viewModelWebSite = null;
        boolean viewModelFacebookIsEmpty = false;
        boolean viewModelInstagramIsEmpty = false;
        boolean viewModelWebSiteIsEmpty = false;
        int viewModelFacebookVisibility = 0;
        int viewModelInstagramVisibility = 0;
        int viewModelWebSiteVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelHoliday = null;
        java.lang.String viewModelHolidayGet = null;
        boolean viewModelHolidayIsEmpty = false;
        int viewModelHolidayVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelDescriptionIsEmpty = false;
        int viewModelDescriptionVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelEventType = null;
        java.lang.String viewModelEventTypeGet = null;
        boolean viewModelEventTypeIsEmpty = false;
        int viewModelEventTypeVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGet = null;
        boolean viewModelAddressIsEmpty = false;
        int viewModelAddressVisibility = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelPhoneIsEmpty = false;
        int viewModelPhoneVisibility = 0;
        int viewModelCardId = 0;
        android.databinding.ObservableBoolean viewModelCanPayment = null;
        boolean viewModelCardIdInt0 = false;
        int addButtonVisibility = 0;
        boolean viewModelCanPaymentGet = false;
        boolean viewModelCardIdCanPayment = false;
        boolean payButtonShown = false;
        int payButtonVisibility = 0;

        // 0x2ff covers every field bit plus 0x80 and 0x200. A pass with no such bit set skips all
        // reads and, since every later mask is also within 0x2ff, updates no view.
        if ((dirtyFlags & 0x2ffL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openTime
                        viewModelOpenTime = viewModel.openTime;
                    }
                    // Runs even when viewModel is null, so the observation slot always follows the
                    // current field. A new view model's openTime replaces the old one as the
                    // object watched under local id 0.
                    updateRegistration(0, viewModelOpenTime);

                if (viewModelOpenTime != null) {
                    // read viewModel.openTime.get()
                    viewModelOpenTimeGet = viewModelOpenTime.get();
                }

                    // Visibility depends only on whether the text is empty. An empty open time
                    // hides mboundView10 and mboundView9 together, while mboundView11 still
                    // receives the text.
                    viewModelOpenTimeIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelOpenTimeGet);
                if((dirtyFlags & 0x281L) != 0) {
                    if(viewModelOpenTimeIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.openTime.get()) ? View.GONE : View.VISIBLE
                    viewModelOpenTimeVisibility = (viewModelOpenTimeIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // facebook, instagram and webSite are plain values, not observables. They are read
            // only on a full bind or a view-model change, so changing them on the current view
            // model shows nothing until one of those happens.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facebook
                        viewModelFacebook = viewModel.facebook;
                        // read viewModel.instagram
                        viewModelInstagram = viewModel.instagram;
                        // read viewModel.webSite
                        viewModelWebSite = viewModel.webSite;
                    }

                    // Each of the three link rows is hidden when its own value is empty,
                    // independently of the other two.
                    viewModelFacebookIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelFacebook);
                    viewModelInstagramIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelInstagram);
                    viewModelWebSiteIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelWebSite);
                if((dirtyFlags & 0x280L) != 0) {
                    if(viewModelFacebookIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x280L) != 0) {
                    if(viewModelInstagramIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x280L) != 0) {
                    if(viewModelWebSiteIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.facebook) ? View.GONE : View.VISIBLE
                    viewModelFacebookVisibility = (viewModelFacebookIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.instagram) ? View.GONE : View.VISIBLE
                    viewModelInstagramVisibility = (viewModelInstagramIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.webSite) ? View.GONE : View.VISIBLE
                    viewModelWebSiteVisibility = (viewModelWebSiteIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // Same read, register and emptiness steps as for openTime, under local id 1.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holiday
                        viewModelHoliday = viewModel.holiday;
                    }
                    updateRegistration(1, viewModelHoliday);

                if (viewModelHoliday != null) {
                    // read viewModel.holiday.get()
                    viewModelHolidayGet = viewModelHoliday.get();
                }

                    viewModelHolidayIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelHolidayGet);
                if((dirtyFlags & 0x282L) != 0) {
                    if(viewModelHolidayIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.holiday.get()) ? View.GONE : View.VISIBLE
                    viewModelHolidayVisibility = (viewModelHolidayIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // Same steps for description, under local id 2.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(2, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }

                    viewModelDescriptionIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelDescriptionGet);
                if((dirtyFlags & 0x284L) != 0) {
                    if(viewModelDescriptionIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.description.get()) ? View.GONE : View.VISIBLE
                    viewModelDescriptionVisibility = (viewModelDescriptionIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // Same steps for eventType, under local id 3.
            if ((dirtyFlags & 0x288L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eventType
                        viewModelEventType = viewModel.eventType;
                    }
                    updateRegistration(3, viewModelEventType);

                if (viewModelEventType != null) {
                    // read viewModel.eventType.get()
                    viewModelEventTypeGet = viewModelEventType.get();
                }

                    viewModelEventTypeIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelEventTypeGet);
                if((dirtyFlags & 0x288L) != 0) {
                    if(viewModelEventTypeIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.eventType.get()) ? View.GONE : View.VISIBLE
                    viewModelEventTypeVisibility = (viewModelEventTypeIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // Same steps for address, under local id 4.
            if ((dirtyFlags & 0x290L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(4, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }

                    viewModelAddressIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelAddressGet);
                if((dirtyFlags & 0x290L) != 0) {
                    if(viewModelAddressIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.address.get()) ? View.GONE : View.VISIBLE
                    viewModelAddressVisibility = (viewModelAddressIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // Same steps for phone, under local id 5.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(5, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }

                    viewModelPhoneIsEmpty = com.wellaza.tw.utils.TextUtils.isEmpty(viewModelPhoneGet);
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(viewModelPhoneIsEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read com.wellaza.tw.utils.TextUtils.isEmpty(viewModel.phone.get()) ? View.GONE : View.VISIBLE
                    viewModelPhoneVisibility = (viewModelPhoneIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            // Runs on a full bind, a view-model change or a canPayment change. cardId is a plain
            // int, so even on a pass triggered only by canPayment it is read again here from the
            // current view model.
            if ((dirtyFlags & 0x2c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardId
                            viewModelCardId = viewModel.cardId;
                            // read viewModel.canPayment
                            viewModelCanPayment = viewModel.canPayment;
                        }
                        updateRegistration(6, viewModelCanPayment);

                    // The add button depends only on cardId, so it is recomputed on full binds and
                    // view-model changes but not on a canPayment-only pass, when it is also not
                    // applied. For example, cardId 0 makes it VISIBLE, and cardId 7 makes it GONE.
                    if ((dirtyFlags & 0x280L) != 0) {

                            // read viewModel.cardId == 0
                            viewModelCardIdInt0 = ((viewModelCardId) == (0));
                        if((dirtyFlags & 0x280L) != 0) {
                            if(viewModelCardIdInt0) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }

                            // read (viewModel.cardId == 0) ? View.VISIBLE : View.GONE
                            addButtonVisibility = (viewModelCardIdInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
                    }

                    // With no view model, canPayment stays null and the get is skipped, leaving
                    // viewModelCanPaymentGet false. This keeps the pay row hidden.
                    if (viewModelCanPayment != null) {
                        // read viewModel.canPayment.get()
                        viewModelCanPaymentGet = viewModelCanPayment.get();
                    }


                        // read viewModel.cardId != 0 & viewModel.canPayment.get()
                        viewModelCardIdCanPayment = ((viewModelCardId) != (0)) & (viewModelCanPaymentGet);
                        // read com.wellaza.tw.utils.StorageUtils.getTerrId(getRoot().getContext()) == 0 & (viewModel.cardId != 0 & viewModel.canPayment.get())
                        payButtonShown = ((com.wellaza.tw.utils.StorageUtils.getTerrId(getRoot().getContext())) == (0)) & (viewModelCardIdCanPayment);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(payButtonShown) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                        // Pay is shown only when getTerrId returns 0, cardId is non-zero and
                        // canPayment is true. For example, terrId 0, cardId 5 and canPayment true
                        // give VISIBLE, while cardId 0 gives GONE as the add button turns VISIBLE,
                        // so one pass never shows both. The non-short-circuit & means getTerrId is
                        // called on every pass through this section.
                        payButtonVisibility = (payButtonShown) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Listeners are attached only on a full bind and then stay on their views, because no
        // other pass touches them. Source ids: 1 mboundView1, 2 mboundView2, 3 mboundView3, 4
        // mboundView4, 5 mboundView7, 6 mboundView21, 7 mboundView22.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView21.setOnClickListener(mCallback6);
            this.mboundView22.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        // Rows for viewModel.webSite, facebook and instagram, plus the add button, all use values
        // computed only under 0x280.
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView1.setVisibility(viewModelWebSiteVisibility);
            this.mboundView2.setVisibility(viewModelFacebookVisibility);
            this.mboundView21.setVisibility(addButtonVisibility);
            this.mboundView3.setVisibility(viewModelInstagramVisibility);
        }
        // mboundView9 and mboundView10 share one visibility, so they appear or disappear together
        // with the open-time text in mboundView11.
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView10.setVisibility(viewModelOpenTimeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOpenTimeGet);
            this.mboundView9.setVisibility(viewModelOpenTimeVisibility);
        }
        // mboundView12 and 13 follow whether the description is empty, and 14 shows the text
        // itself.
        if ((dirtyFlags & 0x284L) != 0) {

            this.mboundView12.setVisibility(viewModelDescriptionVisibility);
            this.mboundView13.setVisibility(viewModelDescriptionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelDescriptionGet);
        }
        // mboundView15 and 16 follow whether the holiday is empty, and 17 shows the text.
        if ((dirtyFlags & 0x282L) != 0) {

            this.mboundView15.setVisibility(viewModelHolidayVisibility);
            this.mboundView16.setVisibility(viewModelHolidayVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelHolidayGet);
        }
        // mboundView18 and 19 follow whether the eventType is empty, and 20 shows the text.
        if ((dirtyFlags & 0x288L) != 0) {

            this.mboundView18.setVisibility(viewModelEventTypeVisibility);
            this.mboundView19.setVisibility(viewModelEventTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelEventTypeGet);
        }
        // The pay view is the only view that reacts to canPayment.
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.mboundView22.setVisibility(payButtonVisibility);
        }
        // The address row hides when empty. It is also the click target with source id 4, so a
        // hidden row cannot be clicked.
        if ((dirtyFlags & 0x290L) != 0) {

            this.mboundView4.setVisibility(viewModelAddressVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddressGet);
        }
        // mboundView6 and 7 follow whether the phone is empty, and 8 shows the number. mboundView7
        // is the click target with source id 5.
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.mboundView6.setVisibility(viewModelPhoneVisibility);
            this.mboundView7.setVisibility(viewModelPhoneVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.wellaza.tw.store.info.StorePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = false;



        // Every OnClickListener from the constructor ends up here with its source id. Each case
        // reads mPresenter again and does nothing if it is null, so clicks made before
        // setPresenter, or after it is set to null, are dropped.
        switch(sourceId) {
            case 7: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                if (presenterNotNull) {

                    // The token is read from storage at click time and passed to the presenter.
                    // Pay and add are the only actions that pass one.
                    presenter.onPayButtonClicked(com.wellaza.tw.utils.StorageUtils.getToken(getRoot().getContext()));
                }
                break;
            }
            case 6: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                if (presenterNotNull) {

                    // Same as the pay case, for the button that is visible when cardId is 0.
                    presenter.onAddButtonClicked(com.wellaza.tw.utils.StorageUtils.getToken(getRoot().getContext()));
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                if (presenterNotNull) {


                    // Fired from mboundView2, whose visibility follows viewModel.facebook.
                    presenter.onFacebookClicked();
                }
                break;
            }
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                if (presenterNotNull) {


                    // Fired from mboundView1, whose visibility follows viewModel.webSite.
                    presenter.onSiteClicked();
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                if (presenterNotNull) {


                    // Fired from the address row mboundView4.
                    presenter.onAddressClicked();
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                if (presenterNotNull) {


                    // Fired from mboundView3, whose visibility follows viewModel.instagram.
                    presenter.onInstagramClicked();
                }
                break;
            }
            case 5: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterNotNull = (presenter) != (null);
                // presenter != null
                if (presenterNotNull) {


                    // Fired from the phone row mboundView7.
                    presenter.onPhoneClicked();
                }
                break;
            }
        }
    }

    /**
     * Inflates fragment_store through DataBindingUtil with the default component, where root and
     * attachToRoot have their usual LayoutInflater meaning.
     */
    public static FragmentStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because DataBindingUtil chooses the binding class from the layout id passed
     * to it.
     */
    public static FragmentStoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentStoreBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.wellaza.tw.R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the overload below, using the default binding component.
     */
    public static FragmentStoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the root directly, so layout params that a parent would
     * supply are not created.
     */
    public static FragmentStoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellaza.tw.R.layout.fragment_store, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    public static FragmentStoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentStoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag comes from the layout. A view whose tag differs, such as the root of
        // another layout, is rejected here with a RuntimeException before any view is cast.
        if (!"layout/fragment_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStoreBinding(bindingComponent, view);
    }
}
