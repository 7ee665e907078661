/*
 * Runs the main screen against the test server: its toolbar search, drawer items and bottom tabs
 * for logged-out and logged-in users, the home feed's rows and banner pager, starting on a given
 * tab, restoring saved state and the category icons. Views are reached through the activity's data
 * binding, which bindingOf recovers from the content view, and started screens are read one by one
 * from the shadow activity with nextStarted. Feed rows are found by adapter position after
 * scrolling to them and settling, because only bound rows have views.
 */
package com.wellaza.tw.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v7.app.AlertDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaza.tw.R;
import com.wellaza.tw.databinding.ActivityMainBinding;
import com.wellaza.tw.databinding.VhRunwayItemBinding;
import com.wellaza.tw.login.LoginActivity;
import com.wellaza.tw.main.home.HomeFragment;
import com.wellaza.tw.main.home.adapter.category.CategoryViewHolder;
import com.wellaza.tw.main.home.adapter.category.CategoryViewModel;
import com.wellaza.tw.main.home.adapter.category.adapter.CategoryItemViewModel;
import com.wellaza.tw.main.wallet.WalletFragment;
import com.wellaza.tw.store.StoreActivity;
import com.wellaza.tw.storelist.category.CategoryListActivity;
import com.wellaza.tw.storelist.topic.TopicListActivity;
import com.wellaza.tw.utils.ApiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.screenText;
import static com.wellaza.tw.JobTestSupport.server;
import static com.wellaza.tw.JobTestSupport.settle;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
  @Test public void startShowsTheMainScreen() {
    MainActivity main = startApp();
    ActivityMainBinding binding = bindingOf(main);
    assertNotNull(main.getSupportActionBar());
    // Clicking the search action opens the search view, and back closes the open search.
    shadowOf(main).clickMenuItem(R.id.action_search);
    assertTrue(binding.searchView.isSearchOpen());
    main.onBackPressed();
    assertFalse(binding.searchView.isSearchOpen());

    // Logged out: only the login item of the account ones.
    Menu drawer = binding.navView.getMenu();
    assertTrue(drawer.findItem(R.id.nav_login).isVisible());
    assertFalse(drawer.findItem(R.id.nav_sign_out).isVisible());
    assertFalse(drawer.findItem(R.id.nav_info).isVisible());
    assertFalse(drawer.findItem(R.id.nav_einvioce).isVisible());

    // The home tab is selected; nearby takes the selection; the wallet asks for a login.
    assertTabs(binding, binding.boxHome);
    binding.boxNearby.performClick();
    settle();
    assertTabs(binding, binding.boxNearby);
    binding.boxWallet.performClick();
    assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertTabs(binding, binding.boxNearby);
    assertEquals(View.VISIBLE, binding.boxPay.getVisibility());

    // Logged in, the main screen opened again shows the account and the account items.
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    // A new activity is built after logIn so the drawer and header are set up from the stored
    // login.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    binding = bindingOf(main);
    drawer = binding.navView.getMenu();
    assertFalse(drawer.findItem(R.id.nav_login).isVisible());
    assertTrue(drawer.findItem(R.id.nav_sign_out).isVisible());
    assertTrue(drawer.findItem(R.id.nav_info).isVisible());
    assertTrue(drawer.findItem(R.id.nav_einvioce).isVisible());
    TextView user = binding.navView.getHeaderView(0).findViewById(R.id.txtUser);
    assertEquals(SEED_ACCOUNT, user.getText().toString());
    binding.boxWallet.performClick();
    settle();
    assertTabs(binding, binding.boxWallet);
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WalletFragment);

    // The pay tab is for territory 0 only.
    ApiUtils.getInstance().setTerrId(main, 1);
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(View.GONE, bindingOf(main).boxPay.getVisibility());
  }

  @Test public void homeFeedShowsTheServersStores() {
    MainActivity main = startApp();
    RecyclerView feed = main.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
    // The feed fills from the server reply; more than two rows means the topic rows after the
    // banner and category rows have arrived.
    idleUntil(() -> feed.getAdapter().getItemCount() > 2);
    StringBuilder seen = new StringBuilder();
    for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
      // RecyclerView only creates views for visible rows, so each position is scrolled to and
      // settled before its text is collected.
      feed.scrollToPosition(i);
      settle();
      seen.append(screenText(main));
    }
    // The seed's topics and their stores, as getMainPage serves them.
    assertTrue(seen.toString().contains("最新上架"));
    assertTrue(seen.toString().contains("晨光咖啡"));

    // The banner pager advances by itself every 5 s and wraps around after the last page.
    feed.scrollToPosition(0);
    settle();
    ViewPager banners = feed.findViewById(R.id.viewPager);
    int pages = banners.getAdapter().getCount();
    assertEquals(3, pages);
    for (int i = 1; i <= pages; i++) {
      int before = banners.getCurrentItem();
      ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
      // For example with 3 pages, from item 2 the next is (2 + 1) % 3 = 0.
      assertEquals((before + 1) % pages, banners.getCurrentItem());
    }
  }

  @Test public void homeFeedOpensWhatIsTapped() {
    MainActivity main = startApp();
    RecyclerView feed = main.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
    idleUntil(() -> feed.getAdapter().getItemCount() > 2);

    // The first topic row (seed: 最新上架, its first store 寵物樂園 S09).
    feed.scrollToPosition(2);
    settle();
    View row = feed.findViewHolderForAdapterPosition(2).itemView;
    RecyclerView cards = row.findViewById(R.id.recyclerView);
    // The first card of the row's inner list opens the store with its id and title as extras.
    cards.getChildAt(0).performClick();
    Intent store = nextStarted(main, StoreActivity.class);
    assertEquals("S09", store.getStringExtra("intent_store_id"));
    assertEquals("寵物樂園", store.getStringExtra("intent_store_title"));
    // The row's show-more block opens the topic list for the topic's id and title.
    row.findViewById(R.id.showMoreBlock).performClick();
    Intent topic = nextStarted(main, TopicListActivity.class);
    assertEquals(1, topic.getIntExtra("topic_id", 0));
    assertEquals("最新上架", topic.getStringExtra("topic_title"));

    // The first category (seed: 美食餐廳, group 1).
    feed.scrollToPosition(1);
    settle();
    RecyclerView grid = feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerView);
    // Tapping the first grid cell opens the category list with the group id and its name.
    grid.getChildAt(0).performClick();
    Intent category = nextStarted(main, CategoryListActivity.class);
    assertEquals(1, category.getIntExtra("intent_id", 0));
    assertEquals("美食餐廳", category.getStringExtra("intent_title"));

    // Banners: action 0 opens a custom tab on its page, action 1 a VIEW of its link, which the
    // store page takes.
    feed.scrollToPosition(0);
    settle();
    ViewPager banners = feed.findViewById(R.id.viewPager);
    // Page 0 is made current so the pages looked up by banner are among the pager's created
    // children.
    banners.setCurrentItem(0);
    settle();
    banner(banners, "http://localhost:18080/shop.php").performClick();
    Intent tab = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tab.getAction());
    assertEquals("http://localhost:18080/shop.php", tab.getDataString());
    // The customtabs session extra is what a custom tabs intent carries, so it tells the two
    // actions apart.
    assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    banner(banners, "shoplink://store?store_id=S03").performClick();
    Intent link = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals("shoplink://store?store_id=S03", link.getDataString());
    assertFalse(link.hasExtra("android.support.customtabs.extra.SESSION"));
    // The link intent is implicit; the package manager resolving it to StoreActivity shows the
    // manifest accepts that scheme.
    assertNull(link.getComponent());
    assertEquals(StoreActivity.class.getName(),
        main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
  }

  @Test public void startOnPayOrWalletLoggedOutAndSignOut() {
    // Pay, and the wallet when logged out, start another screen over home, and only once.
    server().reset();
    for (int position : new int[] {MainActivity.POSITION_PAY, MainActivity.POSITION_WALLET}) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
          .putExtra(MainActivity.INTENT_POSITION, position);
      // setup runs create, start and resume, so the position extra is acted on at once.
      ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, intent).setup();
      settle();
      // Whatever the requested tab, home stays in the container while login covers it.
      assertTrue(start.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
      nextStarted(start.get(), LoginActivity.class);
      // recreate rebuilds the activity with the same intent and saved state; no second login
      // screen may be started.
      start.recreate();
      assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    // Signed out in the same activity: the drawer keeps one header, the logged-out one.
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ActivityMainBinding binding = bindingOf(main);
    // The sign-out item is handled directly and its confirmation accepted on the same activity,
    // with no rebuild in between.
    main.onNavigationItemSelected(binding.navView.getMenu().findItem(R.id.nav_sign_out));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    // A single header means the logged-out header replaced the logged-in one rather than being
    // added beside it.
    assertEquals(1, binding.navView.getHeaderCount());
    TextView user = binding.navView.getHeaderView(0).findViewById(R.id.txtUser);
    assertEquals("尚未登入", user.getText().toString());
  }

  @Test public void homeSavedBeforeItsFeedLoadsIsRestoredAndLoads() {
    // With the server stopped the first activity's feed cannot load, so its state is saved before
    // any feed data exists.
    server().stop();
    ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
    settle();
    Bundle state = new Bundle();
    first.saveInstanceState(state);
    // Writing the Bundle to a Parcel and reading it back makes every saved value go through its
    // parcelled form, as across a process restart.
    Parcel parcel = Parcel.obtain();
    parcel.writeBundle(state);
    // Rewinding to 0 is required before reading back what was written.
    parcel.setDataPosition(0);
    server().reset();
    // The test class loader lets the Bundle unmarshal the app's own Parcelable classes.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(parcel.readBundle(getClass().getClassLoader())).get();
    RecyclerView feed = main.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
    // With the server back, the restored home must fetch its feed rather than stay empty.
    idleUntil(() -> feed.getAdapter().getItemCount() > 2);
  }

  @Test public void categoryIconsFollowTheirKeys() {
    // Keys 512 down to 1, then 1024 which has no icon: each cell shows its own key's icon.
    CategoryViewModel categories = new CategoryViewModel();
    for (int key : new int[] {512, 256, 128, 64, 32, 16, 8, 4, 2, 1, 1024}) {
      CategoryItemViewModel cell = new CategoryItemViewModel();
      cell.key.set(key);
      categories.list.add(cell);
    }
    // The activity supplies a themed context for inflating the row.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    CategoryViewHolder row = CategoryViewHolder.newInstance(new FrameLayout(main));
    row.onBind(categories);
    // Exactly 1080 wide with unbounded height lets the grid lay out all 11 cells, so each has a
    // view holder.
    row.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    row.itemView.layout(0, 0, 1080, row.itemView.getMeasuredHeight());
    RecyclerView grid = row.itemView.findViewById(R.id.recyclerView);
    assertEquals(11, grid.getChildCount());
    int[] icons = {R.drawable.icon_cate_group_512, R.drawable.icon_cate_group_256, R.drawable.icon_cate_group_128,
        R.drawable.icon_cate_group_64, R.drawable.icon_cate_group_32, R.drawable.icon_cate_group_16,
        R.drawable.icon_cate_group_8, R.drawable.icon_cate_group_4, R.drawable.icon_cate_group_2,
        R.drawable.icon_cate_group_1};
    for (int i = 0; i < icons.length; i++) {
      ImageView icon = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageView);
      // getCreatedFromResId names the drawable resource the image was loaded from.
      assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
    ImageView none = grid.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.imageView);
    assertNull(none.getDrawable());
  }

  private static ActivityMainBinding bindingOf(MainActivity main) {
    // The first child of android.R.id.content is the root set by the data binding, whose binding
    // object getBinding returns.
    return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
  }

  /** The selected tab shows its pressed icon and the primary colour, the others their plain ones. */
  private static void assertTabs(ActivityMainBinding binding, ViewGroup selected) {
    Context context = binding.getRoot().getContext();
    ViewGroup[] boxes = {binding.boxHome, binding.boxNearby, binding.boxPay, binding.boxWallet};
    int[][] icons = {{R.drawable.icon_tab_home, R.drawable.icon_tab_home_press},
        {R.drawable.icon_tab_nearby, R.drawable.icon_tab_nearby_press},
        {R.drawable.icon_tab_pay, R.drawable.icon_tab_pay_press},
        {R.drawable.icon_tab_card, R.drawable.icon_tab_card_press}};
    for (int i = 0; i < boxes.length; i++) {
      // on is 1 for the selected box, picking the pressed icon in column 1 and the primary colour.
      int on = boxes[i] == selected ? 1 : 0;
      // Each tab box must hold its icon as child 0 and its label as child 1.
      ImageView icon = (ImageView) boxes[i].getChildAt(0);
      TextView label = (TextView) boxes[i].getChildAt(1);
      // Drawables loaded from the same resource share one ConstantState, so identity of the states
      // identifies the resource.
      assertSame(ContextCompat.getDrawable(context, icons[i][on]).getConstantState(), icon.getDrawable().getConstantState());
      assertEquals(ContextCompat.getColor(context, on == 1 ? R.color.colorPrimary : R.color.colorTab), label.getCurrentTextColor());
    }
  }

  private static Intent nextStarted(MainActivity main, Class<?> expected) {
    // getNextStartedActivity removes the intent it returns, so successive calls walk the started
    // screens in order; with none started, next is null and the assertion fails with a
    // NullPointerException.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(expected.getName(), next.getComponent().getClassName());
    return next;
  }

  /** The page of the banner pager that links to the url. */
  private static View banner(ViewPager banners, String url) {
    // Only pages the pager has created are its children, so the wanted page must be near the
    // current item.
    for (int i = 0; i < banners.getChildCount(); i++) {
      VhRunwayItemBinding page = DataBindingUtil.getBinding(banners.getChildAt(i));
      if (url.equals(page.getViewModel().url.get())) {
        return banners.getChildAt(i);
      }
    }
    // Failing with the url makes a missing banner page clear in the report.
    throw new AssertionError("no banner page for " + url);
  }
}
