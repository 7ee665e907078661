/*
 * Builds and binds one category grid cell. The factory inflates the cell layout, and each bind
 * gives the binding the model and a new presenter and picks the icon from the model's key.
 * launchTopicActivity opens the category list screen with the id and title as extras.
 */
package com.wellaza.tw.main.home.adapter.category.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaza.tw.R;
import com.wellaza.tw.common.recycler.BindableViewHolder;
import com.wellaza.tw.databinding.VhCategoryItemBinding;
import com.wellaza.tw.storelist.category.CategoryListActivity;

public class CategoryItemViewHolder extends BindableViewHolder<CategoryItemViewModel> implements CategoryItemView {

    public static CategoryItemViewHolder newInstance(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.vh_category_item, viewGroup, false);
        return new CategoryItemViewHolder(view);
    }

    /**
     * Icons by category key: icon_cate_group_N for cate_group_id N (1, 2, 4 ... 512), index i for
     * key 1 << i.
     */
    private static final int[] iconResIds = {
            R.drawable.icon_cate_group_1,
            R.drawable.icon_cate_group_2,
            R.drawable.icon_cate_group_4,
            R.drawable.icon_cate_group_8,
            R.drawable.icon_cate_group_16,
            R.drawable.icon_cate_group_32,
            R.drawable.icon_cate_group_64,
            R.drawable.icon_cate_group_128,
            R.drawable.icon_cate_group_256,
            R.drawable.icon_cate_group_512
    };

    private Context context;
    private VhCategoryItemBinding binding;

    public CategoryItemViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        this.binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void onBind(CategoryItemViewModel viewModel) {
        CategoryItemPresenter presenter = new CategoryItemPresenter(this, viewModel);

        binding.setViewModel(viewModel);
        binding.setPresenter(presenter);
        // The key picks the icon, whatever the row's position; a key without an icon shows none.
        int key = viewModel.key.get();
        // Only a key with exactly one bit set and an index below ten gets an icon. Key 8 gives
        // index 3 and iconResIds[3]. Key 6 has two bits set and key 1024 gives index 10, so both
        // get 0. Key 0 has no set bits, and numberOfTrailingZeros returns 32 for it.
        int index = Integer.numberOfTrailingZeros(key);
        binding.imageView.setImageResource(Integer.bitCount(key) == 1 && index < iconResIds.length ? iconResIds[index] : 0);
    }

    @Override
    public void launchTopicActivity(int id, String title) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        // These extra keys must match what the category list screen reads.
        intent.putExtra("intent_id", id);
        intent.putExtra("intent_title", title);
        context.startActivity(intent);
    }

}
