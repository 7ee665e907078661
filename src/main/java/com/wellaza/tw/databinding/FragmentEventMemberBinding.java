/*
 * Binds a MemberViewModel to the member event layout by copying eight observable string fields
 * into eleven mapped views. A view-model change, a field change or invalidateAll sets bits in
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits, re-reads
 * only the dirty fields, re-registers its listener on each current ObservableField, and updates
 * texts, visibilities, text colors and the background. openTime's value is never shown as text; it
 * only decides whether openTimeDivider is visible. The static inflate and bind helpers build an
 * instance from the layout resource or from a root that is already inflated.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.store.member.MemberViewModel;

public class FragmentEventMemberBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the imageView id to slot 10 of the bindings array so that view is found by id; the
     * other slots come from the views the layout marks for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 10);
    }

    private MemberViewModel viewModel;
    // One bit per observed field (0x1-0x80), the view model (0x100) and a full rebind (0x200);
    // higher bits record which branch of a null check was taken.
    private long dirtyFlags = -1;
    public final ImageView imageView;
    private final NestedScrollView scrollView;
    private final LinearLayout backgroundLayout;
    private final TextView storeNameText;
    private final TextView eventNameText;
    private final LinearLayout endTimeLayout;
    private final TextView endTimeText;
    /**
     * Its visibility follows openTime, not endTime, so the end-time row can be hidden while this
     * divider still shows.
     */
    private final View openTimeDivider;
    private final TextView eventDescriptionText;
    private final TextView eventCodeText;
    /**
     * Only the text color of this view is bound, from fontColor; its text is not set by this
     * class.
     */
    public final TextView txtCardTypeName;

    public FragmentEventMemberBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching local field ids 0 to 7 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // The 11 is the size of the bindings array: slots 0 to 9 are the bound views and slot 10
        // is imageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[10];
        this.scrollView = (NestedScrollView) bindings[0];
        // Each bound view's tag is cleared once the view is stored, so the layout's binding marker
        // does not stay on it.
        this.scrollView.setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.storeNameText = (TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.eventNameText = (TextView) bindings[4];
        this.eventNameText.setTag(null);
        this.endTimeLayout = (LinearLayout) bindings[5];
        this.endTimeLayout.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.openTimeDivider = (View) bindings[7];
        this.openTimeDivider.setTag(null);
        this.eventDescriptionText = (TextView) bindings[8];
        this.eventDescriptionText.setTag(null);
        this.eventCodeText = (TextView) bindings[9];
        this.eventCodeText.setTag(null);
        this.txtCardTypeName = (TextView) bindings[3];
        this.txtCardTypeName.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Runs the first full pass; with no view model set, it clears every text, hides
        // endTimeLayout and openTimeDivider, and removes the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing; 0x200 is in every mask of executeBindings (0x301
                // through 0x380), so a full pass re-reads all eight fields and updates every bound
                // view.
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // in the constructor leaves 0x200 set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable; other ids return false, and a value that is not a
        // MemberViewModel fails the cast with ClassCastException.
        switch (variableId) {
        
            case BR.viewModel :
                setViewModel((MemberViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted: every field reads as null, texts clear, the end-time row and openTimeDivider
     * are hidden, and the background is removed.
     */
    public void setViewModel(MemberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every mask, so the next pass reads all fields from the new model and
            // moves each registration away from the old model's fields.
            dirtyFlags |= 0x100L;
        }
        // Listeners of this binding hear about the new viewModel, and requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public MemberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 eventName, 1 endTime, 2
        // openTime, 3 eventCode, 4 eventDescription, 5 fontColor, 6 storeName, 7 backgroundColor.
        // A true result makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onEventNameChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onEndTimeChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onOpenTimeChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onEventCodeChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onEventDescriptionChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onFontColorChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onStoreNameChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onBackgroundColorChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onEventNameChanged(ObservableField<String> eventName, int fieldId) {
        switch (fieldId) {
            // ObservableField announces a new value with BR._all, so only that id marks the field
            // dirty; 0x1 is tested only by mask 0x301, which reads eventName and sets
            // eventNameText.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEndTimeChanged(ObservableField<String> endTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOpenTimeChanged(ObservableField<String> openTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x4 appears only in mask 0x304, so an openTime change updates nothing
                        // but openTimeDivider's visibility.
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEventCodeChanged(ObservableField<String> eventCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEventDescriptionChanged(ObservableField<String> eventDescription, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFontColorChanged(ObservableField<String> fontColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x20 appears only in mask 0x320, which re-reads fontColor and recolors
                        // storeNameText and txtCardTypeName.
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStoreNameChanged(ObservableField<String> storeName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBackgroundColorChanged(ObservableField<String> backgroundColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x80 appears only in mask 0x380, which re-reads backgroundColor and
                        // resets the background of backgroundLayout.
                        dirtyFlags |= 0x80L;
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
            // The copy is taken and the field cleared under the lock, so a change during this pass
            // sets new bits and schedules another pass; the branch bits added below stay in the
            // local copy only.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEventNameGet = null;
        java.lang.String viewModelEndTimeGet = null;
        com.wellaza.tw.store.member.MemberViewModel viewModel = this.viewModel;
        java.lang.String viewModelOpenTimeGet = null;
        boolean viewModelEndTimeGetIsNull = false;
        java.lang.String viewModelBackgroundColorGet = null;
        int fontColorColorUtilsGetTextColorViewModelFontColorGet = 0;
        int viewModelFontColorTextColor = 0;
        int viewModelEndTimeGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEventDescriptionGet = null;
        java.lang.String viewModelFontColorGet = null;
        boolean viewModelFontColorIsNotNull = false;
        int viewModelOpenTimeGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEventCodeGet = null;
        java.lang.String viewModelStoreNameGet = null;
        android.graphics.drawable.ColorDrawable backgroundColorColorUtilsGetBackgroundColorViewModelBackgroundColorGet = null;
        android.graphics.drawable.ColorDrawable viewModelBackgroundColorBackground = null;
        boolean viewModelBackgroundColorIsNotNull = false;
        boolean viewModelOpenTimeGetIsNull = false;

        // 0x3ff covers the eight field bits, the view-model bit 0x100 and the full-rebind bit
        // 0x200; with none of them set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: after eventCode.set(...) the flags are 0x8, and only 0x308 shares a bit
            // with it, so just the eventCode block and eventCodeText's update run.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<java.lang.String> viewModelEventName = null;

                    if (viewModel != null) {
                        // read viewModel.eventName
                        viewModelEventName = viewModel.eventName;
                    }
                    // Re-registers slot 0 on the current eventName field so a later set reaches
                    // onEventNameChanged; a null field, when there is no view model, removes the
                    // listener.
                    updateRegistration(0, viewModelEventName);
                    if (viewModelEventName != null) {
                        viewModelEventNameGet = viewModelEventName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<java.lang.String> viewModelEndTime = null;

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(1, viewModelEndTime);
                    if (viewModelEndTime != null) {
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
                    // read viewModel.endTime == null
                    viewModelEndTimeGetIsNull = viewModelEndTimeGet == null;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelEndTimeGetIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.endTime == null ? View.GONE : View.VISIBLE
                    viewModelEndTimeGetViewGONEViewVISIBLE = ((viewModelEndTimeGetIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.String> viewModelOpenTime = null;

                    if (viewModel != null) {
                        // read viewModel.openTime
                        viewModelOpenTime = viewModel.openTime;
                    }
                    // The openTime value is read only for the null check that follows; no view
                    // receives its text.
                    updateRegistration(2, viewModelOpenTime);
                    if (viewModelOpenTime != null) {
                        viewModelOpenTimeGet = viewModelOpenTime.get();
                    }
                    // read viewModel.openTime == null
                    viewModelOpenTimeGetIsNull = viewModelOpenTimeGet == null;
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelOpenTimeGetIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.openTime == null ? View.GONE : View.VISIBLE
                    viewModelOpenTimeGetViewGONEViewVISIBLE = ((viewModelOpenTimeGetIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<java.lang.String> viewModelEventCode = null;

                    if (viewModel != null) {
                        // read viewModel.eventCode
                        viewModelEventCode = viewModel.eventCode;
                    }
                    updateRegistration(3, viewModelEventCode);
                    if (viewModelEventCode != null) {
                        viewModelEventCodeGet = viewModelEventCode.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<java.lang.String> viewModelEventDescription = null;

                    if (viewModel != null) {
                        // read viewModel.eventDescription
                        viewModelEventDescription = viewModel.eventDescription;
                    }
                    updateRegistration(4, viewModelEventDescription);
                    if (viewModelEventDescription != null) {
                        viewModelEventDescriptionGet = viewModelEventDescription.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<java.lang.String> viewModelFontColor = null;

                    if (viewModel != null) {
                        // read viewModel.fontColor
                        viewModelFontColor = viewModel.fontColor;
                    }
                    updateRegistration(5, viewModelFontColor);
                    if (viewModelFontColor != null) {
                        viewModelFontColorGet = viewModelFontColor.get();
                    }
                    // read viewModel.fontColor != null
                    viewModelFontColorIsNotNull = viewModelFontColorGet != null;
                // 0x20000 is set only when fontColor is non-null, and it gates the
                // ColorUtils.getTextColor call below, so that call never gets null.
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelFontColorIsNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<java.lang.String> viewModelStoreName = null;

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.storeName;
                    }
                    updateRegistration(6, viewModelStoreName);
                    if (viewModelStoreName != null) {
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<java.lang.String> viewModelBackgroundColor = null;

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                    }
                    updateRegistration(7, viewModelBackgroundColor);
                    if (viewModelBackgroundColor != null) {
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
                    // read viewModel.backgroundColor != null
                    viewModelBackgroundColorIsNotNull = viewModelBackgroundColorGet != null;
                // 0x800 is set only for a non-null background string and gates
                // ColorUtils.getBackgroundColor the same way.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelBackgroundColorIsNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }


            if ((dirtyFlags & 0x20000L) != 0) {

                    fontColorColorUtilsGetTextColorViewModelFontColorGet = com.wellaza.tw.bind.ColorUtils.getTextColor(viewModelFontColorGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

                    backgroundColorColorUtilsGetBackgroundColorViewModelBackgroundColorGet = com.wellaza.tw.bind.ColorUtils.getBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // read viewModel.backgroundColor != null ? ColorUtils.getBackgroundColor(viewModel.backgroundColor) : null
            viewModelBackgroundColorBackground = viewModelBackgroundColorIsNotNull ? backgroundColorColorUtilsGetBackgroundColorViewModelBackgroundColorGet : null;
        }
        // A null fontColor gives a null Integer, which safeUnbox turns into 0, a fully transparent
        // color int.
        if ((dirtyFlags & 0x320L) != 0) {
            // read viewModel.fontColor != null ? ColorUtils.getTextColor(viewModel.fontColor) : null
            viewModelFontColorTextColor = safeUnbox(viewModelFontColorIsNotNull ? fontColorColorUtilsGetTextColorViewModelFontColorGet : null);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, viewModelBackgroundColorBackground);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, viewModelStoreNameGet);
        }
        // The resolved color goes to storeNameText and txtCardTypeName only; the text color of
        // eventNameText is not bound by this class.
        if ((dirtyFlags & 0x320L) != 0) {

            this.storeNameText.setTextColor(viewModelFontColorTextColor);
            this.txtCardTypeName.setTextColor(viewModelFontColorTextColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventNameText, viewModelEventNameGet);
        }
        // Only endTimeLayout hides with a null endTime; the divider below follows openTime
        // instead.
        if ((dirtyFlags & 0x302L) != 0) {

            this.endTimeLayout.setVisibility(viewModelEndTimeGetViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeGet);
        }
        // openTimeDivider is GONE when openTime is null and VISIBLE for any other value.
        if ((dirtyFlags & 0x304L) != 0) {

            this.openTimeDivider.setVisibility(viewModelOpenTimeGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescriptionText, viewModelEventDescriptionGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventCodeText, viewModelEventCodeGet);
        }
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout, attaching it to
     * root only when attachToRoot is true, and returns this binding.
     */
    public static FragmentEventMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEventMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEventMemberBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_event_member, root, attachToRoot, bindingComponent);
    }

    public static FragmentEventMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container, then binds through the tag check in bind.
     */
    public static FragmentEventMemberBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_event_member, null, false), bindingComponent);
    }

    public static FragmentEventMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEventMemberBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag string is accepted; any other view, or one
        // with no tag, throws a RuntimeException before any view is mapped.
        if (!"layout/fragment_event_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventMemberBinding(bindingComponent, view);
    }
}
