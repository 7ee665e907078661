/*
 * Inflates one payment history row and binds a HistoryItemViewModel to it through data binding.
 * onBind first hands the item the shared HistoryItemView and then sets the item on the binding, so
 * a recycled holder simply rebinds its next item.
 */
package com.wellaza.tw.payment.history.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhPaymentHistoryBinding;

public class HistoryItemViewHolder extends BindableViewHolder<HistoryItemViewModel> {

    VhPaymentHistoryBinding binding;
    HistoryItemView itemView;

    public static HistoryItemViewHolder newInstance(ViewGroup parent, HistoryItemView itemView) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vh_payment_history, parent, false);

        return new HistoryItemViewHolder(view, itemView);
    }

    public HistoryItemViewHolder(View itemView, HistoryItemView iview) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        this.itemView = iview;
    }

    @Override
    public void onBind(HistoryItemViewModel item) {
        item.setView(itemView);
        binding.setViewModel(item);
    }
}
