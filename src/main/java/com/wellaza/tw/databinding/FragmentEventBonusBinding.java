/*
 * Binds the event bonus fragment layout to a BonusViewModel. Six observable fields supply the end
 * time, bonus amount, description, font color, store name and background color, and three buttons
 * pass share, exchange and history clicks to the view model. An observable change, a new view
 * model or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits, re-reads only the affected fields, converts color strings through
 * ColorUtils and updates only the matching views. Instances are obtained through the static
 * inflate and bind factories.
 */
package com.wellaza.tw.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.ColorUtils;
import com.wellaza.tw.store.bonus.BonusViewModel;

public class FragmentEventBonusBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the image view, slot 12, is found by id; slots 0 to 11 are located by their tags, which
     * the constructor then resets.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 12);
    }

    // views
    private final android.widget.LinearLayout container;

    public final android.widget.ImageView imageView;

    private final android.support.v4.widget.NestedScrollView rootScrollView;

    private final android.view.View endTimeDivider;

    private final android.widget.TextView descriptionText;

    private final android.widget.TextView storeNameText;

    private final android.widget.TextView bonusText;

    private final android.widget.LinearLayout shareButton;

    private final android.widget.LinearLayout exchangeButton;

    private final android.widget.LinearLayout historyButton;

    private final android.widget.LinearLayout endTimeLayout;

    private final android.widget.TextView endTimeText;

    public final android.widget.TextView txtCardTypeName;

    // variables
    private BonusViewModel mViewModel;

    // listeners
    private final OnClickListener shareListener;
    private final OnClickListener exchangeListener;
    private final OnClickListener historyListener;

    /**
     * Bits 0x1 to 0x20 mark changes to endTime, bonus, description, fontColor, storeName and
     * backgroundColor, in registration-slot order. Bit 0x40 marks a new view model and 0x80 a full
     * refresh, while 0x100 to 0x2000 are set during a pass to record null or non-null branches.
     * Starting at -1 keeps hasPendingBindings true until invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentEventBonusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six observable slots, numbered 0 to 5 in the same order as the low dirty bits and the
        // onFieldChange cases.
        super(bindingComponent, root, 6);

        // Resolves 13 views: 0 is the scroll-view root, 1 to 11 are the container, texts, buttons
        // and end-time views, and 12 is the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[12];

        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);

        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);

        this.endTimeDivider = (android.view.View) bindings[10];
        this.endTimeDivider.setTag(null);

        this.descriptionText = (android.widget.TextView) bindings[11];
        this.descriptionText.setTag(null);

        this.storeNameText = (android.widget.TextView) bindings[2];
        this.storeNameText.setTag(null);

        this.bonusText = (android.widget.TextView) bindings[4];
        this.bonusText.setTag(null);

        this.shareButton = (android.widget.LinearLayout) bindings[5];
        this.shareButton.setTag(null);

        this.exchangeButton = (android.widget.LinearLayout) bindings[6];
        this.exchangeButton.setTag(null);

        this.historyButton = (android.widget.LinearLayout) bindings[7];
        this.historyButton.setTag(null);

        this.endTimeLayout = (android.widget.LinearLayout) bindings[8];
        this.endTimeLayout.setTag(null);

        this.endTimeText = (android.widget.TextView) bindings[9];
        this.endTimeText.setTag(null);

        this.txtCardTypeName = (android.widget.TextView) bindings[3];
        this.txtCardTypeName.setTag(null);

        setRootTag(root);
        // listeners
        shareListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the share, exchange and history branches of
        // _internalCallbackOnClick. All three listeners exist before invalidateAll, so the first
        // pass attaches non-null listeners.
        exchangeListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        historyListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0 and 0x80 itself), so this single bit recomputes every field and
                // reattaches all three listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        switch (variableId) {

            case BR.viewModel :
                setViewModel((BonusViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(BonusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is also in every per-field mask, so a new view model refreshes all six fields.
            // With a null view model the texts become null, the bonus reads "0.0", the end-time
            // views are GONE, the background is cleared and the text color becomes 0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BonusViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 endTime, 1 bonus, 2
        // description, 3 fontColor, 4 storeName, 5 backgroundColor. The generic casts are
        // unchecked and depend on that slot order.
        switch (localFieldId) {
            case 0 :
                return onFieldEndTime((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldBonus((android.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onFieldDescription((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onFieldFontColor((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onFieldStoreName((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onFieldBackgroundColor((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * As in the five handlers below, only a BR._all notification sets this field's bit; any other
     * field id returns false.
     */
    private boolean onFieldEndTime(android.databinding.ObservableField<String> endTime, int fieldId) {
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
    private boolean onFieldBonus(android.databinding.ObservableFloat bonus, int fieldId) {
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
    private boolean onFieldDescription(android.databinding.ObservableField<String> description, int fieldId) {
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
    private boolean onFieldFontColor(android.databinding.ObservableField<String> fontColor, int fieldId) {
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
    private boolean onFieldStoreName(android.databinding.ObservableField<String> storeName, int fieldId) {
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
    private boolean onFieldBackgroundColor(android.databinding.ObservableField<String> backgroundColor, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the view updates set fresh
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BonusViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        boolean viewModelEndTimeNull = false;
        int viewModelEndTimeNullViewGONEViewVISIBLE = 0;
        ObservableFloat viewModelBonus = null;
        java.lang.String viewModelBonusFloat0StringValueOfViewModelBonusGet = null;
        ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        ObservableField<java.lang.String> viewModelFontColor = null;
        java.lang.String viewModelFontColorGet = null;
        boolean viewModelFontColorNotNull = false;
        int viewModelFontColorTextColor = 0;
        int viewModelFontColorTextColorOrNull = 0;
        ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        ObservableField<java.lang.String> viewModelBackgroundColor = null;
        java.lang.String viewModelBackgroundColorGet = null;
        boolean viewModelBackgroundColorNotNull = false;
        ColorDrawable viewModelBackgroundColorDrawable = null;
        ColorDrawable viewModelBackgroundColorDrawableOrNull = null;

        // 0xff covers the six field bits, the view-model bit and the refresh bit; the branch bits
        // above it are added only inside this block.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is refresh 0x80, plus view model 0x40, plus endTime 0x1; each section below
            // follows the same pattern with its own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    // Re-registering on each pass moves observation to the current view model's
                    // field, or drops it when that field or the view model is null.
                    updateRegistration(0, viewModelEndTime);

                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }

                    // read viewModel.endTime.get() == null
                    viewModelEndTimeNull = (viewModelEndTimeGet) == (null);
                // Records the outcome of the null test in 0x800 or 0x400. Example: a null endTime
                // gives GONE for both the divider and the end-time row, and a null end-time text.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelEndTimeNull) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.endTime.get() == null ? View.GONE : View.VISIBLE
                    viewModelEndTimeNullViewGONEViewVISIBLE = ((viewModelEndTimeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonus
                        viewModelBonus = viewModel.bonus;
                    }
                    // Example: bonus 12.5f yields "12.5" and 100f yields "100.0", while a missing
                    // ObservableFloat yields "0.0" through the 0.0F fallback.
                    updateRegistration(1, viewModelBonus);

                    // read String.valueOf(viewModel.bonus.get())
                    viewModelBonusFloat0StringValueOfViewModelBonusGet = java.lang.String.valueOf(viewModelBonus != null ? viewModelBonus.get() : 0.0F);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(2, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontColor
                        viewModelFontColor = viewModel.fontColor;
                    }
                    updateRegistration(3, viewModelFontColor);

                    if (viewModelFontColor != null) {
                        // read viewModel.fontColor.get()
                        viewModelFontColorGet = viewModelFontColor.get();
                    }

                    // read viewModel.fontColor.get() != null
                    viewModelFontColorNotNull = (viewModelFontColorGet) != (null);
                // Bit 0x2000 marks a non-null fontColor so that ColorUtils.getTextColor is later
                // called only with a non-null string; 0x1000 marks the null case.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelFontColorNotNull) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.storeName;
                    }
                    updateRegistration(4, viewModelStoreName);

                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.backgroundColor;
                    }
                    updateRegistration(5, viewModelBackgroundColor);

                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }

                    // read viewModel.backgroundColor.get() != null
                    viewModelBackgroundColorNotNull = (viewModelBackgroundColorGet) != (null);
                if((dirtyFlags & 0xe0L) != 0) {
                    // Bit 0x200 marks a non-null backgroundColor so that
                    // ColorUtils.getBackgroundColor is later called only with a non-null string;
                    // 0x100 marks the null case.
                    if(viewModelBackgroundColorNotNull) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Conversions run after all fields are read and only when the non-null branch bit is set,
        // so ColorUtils is not called with a null color string from this method.
        if ((dirtyFlags & 0x200L) != 0) {
            // read ColorUtils.getBackgroundColor(viewModel.backgroundColor.get())
            viewModelBackgroundColorDrawable = ColorUtils.getBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // read ColorUtils.getTextColor(viewModel.fontColor.get())
            viewModelFontColorTextColor = ColorUtils.getTextColor(viewModelFontColorGet);
        }
        // A null background color leaves the drawable null, and setBackground below applies that
        // null to the container.
        if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.backgroundColor.get() != null ? ColorUtils.getBackgroundColor(viewModel.backgroundColor.get()) : null
            viewModelBackgroundColorDrawableOrNull = viewModelBackgroundColorNotNull ? viewModelBackgroundColorDrawable : null;
        }
        // When fontColor is null, the ternary yields a null Integer that safeUnbox turns into 0,
        // so the store name and card type name both receive the color int 0.
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.fontColor.get() != null ? ColorUtils.getTextColor(viewModel.fontColor.get()) : null
            viewModelFontColorTextColorOrNull = safeUnbox(viewModelFontColorNotNull ? viewModelFontColorTextColor : null);
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            ViewBindingAdapter.setBackground(this.container, viewModelBackgroundColorDrawableOrNull);
        }
        // The divider and the end-time row share one visibility value, so they appear and
        // disappear together with the end-time text.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.endTimeDivider.setVisibility(viewModelEndTimeNullViewGONEViewVISIBLE);
            this.endTimeLayout.setVisibility(viewModelEndTimeNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameText, viewModelStoreNameGet);
        }
        // One color value is applied to both the store name text and the card type name text.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.storeNameText.setTextColor(viewModelFontColorTextColorOrNull);
            this.txtCardTypeName.setTextColor(viewModelFontColorTextColorOrNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.bonusText, viewModelBonusFloat0StringValueOfViewModelBonusGet);
        }
        // Listeners are attached only on a full refresh; field changes never reassign them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.shareButton.setOnClickListener(shareListener);
            this.exchangeButton.setOnClickListener(exchangeListener);
            this.historyButton.setOnClickListener(historyListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BonusViewModel viewModel = mViewModel;

        // The view model is read once into a local before the switch, and each case skips its call
        // when that local is null, so clicks before a view model is set do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShareClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onExchangeClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onHistoryClicked();
                }
                break;
            }
        }
    }
    /**
     * Factories that take a parent go through DataBindingUtil with the layout id; the ones without
     * a parent inflate a detached view and pass it to bind.
     */
    public static FragmentEventBonusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventBonusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEventBonusBinding>inflate(inflater, com.wellaza.tw.R.layout.fragment_event_bonus, root, attachToRoot, bindingComponent);
    }
    public static FragmentEventBonusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventBonusBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wellaza.tw.R.layout.fragment_event_bonus, null, false), bindingComponent);
    }
    public static FragmentEventBonusBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventBonusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout is
        // never cast into these fields.
        if (!"layout/fragment_event_bonus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEventBonusBinding(bindingComponent, view);
    }
}
