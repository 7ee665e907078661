package com.wellaza.tw.main.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.databinding.ActivityMainBinding;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.main.nearby.NearbyFragment;
import com.wellaza.tw.model.json.CardListResponse;
import com.wellaza.tw.store.StoreActivity;
import com.wellaza.tw.storelist.topic.TopicListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.first;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.settle;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet tab's jobs against the stand-in server (seed stores: S01 晨光咖啡, S02 山丘烘焙,
 * S07 小巷茶飲). Drags are driven by touch with the frames paused, so the library's auto-scroll,
 * which posts itself every frame, runs only as the clock moves.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {
  private MainActivity main;

  @Test public void seeMyCards() {
    // No cards: the empty wallet's shortcuts open the newest and recommended topics and the nearby tab.
    RecyclerView list = openWallet();
    assertEquals(0, list.getAdapter().getItemCount());
    View empty = (View) button(list, "最新上架").getParent();
    assertEquals(View.VISIBLE, empty.getVisibility());
    button(list, "最新上架").performClick();
    Intent topic = shadowOf(main).getNextStartedActivity();
    assertEquals(TopicListActivity.class.getName(), topic.getComponent().getClassName());
    assertEquals(1, topic.getIntExtra("topic_id", 0));
    assertEquals("最新上架", topic.getStringExtra("topic_title"));
    button(list, "優惠推薦").performClick();
    topic = shadowOf(main).getNextStartedActivity();
    assertEquals(TopicListActivity.class.getName(), topic.getComponent().getClassName());
    assertEquals(3, topic.getIntExtra("topic_id", 0));
    assertEquals("優惠推薦", topic.getStringExtra("topic_title"));
    button(list, "附近店家").performClick();
    settle();
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof NearbyFragment);

    // With cards: the server's order, each in its store's colours, stacked a third of a card apart.
    addCards("S07", "S01", "S02");
    list = showWallet(3);
    assertEquals(View.GONE, ((View) button(list, "最新上架").getParent()).getVisibility());
    assertEquals(Arrays.asList("小巷茶飲", "晨光咖啡", "山丘烘焙"), shown(list));
    assertCard(holder(list, 0), "F4D03F", "4D3B00", "集點卡、紅利點數");
    assertCard(holder(list, 1), "6F4E37", "FFFFFF", "優惠券、集點卡");
    assertCard(holder(list, 2), "D35400", "FFFFFF", "集點卡、紅利點數");
    int height = holder(list, 0).itemView.getHeight();
    for (int i = 1; i < 3; i++) {
      assertEquals(height / 3, holder(list, i).itemView.getTop() - holder(list, i - 1).itemView.getTop(), 1);
    }
  }

  @Test public void openCardsStore() {
    RecyclerView list = openWallet("S01", "S02");
    holder(list, 1).mBinding.boxWallet.performClick();
    Intent store = shadowOf(main).getNextStartedActivity();
    assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
    assertEquals("S02", store.getStringExtra("intent_store_id"));
    assertEquals("山丘烘焙", store.getStringExtra("intent_store_title"));
  }

  @Test public void reorderCards() {
    RecyclerView list = openWallet("S01", "S02", "S07");
    drag(list, 0, 2);
    List<String> moved = Arrays.asList("山丘烘焙", "小巷茶飲", "晨光咖啡");
    assertEquals(moved, shown(list));
    assertEquals(moved, served());

    // Opened again, the wallet loads the kept order.
    bindingOf(main).boxHome.performClick();
    settle();
    list = showWallet(3);
    assertEquals(moved, shown(list));
  }

  @Test public void removeCard() {
    RecyclerView list = openWallet("S01", "S02", "S07");

    // A left swipe leaves the card a quarter open over its remove box; cancel closes it again.
    swipeLeft(list, 2);
    CardListAdapter.ViewHolder swiped = holder(list, 2);
    assertEquals(-0.25f * swiped.mBinding.boxWallet.getWidth(), swiped.mBinding.boxWallet.getTranslationX(), 1);
    swiped.itemView.performClick();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("確認刪除下列店家卡片？\n小巷茶飲", shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
    assertFalse(holder(list, 2).mBinding.getViewModel().isPlaned);
    assertEquals(0f, holder(list, 2).mBinding.boxWallet.getTranslationX(), 0.5);
    assertEquals(3, served().size());

    // After a reorder the dialog names and removes the card swiped, here and on the server.
    drag(list, 0, 2);
    swipeLeft(list, 2);
    holder(list, 2).itemView.performClick();
    dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("確認刪除下列店家卡片？\n晨光咖啡", shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    List<String> left = Arrays.asList("山丘烘焙", "小巷茶飲");
    assertEquals(left, shown(list));
    assertEquals(left, served());

    // The removed card was the last one: a drag still starts and is kept.
    drag(list, 0, 1);
    assertEquals(Arrays.asList("小巷茶飲", "山丘烘焙"), served());
  }

  /** Starts the app logged in with the stores' cards, added through the app's client, on the wallet tab. */
  private RecyclerView openWallet(String... storeIds) {
    main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    addCards(storeIds);
    return showWallet(storeIds.length);
  }

  private static void addCards(String... storeIds) {
    for (String id : storeIds) {
      assertEquals(1, Injection.provideRetrofitModel().addCard(id).toBlocking().first().status);
    }
  }

  /** Taps the wallet tab and waits for its list to hold that many cards. */
  private RecyclerView showWallet(int cards) {
    bindingOf(main).boxWallet.performClick();
    settle();
    WalletFragment wallet = (WalletFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    RecyclerView list = wallet.getView().findViewById(R.id.listView);
    idleUntil(() -> list.getAdapter().getItemCount() == cards);
    settle();
    return list;
  }

  /** Long-presses the card's uncovered top edge, moves it onto the target card, and lets go. */
  private static void drag(RecyclerView list, int from, int to) {
    View card = holder(list, from).itemView;
    View target = holder(list, to).itemView;
    float x = card.getWidth() / 2f;
    float y = card.getTop() + 10;
    float toY = target.getTop() + (to > from ? target.getHeight() - 10 : 10);
    ShadowChoreographer.setPaused(true);
    try {
      long down = SystemClock.uptimeMillis();
      list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
      idle(ViewConfiguration.getLongPressTimeout() + 200);
      for (int step = 1; step <= 20; step++) {
        float stepY = y + (toY - y) * step / 20;
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, stepY, 0));
        idle(20);
      }
      list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
      idle(1000);
    } finally {
      ShadowChoreographer.setPaused(false);
    }
    settle();
  }

  /** Swipes the card left across a few frames from near its right edge. */
  private static void swipeLeft(RecyclerView list, int position) {
    View card = holder(list, position).itemView;
    float x = card.getWidth() * 0.8f;
    float y = card.getTop() + 10;
    long down = SystemClock.uptimeMillis();
    list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int step = 1; step <= 10; step++) {
      list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - step * 20, y, 0));
      idle(16);
    }
    list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - 200, y, 0));
    idle(1000);
  }

  private static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
  }

  private static CardListAdapter.ViewHolder holder(RecyclerView list, int position) {
    return (CardListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
  }

  /** The store names on the cards, top to bottom. */
  private static List<String> shown(RecyclerView list) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      names.add(holder(list, i).mBinding.boxDrag.getText().toString());
    }
    return names;
  }

  /** The store names of the account's cards in the server's order. */
  private static List<String> served() {
    List<String> names = new ArrayList<>();
    for (CardListResponse.Data card : Injection.provideRetrofitModel().getCardList().toBlocking().first().data) {
      names.add(card.store_info.store_name);
    }
    return names;
  }

  private static void assertCard(CardListAdapter.ViewHolder card, String background, String font, String types) {
    GradientDrawable layer = (GradientDrawable) ((LayerDrawable) card.mBinding.boxWallet.getBackground()).findDrawableByLayerId(R.id.layer_wallet);
    assertEquals(Color.parseColor("#" + background), layer.getColor().getDefaultColor());
    assertEquals(Color.parseColor("#" + font), card.mBinding.boxDrag.getCurrentTextColor());
    assertEquals(Color.parseColor("#" + font), card.mBinding.txtCardTypeName.getCurrentTextColor());
    assertEquals(types, card.mBinding.txtCardTypeName.getText().toString());
    // The type name's outline: the drawable's state holds it (no getter), shared unless mutated.
    Drawable.ConstantState outline = card.mBinding.txtCardTypeName.getBackground().getConstantState();
    assertEquals(Color.parseColor("#" + font), ((ColorStateList) field(outline, "mStrokeColors")).getDefaultColor());
  }

  private static Object field(Object owner, String name) {
    try {
      Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(owner);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** The empty wallet's button with that text, beside the list. */
  private static Button button(RecyclerView list, String text) {
    View found = find((View) list.getParent(), text);
    if (found == null) {
      throw new AssertionError("no button " + text);
    }
    return (Button) found;
  }

  private static View find(View view, String text) {
    return first(view, v -> v instanceof Button && text.equals(((Button) v).getText().toString()));
  }

  private static ActivityMainBinding bindingOf(MainActivity main) {
    return DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
  }
}
