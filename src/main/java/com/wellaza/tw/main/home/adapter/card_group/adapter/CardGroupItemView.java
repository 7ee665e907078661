/*
 * Callback the card group presenter uses to open a store page, given its id and title.
 */
package com.wellaza.tw.main.home.adapter.card_group.adapter;

public interface CardGroupItemView {

    void launchStorePage(String id, String title);

}
