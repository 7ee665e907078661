/*
 * Connects the fragment_event_reward layout to a RewardViewModel. It looks up the layout's views
 * once, then copies the view model's observable store name, description, end time, pin count,
 * record list and color fields into those views. It also routes four click targets back to view
 * model methods. Setting the view model, or a change notification from one of its seven
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the affected fields, re-registers listeners on them and pushes
 * the results to the views. The static inflate and bind methods are the entry points, and bind
 * rejects a root view whose tag does not match this layout.
 */
package com.wellaza.tw.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.ColorUtils;
import com.wellaza.tw.model.json.object.RedeemRecord;
import com.wellaza.tw.store.reward.RewardViewModel;

/**
 * Implements OnClickListener.Listener so the four OnClickListener instances can report clicks back
 * here by a numeric source id, which _internalCallbackOnClick maps to view model methods.
 */
public class FragmentEventRewardBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots 17 to 19 in the
     * bindings array; mapBindings finds these by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.viewPager, 18);
        sViewsWithIds.put(R.id.imageView, 19);
    }
    // views
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.LinearLayout backgroundLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final android.widget.TextView iconText;
    @NonNull
    private final android.widget.LinearLayout endTimeLayout;
    @NonNull
    private final android.widget.TextView endTimeText;
    /**
     * Uses the same visibility value as endTimeLayout, so it hides together with the end time row.
     */
    @NonNull
    private final android.view.View endTimeDivider;
    @NonNull
    private final android.widget.TextView descriptionText;
    /**
     * Receives mCallback1, whose source id 4 leads to onPinClick.
     */
    @NonNull
    private final android.widget.ImageButton pinButton;
    @NonNull
    private final android.widget.TextView storeNameText;
    @NonNull
    private final android.widget.RelativeLayout pinLayout;
    @NonNull
    private final android.widget.TextView pinCountText;
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private final android.widget.LinearLayout exchangeLayout;
    /**
     * Clickable only while the record list is non-empty; see the recordList group in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout historyLayout;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView txtCardTypeName;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.wellaza.tw.store.reward.RewardViewModel mViewModel;
    // bits 0-6: observable fields of the view model, bit 7: view model, bit 8: listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 1, which calls onShareClicked; attached to shareLayout. mCallback5 above uses id 2
     * and calls onExchangeClicked from exchangeLayout.
     */
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 4, which calls onPinClick; attached to pinButton.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 3, which calls onHistoryClicked; attached to historyLayout, whose clickability
     * follows the record list.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Expects the root of an inflated fragment_event_reward layout; bind checks the root's tag
     * before it calls this constructor.
     */
    public FragmentEventRewardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of observable local fields, ids 0 to 6, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 7);
        // Walks the view tree and fills 20 slots. The indexes cast below must match the layout's
        // binding tags and sViewsWithIds, otherwise a cast fails or the wrong view is picked.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Each view found through its binding tag has that tag cleared after lookup. The three
        // views found by id (imageView, scrollView, viewPager) skip this step.
        this.coordinatorLayout.setTag(null);
        this.backgroundLayout = (android.widget.LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[15];
        this.descriptionText.setTag(null);
        this.endTimeDivider = (android.view.View) bindings[14];
        this.endTimeDivider.setTag(null);
        this.endTimeLayout = (android.widget.LinearLayout) bindings[12];
        this.endTimeLayout.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[13];
        this.endTimeText.setTag(null);
        this.exchangeLayout = (android.widget.LinearLayout) bindings[8];
        this.exchangeLayout.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[9];
        this.historyLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[10];
        this.iconImage.setTag(null);
        this.iconText = (android.widget.TextView) bindings[11];
        this.iconText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[19];
        this.pinButton = (android.widget.ImageButton) bindings[16];
        this.pinButton.setTag(null);
        this.pinCountText = (android.widget.TextView) bindings[6];
        this.pinCountText.setTag(null);
        this.pinLayout = (android.widget.RelativeLayout) bindings[4];
        this.pinLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[17];
        this.shareLayout = (android.widget.LinearLayout) bindings[7];
        this.shareLayout.setTag(null);
        this.storeNameText = (android.widget.TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.textView = (android.widget.TextView) bindings[5];
        this.textView.setTag(null);
        this.txtCardTypeName = (android.widget.TextView) bindings[3];
        this.txtCardTypeName.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[18];
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        // These source ids are the values _internalCallbackOnClick switches on: 2 exchange, 1
        // share, 4 pin, 3 history.
        mCallback3 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 3);
        // Invalidate through binding
        invalidateAll();
    }

    /**
     * Replaces the flags with the single bit 0x100 rather than ORing it in, which also overwrites
     * the all-ones initial value. Every group mask in executeBindings contains 0x100, so this one
     * bit makes the next pass read every field and attach the three fixed click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change notification or setViewModel
     * and the executeBindings pass that clears the flags.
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
     * Generic entry point used by the framework. It returns false for any id other than
     * BR.viewModel, and the cast throws ClassCastException if an object of another type is passed
     * for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.store.reward.RewardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag so the rebind requested below reads the new model. Bit
     * 0x80 is in every group mask, so all seven fields are re-read and their listeners moved to
     * the new model. Passing null resets the views to their empty state: pin count 0 with the pin
     * layout invisible, end time hidden, history faded and not clickable.
     */
    public void setViewModel(@Nullable com.wellaza.tw.store.reward.RewardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.wellaza.tw.store.reward.RewardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered through updateRegistration notifies. localFieldId is
     * the id given at registration, so these cases must match executeBindings: 0 pinCounts, 1
     * endTime, 2 recordList, 3 eventDescription, 4 fontColor, 5 storeName, 6 backgroundColor.
     * Returning true requests a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinCounts((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRecordList((android.databinding.ObservableList<com.wellaza.tw.model.json.object.RedeemRecord>) object, fieldId);
            case 3 :
                return onChangeViewModelEventDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFontColor((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBackgroundColor((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id ObservableInt and ObservableField send from
     * set(). It marks its own bit and returns true; any other fieldId is ignored and causes no
     * rebind.
     */
    private boolean onChangeViewModelPinCounts(android.databinding.ObservableInt viewModelPinCounts, int fieldId) {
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
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<java.lang.String> viewModelEndTime, int fieldId) {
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
     * List notifications carrying BR._all mark bit 0x4, so the next pass re-reads the list size.
     */
    private boolean onChangeViewModelRecordList(android.databinding.ObservableList<com.wellaza.tw.model.json.object.RedeemRecord> viewModelRecordList, int fieldId) {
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
    private boolean onChangeViewModelEventDescription(android.databinding.ObservableField<java.lang.String> viewModelEventDescription, int fieldId) {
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
    private boolean onChangeViewModelFontColor(android.databinding.ObservableField<java.lang.String> viewModelFontColor, int fieldId) {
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
    private boolean onChangeViewModelStoreName(android.databinding.ObservableField<java.lang.String> viewModelStoreName, int fieldId) {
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
    private boolean onChangeViewModelBackgroundColor(android.databinding.ObservableField<java.lang.String> viewModelBackgroundColor, int fieldId) {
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
     * Runs the rebind pass requested above. The flags are copied and zeroed under the lock first,
     * so a notification that arrives mid-pass sets fresh bits and schedules another pass instead
     * of being lost. Bits 0x200 and up are set only in the local copy, to record which side of
     * each condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch models halfway through
        // the pass.
        com.wellaza.tw.store.reward.RewardViewModel viewModel = mViewModel;
        ObservableInt viewModelPinCounts = null;
        String viewModelEndTimeGet = null;
        int pinLayoutVisibility = 0;
        float historyAlpha = 0f;
        boolean hasRecords = false;
        int endTimeVisibility = 0;
        String pinCountString = null;
        String viewModelEventDescriptionGet = null;
        String viewModelStoreNameGet = null;
        boolean hasFontColor = false;
        String viewModelFontColorGet = null;
        boolean hasBackgroundColor = false;
        String viewModelBackgroundColorGet = null;

        // 0x1ff covers bits 0 to 8. Each inner test combines one field bit with 0x80 (view model)
        // and 0x100 (full invalidate); for example, 0x181 = 0x100 | 0x80 | 0x1 for pinCounts.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pinCounts
                            viewModelPinCounts = viewModel.pinCounts;
                        }
                        // Moves listener id 0 to the current ObservableInt, dropping any listener
                        // on a previous model's field. With no model, null is passed and id 0 is
                        // unregistered.
                        updateRegistration(0, viewModelPinCounts);

                        int viewModelPinCountsGet = 0;
                        if (viewModelPinCounts != null) {
                            viewModelPinCountsGet = viewModelPinCounts.get();
                        }
                        // The test is strictly greater than 10: a count of 10 leaves the pin
                        // layout INVISIBLE, while 11 makes it VISIBLE. INVISIBLE still keeps its
                        // space in the layout, unlike GONE.
                        boolean manyPins = viewModelPinCountsGet > 10;
                        // The pins_count string resource is used as a String.format pattern with
                        // the count as its only argument; with no model or no field, the count is
                        // 0.
                        pinCountString = String.format(this.pinCountText.getResources().getString(R.string.pins_count), Integer.valueOf(viewModelPinCountsGet));
                    if((dirtyFlags & 0x181L) != 0) {
                        if(manyPins) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // viewModel.pinCounts.get() > 10 ? View.VISIBLE : View.INVISIBLE
                        pinLayoutVisibility = manyPins ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<String> viewModelEndTime = null;
                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.endTime;
                        }
                        updateRegistration(1, viewModelEndTime);

                        if (viewModelEndTime != null) {
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
                        // A null end time, including the no-model case, hides the end time row and
                        // its divider with GONE, so they take no space. Any non-null string, even
                        // an empty one, shows them.
                        boolean noEndTime = viewModelEndTimeGet == null;
                    if((dirtyFlags & 0x182L) != 0) {
                        if(noEndTime) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // viewModel.endTime.get() == null ? View.GONE : View.VISIBLE
                        endTimeVisibility = noEndTime ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableList<RedeemRecord> viewModelRecordList = null;
                        if (viewModel != null) {
                            // read viewModel.recordList
                            viewModelRecordList = viewModel.recordList;
                        }
                        updateRegistration(2, viewModelRecordList);

                        // A null list counts as empty. For example, 3 records give alpha 1 and a
                        // clickable history row, while 0 records give alpha 0.5 and a row that is
                        // not clickable.
                        int recordCount = viewModelRecordList != null ? viewModelRecordList.size() : 0;
                        hasRecords = recordCount > 0;
                    if((dirtyFlags & 0x184L) != 0) {
                        if(hasRecords) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // viewModel.recordList.size() > 0 ? 1f : .5f
                        historyAlpha = hasRecords ? 1f : .5f;
                }
                // The description is copied unchanged into descriptionText; the store name is
                // handled the same way further down.
                if ((dirtyFlags & 0x188L) != 0) {
                        ObservableField<String> viewModelEventDescription = null;
                        if (viewModel != null) {
                            // read viewModel.eventDescription
                            viewModelEventDescription = viewModel.eventDescription;
                        }
                        updateRegistration(3, viewModelEventDescription);

                        if (viewModelEventDescription != null) {
                            viewModelEventDescriptionGet = viewModelEventDescription.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<String> viewModelFontColor = null;
                        if (viewModel != null) {
                            // read viewModel.fontColor
                            viewModelFontColor = viewModel.fontColor;
                        }
                        updateRegistration(4, viewModelFontColor);

                        if (viewModelFontColor != null) {
                            viewModelFontColorGet = viewModelFontColor.get();
                        }
                        // Only presence is decided here. The conversion through ColorUtils happens
                        // after this block, and only when the string is non-null (local bit
                        // 0x40000).
                        hasFontColor = viewModelFontColorGet != null;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(hasFontColor) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<String> viewModelStoreName = null;
                        if (viewModel != null) {
                            // read viewModel.storeName
                            viewModelStoreName = viewModel.storeName;
                        }
                        updateRegistration(5, viewModelStoreName);

                        if (viewModelStoreName != null) {
                            viewModelStoreNameGet = viewModelStoreName.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableField<String> viewModelBackgroundColor = null;
                        if (viewModel != null) {
                            // read viewModel.backgroundColor
                            viewModelBackgroundColor = viewModel.backgroundColor;
                        }
                        updateRegistration(6, viewModelBackgroundColor);

                        if (viewModelBackgroundColor != null) {
                            viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                        }
                        // As with the font color, only presence is decided here; ColorUtils runs
                        // later, and only under local bit 0x1000.
                        hasBackgroundColor = viewModelBackgroundColorGet != null;
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(hasBackgroundColor) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
        }

        // ColorUtils is called only when the local branch bit shows a non-null string, so this
        // binding never passes it null.
        ColorDrawable viewModelBackgroundDrawable = null;
        if ((dirtyFlags & 0x1000L) != 0) {
            viewModelBackgroundDrawable = ColorUtils.getBackgroundColor(viewModelBackgroundColorGet);
        }
        int viewModelTextColor = 0;
        if ((dirtyFlags & 0x40000L) != 0) {
            viewModelTextColor = ColorUtils.getTextColor(viewModelFontColorGet);
        }
        ColorDrawable backgroundDrawable = null;
        // A null background color yields a null drawable, which removes the background of
        // backgroundLayout.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // viewModel.backgroundColor.get() != null ? ColorUtils.getBackgroundColor(...) : null
            backgroundDrawable = hasBackgroundColor ? viewModelBackgroundDrawable : null;
        }
        int textColor = 0;
        // The ternary boxes its result to Integer. A null font color gives null, which safeUnbox
        // turns into 0, a fully transparent color; so with fontColor null, the four text views get
        // color 0.
        if ((dirtyFlags & 0x190L) != 0) {
            // viewModel.fontColor.get() != null ? ColorUtils.getTextColor(...) : null
            textColor = safeUnbox(hasFontColor ? viewModelTextColor : null);
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewBindingAdapter.setBackground(this.backgroundLayout, backgroundDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // View.setAlpha exists only from API 11 (HONEYCOMB), so on older builds the icon stays
            // fully opaque whatever the record count.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.iconImage.setAlpha(historyAlpha);
                this.iconText.setAlpha(historyAlpha);
            }
            // setOnClick installs mCallback4 and sets clickability to hasRecords, so the history
            // row responds only while records exist.
            ViewBindingAdapter.setOnClick(this.historyLayout, mCallback4, hasRecords);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.endTimeLayout.setVisibility(endTimeVisibility);
            TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeGet);
            this.endTimeDivider.setVisibility(endTimeVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelEventDescriptionGet);
        }
        // These three listeners never change, so they are attached only on a full invalidate,
        // which is the first pass after construction or a later invalidateAll. setViewModel alone
        // does not reattach them, and they still work because they read mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.pinButton.setOnClickListener(mCallback1);
            this.shareLayout.setOnClickListener(mCallback3);
            this.exchangeLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameText, viewModelStoreNameGet);
        }
        // One color is applied to four text views. textView and txtCardTypeName receive only this
        // color from the binding, never text.
        if ((dirtyFlags & 0x190L) != 0) {
            this.storeNameText.setTextColor(textColor);
            this.pinCountText.setTextColor(textColor);
            this.textView.setTextColor(textColor);
            this.txtCardTypeName.setTextColor(textColor);
        }
        // Visibility and text are updated together, from the same pin count read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {
            this.pinLayout.setVisibility(pinLayoutVisibility);
            TextViewBindingAdapter.setText(this.pinCountText, pinCountString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.wellaza.tw.store.reward.RewardViewModel viewModel = mViewModel;
        // The view model is read once at click time; if none is set, the click is ignored without
        // error.
        boolean viewModelNotNull = false;

        switch(sourceId) {
            // Id 1 comes from mCallback3 on shareLayout.
            case 1: {

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onShareClicked();
                }
                break;
            }
            // Id 2 comes from mCallback5 on exchangeLayout.
            case 2: {

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onExchangeClicked();
                }
                break;
            }
            // Id 3 comes from mCallback4 on historyLayout, which reaches this case only while that
            // row is clickable.
            case 3: {

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onHistoryClicked();
                }
                break;
            }
            // Id 4 comes from mCallback1 on pinButton.
            case 4: {

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onPinClick();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; the root argument follows LayoutInflater rules, so
     * with attachToRoot false it only supplies layout params.
     */
    @NonNull
    public static FragmentEventRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds this binding from its root.
     */
    @NonNull
    public static FragmentEventRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEventRewardBinding>inflate(inflater, com.wellaza.tw.R.layout.fragment_event_reward, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEventRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout_ attributes on the root are not applied at inflation, and
     * then binds the resulting view.
     */
    @NonNull
    public static FragmentEventRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellaza.tw.R.layout.fragment_event_reward, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FragmentEventRewardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventRewardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards against binding another layout's root. The root's tag must equal this layout's
        // tag exactly, so a null or different tag throws a RuntimeException that names the actual
        // tag.
        if (!"layout/fragment_event_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventRewardBinding(bindingComponent, view);
    }
}
