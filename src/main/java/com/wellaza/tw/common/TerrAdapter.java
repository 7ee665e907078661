/*
 * RecyclerView adapter that shows one row per entry of the terr_type string array. The row whose
 * index equals the stored territory id starts selected. Each row's id is its array index, and a
 * tap passes that id to the OnItemClickListener; the adapter never changes which row is selected.
 */
package com.wellaza.tw.common;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.databinding.VhTerrItemBinding;
import com.wellaza.tw.utils.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class TerrAdapter extends RecyclerView.Adapter<TerrAdapter.ItemViewHolder> {

    /**
     * Receives the tapped row's id, which is its index into terr_type.
     */
    public interface OnItemClickListener {
        void onClick(int terrId);
    }

    private List<TerrViewModel> models;
    private OnItemClickListener listener;

    public TerrAdapter(@NonNull Context context, @NonNull OnItemClickListener listener) {
        this.listener = listener;
        models = new ArrayList<>();

        String[] terrArray = context.getResources().getStringArray(R.array.terr_type);
        for (int i = 0; i < terrArray.length; i++) {
            TerrViewModel viewModel = new TerrViewModel();
            viewModel.id = i;
            viewModel.name = terrArray[i];
            // For example, with three entries and a stored id of 1, only the second row starts
            // selected. StorageUtils is queried again on every iteration.
            viewModel.isSelected.set(i == StorageUtils.getTerrId(context));
            models.add(viewModel);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.vh_terr_item, null);
        return new ItemViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.binding.setViewModel(models.get(position));
        // A new listener is set on every bind and captures that bind's position.
        holder.binding.getRoot().setOnClickListener(view -> onItemClick(position, view));
    }

    final void onItemClick(int position, View view) {
        listener.onClick(models.get(position).id);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holds the data binding for one row; setting its view model in onBindViewHolder updates the
     * row's views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        VhTerrItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
