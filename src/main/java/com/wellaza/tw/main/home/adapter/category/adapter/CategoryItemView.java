/*
 * Callback the category presenter uses to open a category list by id and title.
 */
package com.wellaza.tw.main.home.adapter.category.adapter;

public interface CategoryItemView {

    void launchTopicActivity(int id, String title);

}
