/*
 * Binds a category item view model and presenter to a clickable row with a name text and an image
 * view. setViewModel, setPresenter and setVariable each set a bit in mDirtyFlags and request a
 * rebind, and so does a change to the view model's observable name field. executeBindings consumes
 * those bits and writes the name text; on a full refresh it also installs a click listener on the
 * row. A click goes through mCallback1 back into _internalCallbackOnClick, which forwards it to
 * whatever presenter is set at that moment.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;

public class VhCategoryItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view is found by its id at bindings index 2, and executeBindings never writes
        // to it.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    // views
    public final android.widget.ImageView imageView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView nameText;
    // variables
    private com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel mViewModel;
    private com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public VhCategoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, used for viewModel.name.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is the only bit that installs the click listener, so the listener is
                // attached on the first pass and after each invalidateAll.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 6: viewModel, 3: presenter
        if (BR.viewModel == variableId) {
            setViewModel((com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than BR.viewModel and BR.presenter return false; a value of the wrong type
            // throws ClassCastException.
            return variableSet;
    }

    public void setViewModel(com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel getViewModel() {
        return mViewModel;
    }
    public void setPresenter(com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so setting a presenter writes
            // no view; clicks read mPresenter directly when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemPresenter getPresenter() {
        return mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        switch (fieldId) {
            // Only whole-field notifications mark the name dirty; any other fieldId is ignored.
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
            // Bits are copied and zeroed under the lock, so changes made during the pass survive
            // to the next one.
            mDirtyFlags = 0;
        }
        com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel viewModel = mViewModel;
        com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemPresenter presenter = mPresenter;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;

        // 0xb is name, view model or full refresh; for example setViewModel sets 0x2, which passes
        // here and rewrites the text but skips the listener step at 0x8.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Also called with null, so the listener on a previous view model's name is
                // removed when the new one is null.
                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Clicks anywhere on the row go to mCallback1; neither the image nor the text gets a
            // listener of its own here.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null view model or name field leaves null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemPresenter presenter = mPresenter;



        // Reads the presenter at click time, so a click with no presenter set does nothing, and a
        // presenter set later is used without a rebind.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onViewClicked();
        }
    }

    public static VhCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VhCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (VhCategoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.vh_category_item, root,
                attachToRoot, bindingComponent);
    }

    public static VhCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VhCategoryItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and not attached; the caller adds it to a hierarchy.
        return bind(inflater.inflate(R.layout.vh_category_item, null, false), bindingComponent);
    }

    public static VhCategoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VhCategoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws here instead of being wrapped.
        if (!"layout/vh_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhCategoryItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
