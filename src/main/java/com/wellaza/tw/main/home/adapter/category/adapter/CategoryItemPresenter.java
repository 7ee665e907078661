/*
 * Turns a click on a category cell into opening that category's list.
 */
package com.wellaza.tw.main.home.adapter.category.adapter;

public class CategoryItemPresenter {

    private CategoryItemViewModel viewModel;
    private CategoryItemView view;

    public CategoryItemPresenter(CategoryItemView view, CategoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        this.view = view;
    }

    public void onViewClicked() {
        // The category key is also the id sent to the view.
        view.launchTopicActivity(viewModel.key.get(), viewModel.name.get());
    }

}
