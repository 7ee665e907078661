/*
 * Holder for rows that can be dragged and swiped through the advrecyclerview base class;
 * subclasses bind an item with its position, and its dialog, error, login and network calls are
 * forwarded to a BaseDelegate.
 */
package com.wellaza.tw.common.recycler;

import android.view.View;

import com.wellaza.tw.common.BaseDelegate;
import com.wellaza.tw.common.BaseView;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableSwipeableItemViewHolder;

public abstract class DragableBindableViewHolder<T> extends AbstractDraggableSwipeableItemViewHolder implements BaseView {
    private BaseDelegate delegate;

    public DragableBindableViewHolder(View itemView) {
        super(itemView);
        // The delegate takes the item view's context, so its dialogs and messages appear over the
        // context that inflated the row.
        delegate = new BaseDelegate(itemView.getContext(), this);
    }

    /**
     * Receives, beside the item, the list position at bind time from DragableBindableAdapter.
     */
    public abstract void onBind(T item, int position);


    @Override
    public void showForceUpdateDialog(String msg) {
        delegate.showForceUpdateDialog(msg);
    }

    @Override
    public void showUpdateDialog(String msg) {
        delegate.showUpdateDialog(msg);
    }

    @Override
    public void showErrorMessage(String msg) {
        delegate.showErrorMessage(msg);
    }

    @Override
    public void showAndLaunchLoginActivity(String msg) {
        delegate.showAndLaunchLoginActivity(msg);
    }

    @Override
    public void showDuplicatedLoginDialog() {
        delegate.showDuplicatedLoginDialog();
    }

    @Override
    public void showNetworkDisable() {
        delegate.showNetworkDisable();
    }

    @Override
    public void showMobileAuth2Page(String msg) {
    }
}
