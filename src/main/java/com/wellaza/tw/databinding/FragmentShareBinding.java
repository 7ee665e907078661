package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.CustomBindingAdapter;
import com.wellaza.tw.store.share.ShareViewModel;

/**
 * Binds the share layout to a ShareViewModel: the image URL into imageView, the points/done text
 * and the click handler onto the button. Dirty bits: 0x1 sharePoint, 0x2 hasShared, 0x4 imageUrl,
 * 0x8 viewModel, 0x10 full rebind; 0x20 and 0x40 are set only inside executeBindings.
 */
public class FragmentShareBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageView;
    private final Button mboundView2;
    private final LinearLayout mboundView0;
    // variables
    private ShareViewModel mViewModel;
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public FragmentShareBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable fields watched, in slots 0 sharePoint, 1 hasShared and
        // 2 imageUrl.
        super(bindingComponent, root, 3);
        // Array slots follow the layout: 0 is the root LinearLayout, 1 the ImageView, 2 the
        // Button.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x10 so the first executeBindings writes every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 6 is the id of the viewModel variable; any other id returns false so the caller
            // knows nothing was set.
            case BR.viewModel :
                setViewModel((ShareViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x8, so a new view model refreshes the text
            // and the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ShareViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must match that slot's field type.
        switch (localFieldId) {
            case 0 :
                return onChangeSharePoint((ObservableInt) object, fieldId);
            case 1 :
                return onChangeHasShared((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharePoint(ObservableInt SharePoint, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the
            // flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHasShared(ObservableBoolean HasShared, int fieldId) {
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
    private boolean onChangeImageUrl(ObservableField<String> ImageUrl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareViewModel viewModel = mViewModel;
        String imageUrl = null;
        boolean hasShared = false;
        String javaLangObjectNullViewModelHasSharedViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonDoneViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonFormatInt0 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b is 0x10|0x8|0x2|0x1: the button text depends on hasShared and on sharePoint.
            if ((dirtyFlags & 0x1bL) != 0) {
                    // read viewModel.hasShared
                    ObservableBoolean viewModelHasShared = null;
                if (viewModel != null) {
                    viewModelHasShared = viewModel.hasShared;
                }
                // Registers hasShared in slot 1 so later changes reach onChangeHasShared.
                updateRegistration(1, viewModelHasShared);


                if (viewModelHasShared != null) {
                    // read viewModel.hasShared.get()
                    hasShared = viewModelHasShared.get();
                }
                // Records which branch of the text to build: 0x40 for the done text, 0x20 for the
                // points text.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(hasShared) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c is 0x10|0x8|0x4: only the image depends on imageUrl.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.imageUrl
                    ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateRegistration(2, viewModelImageUrl);


                if(viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    imageUrl = viewModelImageUrl.get();
                }
            }
        }

        // Only the not-yet-shared branch reads and registers sharePoint. With no view model the
        // count stays 0, so the button shows event_share_button_format filled with 0.
        if ((dirtyFlags & 0x20L) != 0) {


                // read viewModel.sharePoint
                ObservableInt viewModelSharePoint = null;
                if (viewModel != null) {
                    viewModelSharePoint = viewModel.sharePoint;
                }
                updateRegistration(0, viewModelSharePoint);


                // read viewModel.sharePoint.get()
                int viewModelSharePointGet = 0;
                if (viewModelSharePoint != null) {
                    viewModelSharePointGet = viewModelSharePoint.get();
                }
                javaLangObjectNullViewModelHasSharedViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonDoneViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonFormatInt0 = mboundView2.getResources().getString(R.string.event_share_button_format, Integer.valueOf(viewModelSharePointGet));
        }

        // When hasShared is true, the done string replaces the text; otherwise the formatted
        // points string built above is kept.
        if ((dirtyFlags & 0x1bL) != 0) {
            // hasShared ? done text : point format text
            if (hasShared) {
                javaLangObjectNullViewModelHasSharedViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonDoneViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonFormatInt0 = mboundView2.getResources().getString(R.string.event_share_button_done);
            }
        } else {
            // setText below runs under the same mask, so this null value never reaches the button.
            javaLangObjectNullViewModelHasSharedViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonDoneViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonFormatInt0 = null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CustomBindingAdapter.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind; it reads mViewModel when clicked, so
            // a later setViewModel needs no new listener.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, javaLangObjectNullViewModelHasSharedViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonDoneViewModelSharePointIntegerToStringButtonGetResourcesGetStringEventShareButtonFormatInt0);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        ShareViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);



        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onShareButtonClicked();
        }
    }
    /**
     * Inflates the view hierarchy rooted at <code>view</code>
     * and binds all the views.
     *
     * @param inflater
     *            a LayoutInflater used to inflate the views.
     * @return a binding for the view hierarchy.
     */
    public static FragmentShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at <code>view</code>
     * and binds all the views. The <code>bindingComponent</code>
     * allows custom <code>BindingAdapters</code> to be used
     * to customize some of the bindings.
     *
     * @param inflater
     *            a LayoutInflater used to inflate the views.
     * @param bindingComponent a DataBindingComponent to be
     * used for custom <code>BindingAdapters</code>
     * @return a binding for the view hierarchy.
     */
    public static FragmentShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root view gets no layout params from a container.
        return bind(inflater.inflate(R.layout.fragment_share, null, false), bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at <code>root</code>
     * and binds all the views.
     *
     * @param inflater
     *            a LayoutInflater used to inflate the views.
     *
     * @param root
     *            The root to pass to DataBindingUtil#inflate for views that are not merges
     * or that contain <code>BindingAdapters</code> because they do not get bound and their
     * parent is needed for setting LayoutParams.
     * @param attachToRoot
     *            Defaults to false if root is not a merge. If <code>attachToRoot</code> is true, then the final
     * view will be returned, otherwise the view returned may not be the same as the view
     * found in <code>root</code>
     * @return a binding for the view hierarchy.
     */
    public static FragmentShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at <code>root</code>
     * and binds all the views. The <code>bindingComponent</code>
     * allows custom <code>BindingAdapters</code> to be used
     * to customize some of the bindings.
     *
     * @param inflater
     *            a LayoutInflater used to inflate the views.
     * @param bindingComponent a DataBindingComponent to be
     * used for custom <code>BindingAdapters</code>
     *
     * @param root
     *            The root to pass to DataBindingUtil#inflate for views that are not merges
     * or that contain <code>BindingAdapters</code> because they do not get bound and their
     * parent is needed for setting LayoutParams.
     * @param attachToRoot
     *            Defaults to false if root is not a merge. If <code>attachToRoot</code> is true, then the final
     * view will be returned, otherwise the view returned may not be the same as the view
     * found in <code>root</code>
     * @return a binding for the view hierarchy.
     */
    public static FragmentShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentShareBinding>inflate(inflater, R.layout.fragment_share, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds everything in the hierarchy rooted with <code>view</code>.
     *
     * @param view
     *            The root of the view hierarchy.
     * @return a binding for the view hierarchy starting at <code>view</code>.
     * @throws RuntimeException
     *            if <code>view</code> is not a binding match.
     */
    public static FragmentShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds everything in the hierarchy rooted with <code>view</code>. The
     * <code>bindingComponent</code> allows custom <code>BindingAdapters</code>
     * to be used to customize some of the bindings.
     *
     * @param bindingComponent a DataBindingComponent to be
     * used for custom <code>BindingAdapters</code>
     * @param view
     *            The root of the view hierarchy.
     * @return a binding for the view hierarchy starting at <code>view</code>.
     * @throws RuntimeException
     *            if <code>view</code> is not a binding match.
     */
    public static FragmentShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from fragment_share carries this tag; any other view throws.
        if (!"layout/fragment_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShareBinding(bindingComponent, view);
    }

}
