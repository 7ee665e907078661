/*
 * Category-group list: its title and group id come from intent extras, and loadData and loadMore
 * pass that id to the view model's first-page and next-page category loads.
 */
package com.wellaza.tw.storelist.category;

import com.wellaza.tw.storelist.StoreListActivity;

/**
 * Stores of one category group (extra intent_id = cate_group_id), 20 at a time.
 */
public class CategoryListActivity extends StoreListActivity {

  public static final String INTENT_ID = "intent_id";
  public static final String INTENT_TITLE = "intent_title";

  @Override protected String getListTitle() {
    return getIntent().getStringExtra(INTENT_TITLE);
  }

  @Override public void loadData() {
    // A missing id extra falls back to 0.
    viewModel.loadCategories(getIntent().getIntExtra(INTENT_ID, 0));
  }

  @Override protected void loadMore() {
    viewModel.loadMoreCategories(getIntent().getIntExtra(INTENT_ID, 0));
  }
}
