package com.wellaza.tw.storelist;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lapism.searchview.SearchView;
import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseDelegate;
import com.wellaza.tw.databinding.ActivityStoreListBinding;
import com.wellaza.tw.login.LoginActivity;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.store.StoreActivity;
import com.wellaza.tw.storelist.category.CategoryListActivity;
import com.wellaza.tw.storelist.search.SearchListActivity;
import com.wellaza.tw.storelist.topic.TopicListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.first;
import static com.wellaza.tw.JobTestSupport.follow;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.screenText;
import static com.wellaza.tw.JobTestSupport.settle;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreListJobTest {
  /** Requests are logged in a debuggable build only; these tests read that log. */
  @Before public void logRequests() {
    RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
  }

  @Test public void categoryTileListsTheGroupsStores() {
    MainActivity main = startApp();
    RecyclerView feed = main.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
    idleUntil(() -> feed.getAdapter().getItemCount() > 2);
    feed.scrollToPosition(1);
    settle();
    // The second tile: 咖啡茶飲, group 2 (seed: S01 晨光咖啡 and S07 小巷茶飲 in Taiwan).
    RecyclerView grid = feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
    grid.getChildAt(1).performClick();
    CategoryListActivity list = follow(main, CategoryListActivity.class);
    ActivityStoreListBinding binding = bindingOf(list);
    idleUntil(() -> rows(list) == 2 && !binding.getViewModel().isLoading.get());
    assertEquals("咖啡茶飲", binding.toolbar.getTitle().toString());
    String text = screenText(list);
    assertTrue(text, text.contains("晨光咖啡"));
    assertTrue(text, text.contains("拿鐵買一送一"));
    assertTrue(text, text.contains("小巷茶飲"));
    assertFalse(text, text.contains("山丘烘焙"));
    // At the list's end the next 20 are asked after the last row's store; the seed has no group
    // of more than 20 stores, so that page is empty.
    binding.recyclerView.scrollBy(0, 5000);
    idleUntil(() -> logged("getCategoriesStore.php?quantity=20&cate_group_id=2&last_id=S07"));
    settle();
    assertEquals(2, rows(list));
  }

  @Test public void showMoreListsTheTopicsStoresPageByPage() {
    MainActivity main = startApp();
    RecyclerView feed = main.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
    idleUntil(() -> feed.getAdapter().getItemCount() > 2);
    feed.scrollToPosition(2);
    settle();
    // The first topic row: 最新上架 (seed: S09, S07, S04, S10, S06 in Taiwan).
    feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.showMoreBlock).performClick();
    TopicListActivity list = follow(main, TopicListActivity.class);
    ActivityStoreListBinding binding = bindingOf(list);
    idleUntil(() -> rows(list) == 5);
    assertEquals("最新上架", binding.toolbar.getTitle().toString());
    assertEquals("S09", binding.getViewModel().list.get(0).storeId);
    assertEquals("S06", binding.getViewModel().list.get(4).storeId);
    assertTrue(screenText(list).contains("寵物樂園"));
    // Scrolled to its end, the list asks for the page after article 5 (the seed has no more).
    binding.recyclerView.scrollBy(0, 5000);
    idleUntil(() -> logged("getTopicStoreList.php?topic_id=1&article_id=5"));
    settle();
    assertEquals(5, rows(list));
  }

  @Test public void searchFromTheMainScreenListsTheServersResults() {
    MainActivity main = startApp();
    SearchView searchView = main.findViewById(R.id.searchView);
    shadowOf(main).clickMenuItem(R.id.action_search);
    assertTrue(searchView.isSearchOpen());
    searchView.setQuery("咖啡", true);
    SearchListActivity list = follow(main, SearchListActivity.class);
    assertEquals("咖啡", list.getIntent().getStringExtra("intent_key"));
    idleUntil(() -> rows(list) == 2);
    assertEquals("咖啡", bindingOf(list).toolbar.getTitle().toString());
    String text = screenText(list);
    assertTrue(text, text.contains("晨光咖啡"));
    assertTrue(text, text.contains("小巷茶飲"));

    // The query is now in the history; tapping it searches again.
    main.onBackPressed();
    assertFalse(searchView.isSearchOpen());
    shadowOf(main).clickMenuItem(R.id.action_search);
    assertTrue(searchView.isSearchOpen());
    settle();
    RecyclerView suggestions = firstChild(searchView, RecyclerView.class);
    assertEquals(1, suggestions.getAdapter().getItemCount());
    suggestions.getChildAt(0).performClick();
    SearchListActivity again = follow(main, SearchListActivity.class);
    assertEquals("咖啡", again.getIntent().getStringExtra("intent_key"));
    idleUntil(() -> rows(again) == 2);
    assertTrue(screenText(again).contains("晨光咖啡"));
  }

  @Test public void rowAddsTheCardOnceLoggedInAndOpensTheStore() {
    startApp();
    // Logged out, the add button asks for a login first.
    CategoryListActivity list = coffeeList();
    View row = row(list, 0);
    assertEquals("S01", bindingOf(list).getViewModel().list.get(0).storeId);
    addButton(row).performClick();
    assertEquals("請先登入會員", ShadowToast.getTextOfLatestToast());
    ShadowActivity.IntentForResult login = shadowOf(list).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    assertEquals(BaseDelegate.RETURN_FROM_LOGIN, login.requestCode);
    assertEquals(View.GONE, openButton(row).getVisibility());

    // Logged in, it adds the card and the row then offers the open button, also on a new list.
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    list = coffeeList();
    View added = row(list, 0);
    addButton(added).performClick();
    idleUntil(() -> openButton(added).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, addButton(added).getVisibility());
    list = coffeeList();
    row = row(list, 0);
    assertEquals(View.VISIBLE, openButton(row).getVisibility());
    assertEquals(View.GONE, addButton(row).getVisibility());
    assertEquals(View.VISIBLE, addButton(row(list, 1)).getVisibility());

    // The open button and the row open the store page.
    openButton(row).performClick();
    assertStorePage(shadowOf(list).getNextStartedActivity());
    ((ViewGroup) row).getChildAt(0).performClick();
    assertStorePage(shadowOf(list).getNextStartedActivity());
  }

  /** The list of group 2, 咖啡茶飲 (seed: S01 晨光咖啡, S07 小巷茶飲), as a category tile opens it. */
  private static CategoryListActivity coffeeList() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryListActivity.class);
    intent.putExtra("intent_id", 2);
    intent.putExtra("intent_title", "咖啡茶飲");
    CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
    idleUntil(() -> rows(list) == 2 && row(list, 1) != null);
    return list;
  }

  private static void assertStorePage(Intent intent) {
    assertEquals(StoreActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("S01", intent.getStringExtra("intent_store_id"));
    assertEquals("晨光咖啡", intent.getStringExtra("intent_store_title"));
  }

  /** The row's view: its body, then the add and the open buttons (vh_store_list). */
  private static View row(Activity list, int position) {
    RecyclerView.ViewHolder holder = bindingOf(list).recyclerView.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  private static View addButton(View row) {
    return ((ViewGroup) row).getChildAt(1);
  }

  private static View openButton(View row) {
    return ((ViewGroup) row).getChildAt(2);
  }

  static ActivityStoreListBinding bindingOf(Activity activity) {
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  static int rows(Activity activity) {
    return bindingOf(activity).recyclerView.getAdapter().getItemCount();
  }

  /** Whether the app's HTTP log (OkHttp, before the query map is added) shows the request. */
  private static boolean logged(String request) {
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      if (item.msg != null && item.msg.contains(request)) {
        return true;
      }
    }
    return false;
  }

  private static <T extends View> T firstChild(View view, Class<T> type) {
    return type.cast(first(view, type::isInstance));
  }
}
