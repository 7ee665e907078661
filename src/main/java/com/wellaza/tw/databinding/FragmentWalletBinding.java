package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

/**
 * Binds the wallet tab: the card list, which the fragment sets up itself, an empty-wallet block
 * with three shortcuts that is shown while the card list is empty, and the included loading layout,
 * which gets the same view model.
 */
public class FragmentWalletBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The loading layout is included directly under the root, slot 0, and its
        // binding is stored in slot 5. The card list, slot 6, is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"loading"},
            new int[] {5},
            new int[] {R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listView, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout emptyLayout;
    private final android.widget.Button newStoresButton;
    private final android.widget.Button recommendStoresButton;
    private final android.widget.Button nearbyStoresButton;
    private final com.wellaza.tw.databinding.LoadingBinding loadingBinding;
    public final android.support.v7.widget.RecyclerView listView;
    // variables
    private com.wellaza.tw.main.wallet.WalletViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWalletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, local field id 0, for viewModel.list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (android.widget.LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.newStoresButton = (android.widget.Button) bindings[2];
        this.newStoresButton.setTag(null);
        this.recommendStoresButton = (android.widget.Button) bindings[3];
        this.recommendStoresButton.setTag(null);
        this.nearbyStoresButton = (android.widget.Button) bindings[4];
        this.nearbyStoresButton.setTag(null);
        // The include is held as its own binding rather than a view, so it gets no setTag(null).
        this.loadingBinding = (com.wellaza.tw.databinding.LoadingBinding) bindings[5];
        this.listView = (android.support.v7.widget.RecyclerView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case BR.viewModel :
                setViewModel((com.wellaza.tw.main.wallet.WalletViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.wellaza.tw.main.wallet.WalletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.main.wallet.WalletViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((android.databinding.ObservableList<com.wellaza.tw.main.wallet.element.WalletItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelList(android.databinding.ObservableList<com.wellaza.tw.main.wallet.element.WalletItemViewModel> ViewModelList, int fieldId) {
        switch (fieldId) {
            // A list reports every change, an insert, removal or move, with field id 0.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // local variables
        int viewModelListSize = 0;
        boolean viewModelListSizeInt0 = false;
        int viewModelListSizeInt0ViewVISIBLEViewGONE = 0;
        com.wellaza.tw.main.wallet.WalletViewModel viewModel = mViewModel;
        android.databinding.ObservableList<com.wellaza.tw.main.wallet.element.WalletItemViewModel> viewModelList = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.list;
                }
                updateRegistration(0, viewModelList);

                // A null list counts as empty, so the shortcuts show before a model is set.
                if (viewModelList != null) {
                    // read viewModel.list.size()
                    viewModelListSize = viewModelList.size();
                }


                // read (viewModel.list.size()) == (0)
                viewModelListSizeInt0 = (viewModelListSize) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (viewModel.list.size()) == (0) ? View.VISIBLE : View.GONE
                viewModelListSizeInt0ViewVISIBLEViewGONE = ((viewModelListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyLayout.setVisibility(viewModelListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so they are attached only on a full rebind.
            this.nearbyStoresButton.setOnClickListener(mCallback3);
            this.newStoresButton.setOnClickListener(mCallback1);
            this.recommendStoresButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.loadingBinding.setViewModel(viewModel);
        }
        this.loadingBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.wellaza.tw.main.wallet.WalletViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLaunchNewStoresClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.wellaza.tw.main.wallet.WalletViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLaunchRecommendStoresClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.wellaza.tw.main.wallet.WalletViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLaunchNearbyStoresClicked();
                }
                break;
            }
        }
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentWalletBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, root, attachToRoot, bindingComponent);
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_wallet, null, false), bindingComponent);
    }

    public static FragmentWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalletBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (viewModel.list.size()) == (0) ? View.VISIBLE : View.GONE is false: View.GONE
        flag 4 (0x10L): (viewModel.list.size()) == (0) ? View.VISIBLE : View.GONE is true: View.VISIBLE
    flag mapping end*/
}
