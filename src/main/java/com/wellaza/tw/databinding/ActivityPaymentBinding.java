/*
 * Binds the payment screen to a PaymentViewModel: the title and total-point texts, a card image
 * chosen from member_type, and six clickable areas, plus an included loading layout that gets the
 * same model. Model changes arrive through onFieldChange, which sets bits in mDirtyFlags under the
 * object lock, and executeBindings later takes those bits and updates only the views they cover.
 * The included LoadingBinding is kept in step: invalidateAll and hasPendingBindings reach into it,
 * and each executeBindings pass ends by running its pending bindings. Clicks funnel through
 * _internalCallbackOnClick, where the callback's source id picks the model method.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.payment.PaymentViewModel;

public class ActivityPaymentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has thirteen binding slots. The loading layout is included inside the view at
        // slot 1, the header, and its binding is stored in slot 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"loading"},
            new int[] {11},
            new int[] {R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id into slot 12, so the constructor does not clear its tag.
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    private final android.widget.RelativeLayout headerLayout;
    private final android.widget.LinearLayout activeLayout;
    /**
     * Binding of the included loading layout. It receives viewModel in executeBindings and is
     * invalidated, checked and flushed along with this binding.
     */
    private final com.wellaza.tw.databinding.LoadingBinding loadingInclude;
    private final android.widget.ImageView cardImage;
    private final android.widget.TextView titleView;
    private final android.widget.TextView pointsView;
    private final android.widget.TextView pointDetailView;
    private final android.widget.ImageButton infoButton;
    private final android.widget.LinearLayout purchaseLayout;
    private final android.widget.LinearLayout storeLayout;
    private final android.widget.LinearLayout payLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private PaymentViewModel viewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots are shared with updateRegistration and onFieldChange: 0
        // totalPoint, 1 title, 2 member_type.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.support.design.widget.CoordinatorLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.headerLayout = ((android.widget.RelativeLayout) bindings[1]);
        this.headerLayout.setTag(null);
        this.activeLayout = ((android.widget.LinearLayout) bindings[10]);
        this.activeLayout.setTag(null);
        // The include slot holds a binding object rather than a view, so it is cast to
        // LoadingBinding and has no tag to clear.
        this.loadingInclude = (com.wellaza.tw.databinding.LoadingBinding) bindings[11];
        this.cardImage = ((android.widget.ImageView) bindings[2]);
        this.cardImage.setTag(null);
        this.titleView = ((android.widget.TextView) bindings[3]);
        this.titleView.setTag(null);
        this.pointsView = ((android.widget.TextView) bindings[4]);
        this.pointsView.setTag(null);
        this.pointDetailView = ((android.widget.TextView) bindings[5]);
        this.pointDetailView.setTag(null);
        this.infoButton = ((android.widget.ImageButton) bindings[6]);
        this.infoButton.setTag(null);
        this.purchaseLayout = ((android.widget.LinearLayout) bindings[7]);
        this.purchaseLayout.setTag(null);
        this.storeLayout = ((android.widget.LinearLayout) bindings[8]);
        this.storeLayout.setTag(null);
        this.payLayout = ((android.widget.LinearLayout) bindings[9]);
        this.payLayout.setTag(null);
        this.toolbar = ((android.support.v7.widget.Toolbar) bindings[12]);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Runs after the field initializer has set every dirty bit and replaces them with flag 4
        // alone. It also invalidates the include, so the first pass binds every value and attaches
        // every click listener.
        invalidateAll();
    }

    /**
     * Flag 4 alone triggers every mask in executeBindings. The included binding is invalidated
     * too, so one call refreshes both, and requestRebind schedules the pass rather than running it
     * here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding still has dirty bits or the included loading binding still has work
     * of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false, changing nothing, for any other id. A value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel :
                setViewModel((PaymentViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Flag 3 (0x8) is in every field mask and in 0x18. The next pass re-reads all three fields,
     * moves the observers to the new model, and hands the model, null included, to the loading
     * include.
     */
    public void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public PaymentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings; a true result tells
     * the base class a rebind is needed, and any unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMemberType((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, which an ObservableField sends when set, marks flag 0; any other
     * field id is ignored.
     */
    private boolean onChangeViewModelTotalPoint(android.databinding.ObservableField<java.lang.String> ViewModelTotalPoint, int fieldId) {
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
     * Marks flag 1 for title, by the same rule as onChangeViewModelTotalPoint.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
     * member_type is an ObservableInt rather than an ObservableField, but the rule is the same: a
     * BR._all notice marks flag 2.
     */
    private boolean onChangeViewModelMemberType(android.databinding.ObservableInt ViewModelMemberType, int fieldId) {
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
     * Takes and clears the dirty bits under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost. Masks 0x19, 0x1a and 0x1c pair
     * totalPoint, title and member_type with flags 3 and 4. For example, a title change leaves
     * 0x2, which matches 0x1a only, so only titleView is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local variables
        java.lang.String viewModelTotalPointGet = null;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelMemberTypeGetCardImageAndroidDrawableDrawableNullCardImageAndroidDrawableIconCardBackgroundWellazaViewModelMemberTypeGetCardImageAndroidDrawableIconCardBackgroundNeostar = null;
        PaymentViewModel viewModel = this.viewModel;
        int viewModelMemberTypeGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelTotalPoint = null;
        boolean viewModelMemberTypeGetInt0 = false;
        android.databinding.ObservableInt viewModelMemberType = null;
        boolean viewModelJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {


                    // read viewModel.totalPoint
                    viewModelTotalPoint = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTotalPoint = viewModel.totalPoint;
                }
                // Observes the totalPoint field read in this pass in slot 0 and drops the previous
                // one; with no model the null drops it without a replacement.
                updateRegistration(0, viewModelTotalPoint);


                if (viewModelTotalPoint != null) {
                    // read viewModel.totalPoint.get()
                    viewModelTotalPointGet = viewModelTotalPoint.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.title
                    viewModelTitle = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTitle = viewModel.title;
                }
                // Slot 1 must match the case in onFieldChange that routes to
                // onChangeViewModelTitle.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.member_type
                    viewModelMemberType = null;
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelMemberType = viewModel.member_type;
                }
                // Slot 2 must match the case in onFieldChange that routes to
                // onChangeViewModelMemberType.
                updateRegistration(2, viewModelMemberType);


                // viewModelMemberTypeGet stays 0 when the viewModel or member_type is null, so a
                // missing model shows the same background as member type 0. Any nonzero value, such
                // as 3, selects the other drawable.
                if (viewModelMemberType != null) {
                    // read viewModel.member_type.get()
                    viewModelMemberTypeGet = viewModelMemberType.get();
                }


                // read (viewModel.member_type.get()) == (0)
                viewModelMemberTypeGetInt0 = (viewModelMemberTypeGet) == (0);
            // A member_type of 0 selects the first card drawable, and any other value, such as 2,
            // selects the second. The chosen drawable is loaded through DynamicUtil, which reaches
            // resources through cardImage, on each pass that matches 0x1c.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelMemberTypeGetInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (viewModel.member_type.get()) == (0) ? @drawable/icon_card_background_wellaza : @drawable/icon_card_background_neostar
                viewModelMemberTypeGetCardImageAndroidDrawableDrawableNullCardImageAndroidDrawableIconCardBackgroundWellazaViewModelMemberTypeGetCardImageAndroidDrawableIconCardBackgroundNeostar = viewModelMemberTypeGetInt0 ? android.databinding.DynamicUtil.getDrawableFromResource(cardImage, R.drawable.icon_card_background_wellaza) : android.databinding.DynamicUtil.getDrawableFromResource(cardImage, R.drawable.icon_card_background_neostar);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh. The handlers read this.viewModel at
            // click time, so a model swap needs no reattach.
            this.activeLayout.setOnClickListener(mCallback6);
            this.pointDetailView.setOnClickListener(mCallback1);
            this.infoButton.setOnClickListener(mCallback2);
            this.purchaseLayout.setOnClickListener(mCallback3);
            this.storeLayout.setOnClickListener(mCallback4);
            this.payLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 is flag 3 or flag 4, so the include gets the model whenever it is replaced and
            // on every full refresh.
            this.loadingInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Written whenever member_type changes, the model changes or a full refresh runs; with
            // no model the value 0 picks the first drawable.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardImage, viewModelMemberTypeGetCardImageAndroidDrawableDrawableNullCardImageAndroidDrawableIconCardBackgroundWellazaViewModelMemberTypeGetCardImageAndroidDrawableIconCardBackgroundNeostar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, viewModelTotalPointGet);
        }
        // Runs the include's pending bindings at the end of every pass, even one where none of
        // this binding's bits were set, so its views update along with this binding's.
        this.loadingInclude.executePendingBindings();
    }
    /**
     * The model is read once per click so the null check and the call see the same object. A click
     * with no model does nothing, and a source id outside 1 to 6 matches no case and has no
     * effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaymentViewModel viewModel = ActivityPaymentBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPointDetailClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaymentViewModel viewModel = ActivityPaymentBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onInfoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaymentViewModel viewModel = ActivityPaymentBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPurchaseClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaymentViewModel viewModel = ActivityPaymentBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onStoreClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaymentViewModel viewModel = ActivityPaymentBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPayClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PaymentViewModel viewModel = ActivityPaymentBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActiveClick();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil inflate the layout and create
     * this binding for its root.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPaymentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and then sends the root through bind, which checks its
     * tag.
     */
    public static ActivityPaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_payment, null, false), bindingComponent);
    }

    public static ActivityPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not this layout's root tag with a RuntimeException that shows
     * the tag found.
     */
    public static ActivityPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalPoint
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.member_type
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.member_type.get()) == (0) is false: @drawable/icon_card_background_neostar
        flag 6 (0x40L): (viewModel.member_type.get()) == (0) is true: @drawable/icon_card_background_wellaza
    flag mapping end*/
}
