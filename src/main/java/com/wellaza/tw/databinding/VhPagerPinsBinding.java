/*
 * Binds a pager page holding a position label, an arrow label and a RecyclerView to a
 * PinsViewModel. setViewModel and three observables on the model (position, isLast, showArrow)
 * each set their own bit in dirtyFlags and request a rebind, and executeBindings then recomputes
 * only what those bits touch. Text colour follows the model's fontColor string and falls back to
 * black. Each label's visibility combines showArrow with position or with isLast. The RecyclerView
 * is exposed to callers and gets no bound values.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaza.tw.BR;
import com.wellaza.tw.R;
import com.wellaza.tw.bind.ColorUtils;
import com.wellaza.tw.store.reward.adapter.PinsViewModel;

public class VhPagerPinsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id; the two labels are located through their tags,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    
    // views
    private final RelativeLayout rootLayout;
    private final TextView positionText;
    private final TextView arrowText;
    public final RecyclerView recyclerView;
    // variables
    private PinsViewModel viewModel;
    
    /**
     * Bits: 0x1 position, 0x2 isLast, 0x4 showArrow, 0x8 viewModel, 0x10 full invalidation; higher
     * bits are set only inside executeBindings to record which branch a value took.
     */
    private long dirtyFlags = -1;
    
    public VhPagerPinsBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching registration ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (TextView)bindings[1];
        this.positionText.setTag(null);
        this.arrowText = (TextView)bindings[2];
        this.arrowText.setTag(null);
        this.recyclerView = (RecyclerView)bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every mask executeBindings tests (0x1f, 0x18, 0x1d, 0x1e), so a
            // full invalidation recomputes colours and both visibilities.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        switch(variableId) {
            case BR.viewModel :
                setViewModel((com.wellaza.tw.store.reward.adapter.PinsViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(PinsViewModel viewModel) {
        // The field is assigned before the bit is set, so the pass that follows sees the new
        // model. A null model gives black text and hides both labels.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    public PinsViewModel getViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls in executeBindings: 0 position, 1
        // isLast, 2 showArrow.
        switch (localFieldId) {
            case 0 :
                return onPositionChanged((ObservableInt) object, fieldId);
            case 1 :
                return onIsLastChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onShowArrowChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    
    private boolean onPositionChanged(ObservableInt position, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; any other field id
        // returns false and schedules nothing.
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    private boolean onIsLastChanged(ObservableBoolean isLast, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    private boolean onShowArrowChanged(ObservableBoolean showArrow, int fieldId) {
        switch (fieldId) {
            case BR._all :
                {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PinsViewModel viewModel = this.viewModel;
        String viewModelFontColor = null;
        ObservableInt viewModelPosition = null;
        boolean viewModelFontColorNotNull = false;
        boolean viewModelPositionGt0 = false;
        int positionTextVisibility = 0;
        int arrowTextVisibility = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fontColor
                    viewModelFontColor = viewModel.fontColor;
                }
                // read viewModel.fontColor != null
                viewModelFontColorNotNull = viewModelFontColor != null;
                // Bits 0x400 and 0x1000 mark a non-null fontColor so the ColorUtils call below
                // runs; a null colour sets 0x200 and 0x800 instead, and black is used.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelFontColorNotNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // Example: position 2 makes viewModelPositionGt0 true, while a null model or null
            // field counts as 0 and leaves it false.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition = viewModel.position;
                }
                // Registering again on each recompute moves the listener to whichever
                // ObservableInt the current model holds, and removes it when that is null.
                updateRegistration(0, viewModelPosition);
                // read viewModel.position.get() > 0
                viewModelPositionGt0 = (viewModelPosition != null ? viewModelPosition.get() : 0) > 0;
            }
            boolean viewModelIsLastNot;
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableBoolean viewModelIsLast = null;
                if (viewModel != null) {
                    // read viewModel.isLast
                    viewModelIsLast = viewModel.isLast;
                }
                // A missing isLast counts as not last, so the arrow can still show.
                updateRegistration(1, viewModelIsLast);
                // read !viewModel.isLast.get()
                viewModelIsLastNot = viewModelIsLast != null ? !viewModelIsLast.get() : true;
            }
            else {
                viewModelIsLastNot = false;
            }
            // showArrow is read whenever any input bit is set, because both visibility results
            // below depend on it.
            ObservableBoolean viewModelShowArrow = null;
            if (viewModel != null) {
                // read viewModel.showArrow
                viewModelShowArrow = viewModel.showArrow;
            }
            updateRegistration(2, viewModelShowArrow);
            boolean viewModelShowArrowGet = false;
            if (viewModelShowArrow != null) {
                // read viewModel.showArrow.get()
                viewModelShowArrowGet = viewModelShowArrow.get();
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                // the arrow is shown unless this is the last page
                boolean showArrowAndNotLast = viewModelShowArrowGet & viewModelIsLastNot;
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (showArrowAndNotLast) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: showArrow true and isLast false give VISIBLE; if either fails the arrow
                // turns INVISIBLE and still keeps its space in the layout.
                arrowTextVisibility = showArrowAndNotLast ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                // the position view is shown only past the first page
                boolean showArrowAndPositionGt0 = viewModelShowArrowGet & viewModelPositionGt0;
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (showArrowAndPositionGt0) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // Example: with showArrow true, position 0 hides the label and position 1 shows
                // it; with showArrow false it stays hidden at any position.
                positionTextVisibility = showArrowAndPositionGt0 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        int fontTextColor = 0;
        // Only the bits set for a non-null fontColor reach this call, so ColorUtils runs only when
        // a colour string is present.
        if ((dirtyFlags & 0x1400L) != 0) {
            // read ColorUtils.getTextColor(viewModel.fontColor)
            fontTextColor = ColorUtils.getTextColor(viewModelFontColor);
        }
        int arrowTextColor = 0;
        int positionTextColor = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // Both labels get the same colour: the parsed fontColor when present, otherwise the
            // black resource resolved against each view.
            arrowTextColor = viewModelFontColorNotNull ? fontTextColor : DynamicUtil.getColorFromResource(arrowText, R.color.black);
            positionTextColor = viewModelFontColorNotNull ? fontTextColor : DynamicUtil.getColorFromResource(positionText, R.color.black);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.positionText.setTextColor(positionTextColor);
            this.arrowText.setTextColor(arrowTextColor);
        }
        // Visibility is applied only for the bits that fed it, so an isLast change on its own
        // leaves positionText untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            this.positionText.setVisibility(positionTextVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.arrowText.setVisibility(arrowTextVisibility);
        }
    }
    
    public static VhPagerPinsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPagerPinsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VhPagerPinsBinding>inflate(inflater, R.layout.vh_pager_pins, root, attachToRoot, bindingComponent);
    }
    
    public static VhPagerPinsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPagerPinsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent container and then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.vh_pager_pins, null, false), bindingComponent);
    }
    
    public static VhPagerPinsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static VhPagerPinsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag contains the layout ID, ensuring that we're not binding to the incorrect layout.
        if (!"layout/vh_pager_pins_0".equals(view.getTag())) {
            // A view inflated from any other layout, or one with no tag, ends here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhPagerPinsBinding(bindingComponent, view);
    }
}
