package com.wellaza.tw.storelist.search;

import com.wellaza.tw.storelist.StoreListActivity;

/**
 * Stores matching the query in extra intent_key, which is also the title.
 */
public class SearchListActivity extends StoreListActivity {

  public static final String INTENT_KEY = "intent_key";

  @Override protected String getListTitle() {
    return getIntent().getStringExtra(INTENT_KEY);
  }

  @Override public void loadData() {
    viewModel.loadSearch(getIntent().getStringExtra(INTENT_KEY));
  }
}
