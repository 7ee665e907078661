/*
 * Binds a DiscountViewModel to the discount event layout by copying six observable string fields
 * into ten mapped views. Setting the view model, a change to one of its fields, or invalidateAll
 * each sets bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock. It then re-reads only the fields whose bits are set, moves its listener to
 * each current ObservableField, and pushes text, visibility, text color and background into the
 * views. The static inflate and bind helpers create an instance from the layout resource or from a
 * root that is already inflated.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.store.discount.DiscountViewModel;

public class FragmentEventDiscountBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the imageView id to slot 9 of the bindings array, so that view is found by its id; the
     * other slots are filled from the views the layout marks for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 9);
    }

    private DiscountViewModel viewModel;
    // One bit per observed field (0x1-0x20), the view model (0x40) and a full rebind (0x80);
    // higher bits record which branch of a null check was taken.
    private long dirtyFlags = -1;
    public final ImageView imageView;
    private final NestedScrollView scrollView;
    private final RelativeLayout backgroundLayout;
    private final TextView storeNameText;
    private final TextView nameText;
    private final LinearLayout endTimeLayout;
    private final TextView endTimeText;
    private final View divider;
    private final TextView descriptionText;
    /**
     * Only the text color of this view is bound here, from fontColor; its text is never set by
     * this class.
     */
    public final TextView txtCardTypeName;

    public FragmentEventDiscountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 6);
        // The 10 is the size of the bindings array: slots 0 to 8 hold the bound views and slot 9
        // holds imageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[9];
        this.scrollView = (NestedScrollView) bindings[0];
        // Each bound view's tag is cleared once the view is stored in its field, so the binding
        // marker from the layout does not stay on it.
        this.scrollView.setTag(null);
        this.backgroundLayout = (RelativeLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.storeNameText = (TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.endTimeLayout = (LinearLayout) bindings[5];
        this.endTimeLayout.setTag(null);
        this.endTimeText = (TextView) bindings[6];
        this.endTimeText.setTag(null);
        this.divider = (View) bindings[7];
        this.divider.setTag(null);
        this.descriptionText = (TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.txtCardTypeName = (TextView) bindings[3];
        this.txtCardTypeName.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full pass; with no view model set yet, that pass clears the texts,
        // hides the end-time row and divider, and removes the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes it, so each field
                // is re-read and every view updated.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves 0x80 set; true again after any field or view-model change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known; any other id returns false so the caller can tell this
        // layout has no such variable, while a value of the wrong type fails the cast with
        // ClassCastException.
        switch (variableId) {
        
            case BR.viewModel :
                setViewModel((DiscountViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted because every read in executeBindings checks for it: all texts clear,
     * endTimeLayout and divider hide, the three colored texts get color 0, and the background is
     * removed.
     */
    public void setViewModel(DiscountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every mask of executeBindings, so the next pass re-reads all six fields
            // from the new model and moves each registration off the old model's fields.
            dirtyFlags |= 0x40L;
        }
        // Listeners of this binding hear that viewModel changed; requestRebind then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public DiscountViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 endTime, 1
        // name, 2 description, 3 fontColor, 4 storeName, 5 backgroundColor. A true result makes
        // the base class request a rebind; an unknown id returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onEndTimeChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFontColorChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onStoreNameChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onBackgroundColorChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onEndTimeChanged(ObservableField<String> endTime, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a new value with BR._all, so that is the only id handled;
            // the bit 0x1 appears only in mask 0xc1, so the rebind re-reads endTime alone.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNameChanged(ObservableField<String> name, int fieldId) {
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
    private boolean onDescriptionChanged(ObservableField<String> description, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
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
                        // 0x8 is tested by mask 0xc8 only, which re-reads fontColor and recolors
                        // storeNameText, nameText and txtCardTypeName together.
                        dirtyFlags |= 0x8L;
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
                        dirtyFlags |= 0x10L;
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
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost; the
        // branch bits set below go only into this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelEndTimeGet = null;
        com.wellaza.tw.store.discount.DiscountViewModel viewModel = this.viewModel;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelStoreNameGet = null;
        java.lang.String viewModelFontColorGet = null;
        boolean viewModelFontColorIsNotNull = false;
        int viewModelEndTimeGetViewGONEViewVISIBLE = 0;
        boolean viewModelEndTimeGetIsNull = false;
        android.graphics.drawable.ColorDrawable backgroundColorColorUtilsGetBackgroundColorViewModelBackgroundColorGet = null;
        boolean viewModelBackgroundColorIsNotNull = false;
        android.graphics.drawable.ColorDrawable viewModelBackgroundColorBackground = null;
        java.lang.String viewModelBackgroundColorGet = null;
        int fontColorColorUtilsGetTextColorViewModelFontColorGet = 0;
        int viewModelFontColorTextColor = 0;

        // Reads happen only when a field bit, the view-model bit 0x40 or the full-rebind bit 0x80
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after endTime.set(...) the flags are 0x1, and 0x1 & 0xc1 is nonzero, so
            // only this block and the endTime view update below run; 0xc2, 0xc4, 0xc8, 0xd0 and
            // 0xe0 all give zero.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<java.lang.String> viewModelEndTime = null;

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    // Re-registers slot 0 on the current endTime field so a later set on it
                    // reaches onEndTimeChanged; passing null, when there is no view model, drops
                    // the listener.
                    updateRegistration(0, viewModelEndTime);
                    if (viewModelEndTime != null) {
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
                    // read viewModel.endTime == null
                    viewModelEndTimeGetIsNull = viewModelEndTimeGet == null;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelEndTimeGetIsNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.endTime == null ? View.GONE : View.VISIBLE
                    viewModelEndTimeGetViewGONEViewVISIBLE = ((viewModelEndTimeGetIsNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<java.lang.String> viewModelDescription = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(2, viewModelDescription);
                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<java.lang.String> viewModelFontColor = null;

                    if (viewModel != null) {
                        // read viewModel.fontColor
                        viewModelFontColor = viewModel.fontColor;
                    }
                    updateRegistration(3, viewModelFontColor);
                    if (viewModelFontColor != null) {
                        viewModelFontColorGet = viewModelFontColor.get();
                    }
                    // read viewModel.fontColor != null
                    viewModelFontColorIsNotNull = viewModelFontColorGet != null;
                // The branch bit 0x2000 is set only for a non-null color, and it alone decides
                // below whether ColorUtils.getTextColor is called, so that method is never given
                // null.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelFontColorIsNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<java.lang.String> viewModelStoreName = null;

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.storeName;
                    }
                    updateRegistration(4, viewModelStoreName);
                    if (viewModelStoreName != null) {
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<java.lang.String> viewModelBackgroundColor = null;

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                    }
                    updateRegistration(5, viewModelBackgroundColor);
                    if (viewModelBackgroundColor != null) {
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
                    // read viewModel.backgroundColor != null
                    viewModelBackgroundColorIsNotNull = viewModelBackgroundColorGet != null;
                // Likewise, 0x200 marks a non-null background color string, the only case in which
                // ColorUtils.getBackgroundColor is called.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelBackgroundColorIsNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }


            if ((dirtyFlags & 0x2000L) != 0) {

                    fontColorColorUtilsGetTextColorViewModelFontColorGet = com.wellaza.tw.bind.ColorUtils.getTextColor(viewModelFontColorGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                    backgroundColorColorUtilsGetBackgroundColorViewModelBackgroundColorGet = com.wellaza.tw.bind.ColorUtils.getBackgroundColor(viewModelBackgroundColorGet);
        }
        // A null background color string leaves the drawable null, and
        // ViewBindingAdapter.setBackground with null removes the layout's background.
        if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.backgroundColor != null ? ColorUtils.getBackgroundColor(viewModel.backgroundColor) : null
            viewModelBackgroundColorBackground = viewModelBackgroundColorIsNotNull ? backgroundColorColorUtilsGetBackgroundColorViewModelBackgroundColorGet : null;
        }
        // A null fontColor yields a null Integer here, which safeUnbox turns into 0, a fully
        // transparent color int.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.fontColor != null ? ColorUtils.getTextColor(viewModel.fontColor) : null
            viewModelFontColorTextColor = safeUnbox(viewModelFontColorIsNotNull ? fontColorColorUtilsGetTextColorViewModelFontColorGet : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, viewModelBackgroundColorBackground);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, viewModelStoreNameGet);
        }
        // The same resolved color goes to all three texts, so a single fontColor change recolors
        // storeNameText, nameText and txtCardTypeName.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.storeNameText.setTextColor(viewModelFontColorTextColor);
            this.nameText.setTextColor(viewModelFontColorTextColor);
            this.txtCardTypeName.setTextColor(viewModelFontColorTextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        // endTimeLayout and divider share one visibility: both are GONE when endTime is null and
        // VISIBLE otherwise, even for an empty string.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.endTimeLayout.setVisibility(viewModelEndTimeGetViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeGet);
            this.divider.setVisibility(viewModelEndTimeGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates the layout, attaching it to
     * root only when attachToRoot is true, and builds this binding.
     */
    public static FragmentEventDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEventDiscountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentEventDiscountBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_event_discount, root, attachToRoot, bindingComponent);
    }

    public static FragmentEventDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container, then binds the result through the tag check in bind.
     */
    public static FragmentEventDiscountBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_event_discount, null, false), bindingComponent);
    }

    public static FragmentEventDiscountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEventDiscountBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's own tag string; any other view, including one with no
        // tag, throws a RuntimeException before any views are mapped.
        if (!"layout/fragment_event_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventDiscountBinding(bindingComponent, view);
    }
}
