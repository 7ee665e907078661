/*
 * Turns a card group's show-more click into a request to open that topic's store list, reading the
 * key and title at click time.
 */
package com.wellaza.tw.main.home.adapter.card_group;

public class CardGroupPresenter {

    private CardGroupView view;
    private CardGroupViewModel model;

    public CardGroupPresenter(CardGroupView view, CardGroupViewModel model) {
        this.view = view;
        this.model = model;
    }

    public void onShowMoreClicked() {
        view.launchTopicStoresPage(model.key.get(), model.title.get());
    }
}
