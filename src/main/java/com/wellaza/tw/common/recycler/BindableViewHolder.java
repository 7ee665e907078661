/*
 * RecyclerView holder that is also a BaseView: every BaseView method it overrides forwards its
 * argument unchanged to a BaseDelegate, leaving subclasses only onBind to write.
 */
package com.wellaza.tw.common.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellaza.tw.common.BaseDelegate;
import com.wellaza.tw.common.BaseView;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder implements BaseView {
    private BaseDelegate delegate;

    public BindableViewHolder(View itemView) {
        super(itemView);
        // Built once per holder from the item view's context, so its dialogs and messages use the
        // context that inflated the row.
        delegate = new BaseDelegate(itemView.getContext(), this);
    }

    /**
     * Called from BindableAdapter.onBindViewHolder with the item at the holder's current position;
     * a recycled holder is bound again with another item.
     */
    public abstract void onBind(T item);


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
        delegate.showMobileAuth2Page(msg);
    }

    @Override
    public void saveToken(String token) {
        delegate.saveToken(token);
    }
}
