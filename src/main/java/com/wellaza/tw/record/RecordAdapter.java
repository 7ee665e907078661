/*
 * Binds each redeem record in a shared list to a row inflated from vh_record, one row per list
 * element, with each row holding its data binding.
 */
package com.wellaza.tw.record;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.databinding.VhRecordBinding;
import com.wellaza.tw.model.json.object.RedeemRecord;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {
    /**
     * Kept as the caller's list reference; getItemCount and binding read it live.
     */
    private List<RedeemRecord> records;

    public RecordAdapter(List<RedeemRecord> records) {
        this.records = records;
    }

    @Override public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.vh_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override public void onBindViewHolder(RecordViewHolder holder, int position) {
        // Stores the row index on the record itself before binding so the layout can show it; for
        // example, the third record gets position 2. The index is rewritten every time that row is
        // bound.
        records.get(position).position = position;
        holder.binding.setItem(records.get(position));
    }

    @Override public int getItemCount() {
        return records.size();
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        VhRecordBinding binding;

        public RecordViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row once, so later binds only swap
            // the item.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
