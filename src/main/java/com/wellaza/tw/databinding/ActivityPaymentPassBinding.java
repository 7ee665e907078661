/*
 * Binds the payment password screen's views to a PaymentPassViewModel. Views are looked up once in
 * the constructor, and changes to the model's values are recorded as bits in a dirty mask.
 * executeBindings then redraws only the views those bits cover. Four observable fields (isCheck,
 * isValid, key_count and checkKey_count) are watched through registration slots 0 to 3. A set on
 * any of them flips a bit and requests a rebind. The next pass re-reads the changed values,
 * switches eight ImageViews between an entered and an empty icon, picks the title string and sets
 * visibilities. Each of the ten number buttons forwards its click through _internalCallbackOnClick
 * to the view model's onKeyClick.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.payment.pass.PaymentPassViewModel;

/**
 * Implementing OnClickListener.Listener lets each per-button OnClickListener call back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityPaymentPassBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // toolbar and box_buttons1 have ids but no bound expressions. They are given slots 23 and
        // 24 in the bindings array so the constructor can still expose them as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.box_buttons1, 24);
    }
    // views
    @NonNull
    public final LinearLayout boxButtons1;
    @NonNull
    public final Button btn0;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final Button btn4;
    @NonNull
    public final Button btn5;
    @NonNull
    public final Button btn6;
    @NonNull
    public final Button btn7;
    @NonNull
    public final Button btn8;
    @NonNull
    public final Button btn9;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img5;
    @NonNull
    public final ImageView img6;
    @NonNull
    public final ImageView img7;
    @NonNull
    public final ImageView img8;
    // variables
    private PaymentPassViewModel viewModel;
    // listeners
    private final View.OnClickListener btn1Listener;
    /**
     * There is one listener object per button, each with its own source id. They are created in
     * the constructor but attached only during a pass that has bit 0x20 set.
     */
    private final View.OnClickListener btn6Listener;
    private final View.OnClickListener btn5Listener;
    private final View.OnClickListener btn8Listener;
    private final View.OnClickListener btn7Listener;
    private final View.OnClickListener btn2Listener;
    private final View.OnClickListener btn4Listener;
    private final View.OnClickListener btn3Listener;
    private final View.OnClickListener btn0Listener;
    private final View.OnClickListener btn9Listener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x20. Bits 0x1, 0x2, 0x4 and 0x8 track isCheck, isValid,
     * key_count and checkKey_count. Bit 0x10 tracks a new view model, and 0x20 asks for a full
     * pass that also attaches click listeners. Higher bits are set only inside executeBindings, to
     * record which branch a value took.
     */
    private long mDirtyFlags = -1L;
    /**
     * These hold the root and the views that executeBindings writes to but that are not exposed
     * publicly.
     */
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final TextView textTitle;
    @NonNull
    private final TextView textTip;
    @NonNull
    private final LinearLayout boxTitle;
    @NonNull
    private final LinearLayout boxCheck;
    @NonNull
    public final Toolbar toolbar;

    public ActivityPaymentPassBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks the view tree and returns 25 entries indexed by binding slot. Slots 23
        // and 24 are the id-only views listed in sViewsWithIds, and the casts below depend on that
        // index layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, includedLayouts, sViewsWithIds);
        this.boxButtons1 = (LinearLayout) bindings[24];
        this.btn0 = (Button) bindings[22];
        // Each view found through the layout's bindings has its tag cleared. boxButtons1 and
        // toolbar, found by id, are left as they are.
        this.btn0.setTag(null);
        this.btn1 = (Button) bindings[13];
        this.btn1.setTag(null);
        this.btn2 = (Button) bindings[14];
        this.btn2.setTag(null);
        this.btn3 = (Button) bindings[15];
        this.btn3.setTag(null);
        this.btn4 = (Button) bindings[16];
        this.btn4.setTag(null);
        this.btn5 = (Button) bindings[17];
        this.btn5.setTag(null);
        this.btn6 = (Button) bindings[18];
        this.btn6.setTag(null);
        this.btn7 = (Button) bindings[19];
        this.btn7.setTag(null);
        this.btn8 = (Button) bindings[20];
        this.btn8.setTag(null);
        this.btn9 = (Button) bindings[21];
        this.btn9.setTag(null);
        this.img1 = (ImageView) bindings[4];
        this.img1.setTag(null);
        this.img2 = (ImageView) bindings[5];
        this.img2.setTag(null);
        this.img3 = (ImageView) bindings[6];
        this.img3.setTag(null);
        this.img4 = (ImageView) bindings[7];
        this.img4.setTag(null);
        this.img5 = (ImageView) bindings[9];
        this.img5.setTag(null);
        this.img6 = (ImageView) bindings[10];
        this.img6.setTag(null);
        this.img7 = (ImageView) bindings[11];
        this.img7.setTag(null);
        this.img8 = (ImageView) bindings[12];
        this.img8.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textTip = (TextView) bindings[2];
        this.textTip.setTag(null);
        this.boxTitle = (LinearLayout) bindings[3];
        this.boxTitle.setTag(null);
        this.boxCheck = (LinearLayout) bindings[8];
        this.boxCheck.setTag(null);
        this.toolbar = (Toolbar) bindings[23];
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // listeners
        this.btn1Listener = new OnClickListener(this, 1);
        this.btn6Listener = new OnClickListener(this, 6);
        this.btn5Listener = new OnClickListener(this, 5);
        this.btn8Listener = new OnClickListener(this, 8);
        this.btn7Listener = new OnClickListener(this, 7);
        this.btn2Listener = new OnClickListener(this, 2);
        this.btn4Listener = new OnClickListener(this, 4);
        this.btn3Listener = new OnClickListener(this, 3);
        // btn0 gets source id 10 rather than 0. _internalCallbackOnClick accepts ids 1 to 10 and
        // sends all of them down the same path, so the id only has to fall in that range.
        this.btn0Listener = new OnClickListener(this, 10);
        this.btn9Listener = new OnClickListener(this, 9);
        // Setting the full-pass bit makes the first executeBindings read every value and attach
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet no pending work is lost, because 0x20 lies
                // inside every mask executeBindings tests. A full pass therefore recomputes
                // everything.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                // A non-null value that is not a PaymentPassViewModel makes this cast throw
                // ClassCastException. A null value passes through and clears the model.
                setViewModel((PaymentPassViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PaymentPassViewModel viewModel) {
        // The field is written outside the lock. It is the dirty bit set next that makes
        // executeBindings pick the new model up.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 falls inside masks 0x33, 0x34 and 0x38. A new view model therefore makes the
            // next pass re-read all four fields and move the registrations to the new model's
            // observables. Listeners are not reattached, because 0x20 stays clear.
            mDirtyFlags |= 0x10L;
        }
        // This tells observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PaymentPassViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isCheck, 1 isValid, 2
        // key_count and 3 checkKey_count. Returning true means the change was recorded and a
        // rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onIsCheckChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onIsValidChange((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onKeyCountChange((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onCheckKeyCountChange((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, and ObservableField.set reports its change with that id. Any set on
     * isCheck therefore marks 0x1, which falls in masks 0x33 and 0x31: the title and tip
     * visibilities and boxCheck, but not the title text.
     */
    private boolean onIsCheckChange(ObservableField<Boolean> isCheck, int fieldId) {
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
     * Bit 0x2 falls in 0x33 and 0x32, so isValid drives the title text and the title and tip
     * visibilities. It does not drive boxCheck, because 0x31 lacks that bit.
     */
    private boolean onIsValidChange(ObservableField<Boolean> isValid, int fieldId) {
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
     * Bit 0x4 lies only in mask 0x34, so a change to key_count redraws img1 to img4 and nothing
     * else.
     */
    private boolean onKeyCountChange(ObservableField<Integer> keyCount, int fieldId) {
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
     * Bit 0x8 lies only in mask 0x38, so a change to checkKey_count redraws img5 to img8 alone.
     */
    private boolean onCheckKeyCountChange(ObservableField<Integer> checkKeyCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A field change that lands during
            // this pass sets a fresh bit in mDirtyFlags and triggers another pass instead of being
            // lost. Branch bits set below go only into this local copy, so they never persist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable img1Drawable = null;
        Drawable img2Drawable = null;
        Drawable img3Drawable = null;
        Drawable img4Drawable = null;
        Drawable img5Drawable = null;
        Drawable img6Drawable = null;
        Drawable img7Drawable = null;
        Drawable img8Drawable = null;
        String titleText = null;
        Boolean isCheckValue = null;
        Boolean isValidValue = null;
        // Zero equals View.VISIBLE, so boxCheck stays visible when isCheck is null.
        int boxCheckVisibility = 0;

        // A local copy keeps one model for the whole pass even if setViewModel runs at the same
        // time.
        PaymentPassViewModel viewModel = this.viewModel;

        // 0x3f is the union of all six base bits, and the masks below pick subsets of it. 0x33
        // covers isCheck, isValid, the view model or a full pass. 0x31 and 0x32 each drop one of
        // the two booleans. 0x34 and 0x38 cover key_count and checkKey_count.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x33L) != 0) {
                ObservableField<Boolean> viewModelIsCheck = null;
                ObservableField<Boolean> viewModelIsValid = null;

                // With no view model, both observables stay null. The registrations below then
                // drop the previous model's fields, and the values unbox to false.
                if (viewModel != null) {
                    viewModelIsCheck = viewModel.isCheck;
                    viewModelIsValid = viewModel.isValid;
                }

                // updateRegistration stops listening to whatever the slot held before and starts
                // listening to the given observable. That is how a later set on isCheck or isValid
                // reaches onFieldChange.
                updateRegistration(0, viewModelIsCheck);
                updateRegistration(1, viewModelIsValid);

                if (viewModelIsCheck != null) {
                    isCheckValue = viewModelIsCheck.get();
                }
                // This branch bit gates the inverted value below: 0x800 marks isCheck as true, and
                // only then is !isValid computed.
                if ((dirtyFlags & 0x33L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing value follows the
                    // false branch.
                    if(safeUnbox(isCheckValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(safeUnbox(isCheckValue)) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                if (viewModelIsValid != null) {
                    isValidValue = viewModelIsValid.get();
                }
                // 0x80 marks isValid as true, and only then is !isCheck computed below.
                if ((dirtyFlags & 0x33L) != 0) {
                    if(safeUnbox(isValidValue)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(safeUnbox(isValidValue)) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // isCheck ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x31L) != 0 && isCheckValue != null) {
                    boxCheckVisibility = isCheckValue.booleanValue() ? View.VISIBLE : View.GONE;
                }
                // isValid ? payment_key_pass : payment_set_pass
                if ((dirtyFlags & 0x32L) != 0 && isValidValue != null) {
                    // When isValid is true this picks payment_key_pass, otherwise
                    // payment_set_pass. The title text is rewritten only when isValid, the view
                    // model or a full pass is dirty.
                    titleText = isValidValue.booleanValue() ? textTitle.getResources().getString(R.string.payment_key_pass)
                            : textTitle.getResources().getString(R.string.payment_set_pass);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // The key_count slot is re-registered on each pass through this branch, so
                // swapping view models moves the listener too.
                ObservableField<Integer> viewModelKeyCount = null;

                if (viewModel != null) {
                    viewModelKeyCount = viewModel.key_count;
                }

                updateRegistration(2, viewModelKeyCount);

                Integer keyCount = null;
                if (viewModelKeyCount != null) {
                    keyCount = viewModelKeyCount.get();
                }
                // safeUnbox maps a null count to 0, which leaves all four images empty. For
                // example, with key_count 2, the first two checks are true, so img1 and img2 get
                // the entered icon and img3 and img4 the empty one.
                boolean keyCountAtLeast1 = safeUnbox(keyCount) >= 1;
                boolean keyCountAtLeast2 = safeUnbox(keyCount) >= 2;
                boolean keyCountAtLeast3 = safeUnbox(keyCount) >= 3;
                boolean keyCountAtLeast4 = safeUnbox(keyCount) >= 4;

                if ((dirtyFlags & 0x34L) != 0) {
                    if(keyCountAtLeast1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(keyCountAtLeast2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(keyCountAtLeast3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(keyCountAtLeast4) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // key_count >= n ? icon_pay_password_enter : icon_pay_password_empty
                img1Drawable = keyCountAtLeast1 ? DynamicUtil.getDrawableFromResource(img1, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img1, R.drawable.icon_pay_password_empty);
                img2Drawable = keyCountAtLeast2 ? DynamicUtil.getDrawableFromResource(img2, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img2, R.drawable.icon_pay_password_empty);
                img3Drawable = keyCountAtLeast3 ? DynamicUtil.getDrawableFromResource(img3, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img3, R.drawable.icon_pay_password_empty);
                img4Drawable = keyCountAtLeast4 ? DynamicUtil.getDrawableFromResource(img4, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img4, R.drawable.icon_pay_password_empty);
            }
            // This branch handles the confirmation count the same way, but fills img5 to img8.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> viewModelCheckKeyCount = null;

                if (viewModel != null) {
                    viewModelCheckKeyCount = viewModel.checkKey_count;
                }

                updateRegistration(3, viewModelCheckKeyCount);

                Integer checkKeyCount = null;
                if (viewModelCheckKeyCount != null) {
                    checkKeyCount = viewModelCheckKeyCount.get();
                }
                // The thresholds are listed in reverse, but each still pairs with its own image:
                // img5 uses at least 1 and img8 at least 4. With checkKey_count 3, img5 to img7
                // show entered and img8 shows empty.
                boolean checkKeyCountAtLeast4 = safeUnbox(checkKeyCount) >= 4;
                boolean checkKeyCountAtLeast3 = safeUnbox(checkKeyCount) >= 3;
                boolean checkKeyCountAtLeast2 = safeUnbox(checkKeyCount) >= 2;
                boolean checkKeyCountAtLeast1 = safeUnbox(checkKeyCount) >= 1;

                if ((dirtyFlags & 0x38L) != 0) {
                    if(checkKeyCountAtLeast4) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(checkKeyCountAtLeast3) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(checkKeyCountAtLeast2) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if(checkKeyCountAtLeast1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // checkKey_count >= n ? icon_pay_password_enter : icon_pay_password_empty
                img8Drawable = checkKeyCountAtLeast4 ? DynamicUtil.getDrawableFromResource(img8, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img8, R.drawable.icon_pay_password_empty);
                img7Drawable = checkKeyCountAtLeast3 ? DynamicUtil.getDrawableFromResource(img7, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img7, R.drawable.icon_pay_password_empty);
                img6Drawable = checkKeyCountAtLeast2 ? DynamicUtil.getDrawableFromResource(img6, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img6, R.drawable.icon_pay_password_empty);
                img5Drawable = checkKeyCountAtLeast1 ? DynamicUtil.getDrawableFromResource(img5, R.drawable.icon_pay_password_enter)
                        : DynamicUtil.getDrawableFromResource(img5, R.drawable.icon_pay_password_empty);
            }
        }

        // !isValid, only read when isCheck is true
        Boolean isValidInverted = (dirtyFlags & 0x800L) != 0 ? Boolean.valueOf(!safeUnbox(isValidValue)) : null;
        // !isCheck, only read when isValid is true
        Boolean isCheckInverted = (dirtyFlags & 0x80L) != 0 ? Boolean.valueOf(!safeUnbox(isCheckValue)) : null;
        int textTipVisibility;
        int textTitleVisibility;

        // Worked cases: with isCheck false and isValid true, showTitle is true and showTip false,
        // so the title and boxTitle show and textTip is gone. With isCheck true and isValid false,
        // the reverse holds. When both are true or both false, both flags are false and both views
        // are GONE.
        if ((dirtyFlags & 0x33L) != 0) {
            // isValid && !isCheck
            Boolean showTitle;
            if (isValidValue != null) {
                // isCheckInverted is non-null only when bit 0x80 was set, which happens exactly
                // when isValid read true. This branch reads it only in that case, so
                // booleanValue() is never called on it while it is null.
                showTitle = isValidValue.booleanValue() ? isCheckInverted.booleanValue() : false;
            }
            else {
                // A null isValid gives a null showTitle, and further down that becomes visibility
                // 0.
                showTitle = null;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if(safeUnbox(showTitle)) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // isCheck && !isValid
            Boolean showTip;
            if (isCheckValue != null) {
                // The same pairing applies here. isValidInverted exists only under bit 0x800,
                // which is set when isCheck read true, and it is read only on that branch.
                showTip = isCheckValue.booleanValue() ? isValidInverted.booleanValue() : false;
            }
            else {
                showTip = null;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if(safeUnbox(showTip)) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if (showTitle != null) {
                textTitleVisibility = showTitle.booleanValue() ? View.VISIBLE : View.GONE;
            }
            else {
                // Zero equals View.VISIBLE, so a null isValid leaves textTitle and boxTitle
                // visible rather than hidden.
                textTitleVisibility = 0;
            }
            if (showTip != null) {
                textTipVisibility = showTip.booleanValue() ? View.VISIBLE : View.GONE;
            }
            else {
                // Likewise, a null isCheck leaves textTip visible.
                textTipVisibility = 0;
            }
        }
        else {
            // These zeros exist only to satisfy definite assignment. The setVisibility calls below
            // run only under mask 0x33, which this branch has already ruled out, so the zeros are
            // never applied.
            textTitleVisibility = 0;
            textTipVisibility = 0;
        }
        // Within this class, only invalidateAll sets 0x20. Listeners are therefore attached on the
        // first pass and again after any later invalidateAll, but not on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {
                this.btn0.setOnClickListener(this.btn0Listener);
                this.btn1.setOnClickListener(this.btn1Listener);
                this.btn2.setOnClickListener(this.btn2Listener);
                this.btn3.setOnClickListener(this.btn3Listener);
                this.btn4.setOnClickListener(this.btn4Listener);
                this.btn5.setOnClickListener(this.btn5Listener);
                this.btn6.setOnClickListener(this.btn6Listener);
                this.btn7.setOnClickListener(this.btn7Listener);
                this.btn8.setOnClickListener(this.btn8Listener);
                this.btn9.setOnClickListener(this.btn9Listener);
        }
        // The drawables were computed only under this same mask, so their null defaults are never
        // written to the images.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img1, img1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img2, img2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img3, img3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img4, img4Drawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img5, img5Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img6, img6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img7, img7Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.img8, img8Drawable);
        }
        // If isValid is null, titleText is still null when it is written here.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.textTitle.setVisibility(textTitleVisibility);
            this.textTip.setVisibility(textTipVisibility);
            // boxTitle follows textTitle's visibility, shown only when isValid is true and isCheck
            // is false. textTip is shown only when isCheck is true and isValid is false.
            this.boxTitle.setVisibility(textTitleVisibility);
        }
        // boxCheck depends on isCheck alone, whatever the value of isValid.
        if ((dirtyFlags & 0x31L) != 0) {
            this.boxCheck.setVisibility(boxCheckVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Ids 1 to 10 come from the constructor's listeners, and any other id is ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                // localize variables for thread safety
                PaymentPassViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Every source id makes the same call, so the view model must tell the keys
                    // apart by the clicked view. With no view model set, clicks do nothing.
                    viewModel.onKeyClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
    @NonNull
    public static ActivityPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_payment_pass, optionally attaching it to root, and
        // returns the binding created for it.
        return (ActivityPaymentPassBinding)android.databinding.DataBindingUtil.<com.wellaza.tw.databinding.ActivityPaymentPassBinding>inflate(inflater, com.wellaza.tw.R.layout.activity_payment_pass, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentPassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then binds. bind checks the root's
        // layout tag before constructing the binding.
        return bind(inflater.inflate(com.wellaza.tw.R.layout.activity_payment_pass, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymentPassBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentPassBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Putting the constant first means a view with a null tag fails the check instead of
        // throwing NullPointerException. Only a root tagged for this layout is accepted.
        if (!"layout/activity_payment_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new ActivityPaymentPassBinding(bindingComponent, view);
    }
}
