/*
 * Shows one topic's stores under the title in extra topic_title; the first load and each further
 * page both pass extra topic_id to the view model, read as 0 when missing.
 */
package com.wellaza.tw.storelist.topic;

import com.wellaza.tw.storelist.StoreListActivity;

/**
 * Stores of one topic (extra topic_id), page by page.
 */
public class TopicListActivity extends StoreListActivity {

  public static final String TOPIC_ID = "topic_id";
  public static final String TOPIC_TITLE = "topic_title";

  @Override protected String getListTitle() {
    return getIntent().getStringExtra(TOPIC_TITLE);
  }

  @Override public void loadData() {
    viewModel.loadTopic(getIntent().getIntExtra(TOPIC_ID, 0));
  }

  @Override protected void loadMore() {
    viewModel.loadMoreTopic(getIntent().getIntExtra(TOPIC_ID, 0));
  }
}
