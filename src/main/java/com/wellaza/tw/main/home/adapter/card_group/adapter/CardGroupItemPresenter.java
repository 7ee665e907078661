/*
 * Turns a click on a card group row into opening that store's page.
 */
package com.wellaza.tw.main.home.adapter.card_group.adapter;

public class CardGroupItemPresenter {

    private CardGroupItemView view;
    private CardGroupItemViewModel viewModel;

    public CardGroupItemPresenter(CardGroupItemView view, CardGroupItemViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    public void onViewClicked() {
        // The name is read at click time, so the view receives the field's current value rather
        // than the value it held at bind time.
        view.launchStorePage(viewModel.storeId, viewModel.name.get());
    }

}
