/*
 * Lets the presenter open a topic's store page without touching Android classes.
 */
package com.wellaza.tw.main.home.adapter.card_group;

public interface CardGroupView {

    void launchTopicStoresPage(int key, String title);

}
