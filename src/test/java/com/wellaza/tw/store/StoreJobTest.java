/*
 * Robolectric tests of the store screen, together with static helpers that StoreEventJobTest also
 * uses. openFromHome walks the home feed rows until it finds and taps a store card, and it returns
 * the store screen that follow opens. showPage selects a pager page, and tap clicks the nearest
 * clickable ancestor of a visible text. scanned drives a QR screen that was started for result
 * until the fake server scans its code, and then hands the result back to the store screen. decode
 * reads a shown code back with ZXing, and every wait polls through idleUntil because pages and
 * scans finish asynchronously.
 */
package com.wellaza.tw.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.login.LoginActivity;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.qrcode.QRCodeActivity;
import com.wellaza.tw.store.chain.ChainStoreFragment;
import com.wellaza.tw.store.discount.DiscountFragment;
import com.wellaza.tw.store.info.StoreFragment;
import com.wellaza.tw.store.reward.RewardFragment;
import com.wellaza.tw.store.share.ShareFragment;
import com.wellaza.tw.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.follow;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.screenText;
import static com.wellaza.tw.JobTestSupport.server;
import static com.wellaza.tw.JobTestSupport.settle;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests cover the store page itself: its pager layout, its rows and links, and adding the card
 * with or without a login.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {

  @Test public void storePageShowsTheStoreThenOnePagePerEvent() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    addCard("S01");
    StoreActivity store = openFromHome(main, "晨光咖啡");
    ViewPager pager = store.findViewById(R.id.viewPager);
    // The pages appear only after the store and its events load, so the test waits for all four of
    // them.
    idleUntil(() -> pager.getAdapter().getCount() == 4);

    // getCard's store on page 0, then its discount, reward and share events in order.
    StorePagerAdapter pages = (StorePagerAdapter) pager.getAdapter();
    assertTrue(pages.getItem(0) instanceof StoreFragment);
    assertTrue(pages.getItem(1) instanceof DiscountFragment);
    assertTrue(pages.getItem(2) instanceof RewardFragment);
    assertTrue(pages.getItem(3) instanceof ShareFragment);
    // The indicator shows here with four pages; the chain test below finds it hidden with one.
    assertEquals(View.VISIBLE, indicator(store).getVisibility());
    String info = screenText(store);
    assertTrue(info.contains("台北市大安區復興南路一段 100 號"));
    assertTrue(info.contains("07:00 - 19:00"));
    assertTrue(info.contains("優惠券、集點卡、分享活動"));
    // The card is held: no add button.
    assertFalse(info.contains("加入錢包"));

    View page = pages.getItem(0).getView();
    // Tapping the phone text starts a dial intent, not a call, so no permission is needed for it.
    tap(page, "02-2700-1001");
    Intent dial = shadowOf(store).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:02-2700-1001", dial.getDataString());
    // The map query keeps a dot in the coordinates under a comma-decimal locale.
    Locale locale = Locale.getDefault();
    // Under a German locale, default number formatting writes a decimal comma; the finally block
    // restores the locale so that later tests are not affected.
    Locale.setDefault(Locale.GERMANY);
    try {
      tap(page, "台北市大安區復興南路一段 100 號");
    } finally {
      Locale.setDefault(locale);
    }
    assertTrue(shadowOf(store).getNextStartedActivity().getDataString().startsWith("geo:0,0?q=25.03"));

    // Recreated, as after a rotation, the screen loads its pages again.
    ActivityController<StoreActivity> turned = Robolectric.buildActivity(StoreActivity.class, store.getIntent()).setup();
    idleUntil(() -> ((ViewPager) turned.get().findViewById(R.id.viewPager)).getAdapter().getCount() == 4);
    turned.recreate();
    ViewPager again = turned.get().findViewById(R.id.viewPager);
    idleUntil(() -> again.getAdapter().getCount() == 4);
    // settle runs pending layout so the recreated fragments have views before the test reads the
    // text.
    settle();
    assertTrue(screenText(turned.get()).contains("07:00 - 19:00"));
  }

  @Test public void storePageBranchesChainAndEmptyRows() {
    // No login happens in this test, so neither store shown has a card.
    MainActivity main = startApp();

    // A chain store without a card: one page, the branches.
    StoreActivity chain = openFromHome(main, "山丘烘焙");
    ViewPager pager = chain.findViewById(R.id.viewPager);
    idleUntil(() -> pager.getAdapter().getCount() == 1);
    settle();
    Fragment page = ((StorePagerAdapter) pager.getAdapter()).getItem(0);
    assertTrue(page instanceof ChainStoreFragment);
    RecyclerView branches = page.getView().findViewById(R.id.recyclerView);
    // Each branch of the chain is one row; this store has three.
    assertEquals(3, branches.getAdapter().getItemCount());
    assertTrue(screenText(chain).contains("山丘烘焙 中山店"));
    assertEquals(View.GONE, indicator(chain).getVisibility());

    // A store without site or Facebook hides those rows; without a card it offers the add button.
    StoreActivity plain = openFromHome(main, "好味牛肉麵");
    // The info rows fill in after the load, so the test waits for a known address before it checks
    // which rows are missing.
    idleUntil(() -> screenText(plain).contains("西寧南路"));
    String info = screenText(plain);
    assertFalse(info.contains("官方網站"));
    assertFalse(info.contains("Facebook"));
    assertTrue(info.contains("加入錢包"));
  }

  /**
   * The user starts logged out, so the first tap is refused and opens the login screen instead.
   */
  @Test public void addCardLogsInFirstThenOpensTheWallet() {
    MainActivity main = startApp();
    StoreActivity store = openFromHome(main, "晨光咖啡");
    idleUntil(() -> screenText(store).contains("加入錢包"));

    tap(store.getWindow().getDecorView(), "加入錢包");
    assertEquals("請先登入會員", ShadowToast.getTextOfLatestToast());
    assertEquals(LoginActivity.class.getName(),
        shadowOf(store).getNextStartedActivity().getComponent().getClassName());

    // The same store screen is reused after the login; the second tap adds the card and opens the
    // home screen at its wallet position.
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    tap(store.getWindow().getDecorView(), "加入錢包");
    // Adding the card is asynchronous, so the test waits until some activity has been started.
    idleUntil(() -> shadowOf(store).peekNextStartedActivity() != null);
    Intent home = shadowOf(store).peekNextStartedActivity();
    assertEquals(MainActivity.POSITION_WALLET, home.getIntExtra(MainActivity.INTENT_POSITION, -1));
    MainActivity wallet = follow(store, MainActivity.class);
    idleUntil(() -> screenText(wallet).contains("晨光咖啡"));
  }

  @Test public void memberCardOpensWhenTheMerchantScans() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    StoreActivity store = openFromHome(main, "寵物樂園");
    idleUntil(() -> screenText(store).contains("加入錢包"));
    // The store page's arguments keep the member code through a parcel, as in saved state.
    Bundle args = ((StorePagerAdapter) ((ViewPager) store.findViewById(R.id.viewPager)).getAdapter()).getItem(0).getArguments();
    // This round trip mimics saved state: write the bundle, rewind to 0, and read it back as a new
    // bundle.
    Parcel parcel = Parcel.obtain();
    args.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Bundle saved = Bundle.CREATOR.createFromParcel(parcel);
    // The Store parcelable is unmarshalled only when it is read, so the class loader must be set
    // before getParcelable.
    saved.setClassLoader(Store.class.getClassLoader());
    String code = ((Store) args.getParcelable(StoreFragment.INTENT_STORE)).qrcode_string;
    assertTrue(code, code.startsWith("M-"));
    assertEquals(code, ((Store) saved.getParcelable(StoreFragment.INTENT_STORE)).qrcode_string);
    // recycle hands the parcel back to the pool once both reads are done.
    parcel.recycle();

    // Without a card, this tap starts the QR screen for result as a member code, which the server
    // opens as a card when it scans the code.
    tap(store.getWindow().getDecorView(), "加入錢包");
    QRCodeActivity qr = scanned(store, QRCodeActivity.QRCODE_TYPE_MEMBER, "opencard");
    assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
    assertEquals("開卡成功，已加入卡包", ShadowToast.getTextOfLatestToast());
  }

  // ---------- helpers shared with StoreEventJobTest ----------

  static String token() {
    // The token is read from storage each time, so it reflects the latest logIn.
    return StorageUtils.getToken(RuntimeEnvironment.getApplication());
  }

  /** The logged-in user adds the store's card through the app's client. */
  static void addCard(String storeId) {
    // toBlocking().first() waits for the first response; status 1 means the server accepted the
    // card.
    assertEquals(1, Injection.provideRetrofitModel().addCard(storeId).toBlocking().first().status);
  }

  /**
   * Opens the QR screen the store screen started for result, of the given type. Once its code from
   * getCode is shown and its long poll on port 3001 waits, the merchant scans the code for action;
   * the screen closes and its result goes back to the store screen.
   */
  static QRCodeActivity scanned(StoreActivity store, int type, String action) {
    // The intent is taken off the queue, so a test that only peeked at it beforehand still finds
    // it here.
    ShadowActivity.IntentForResult started = shadowOf(store).getNextStartedActivityForResult();
    assertEquals(type, started.intent.getIntExtra(QRCodeActivity.QRCODE_TYPE, 0));
    ActivityController<QRCodeActivity> qr = Robolectric.buildActivity(QRCodeActivity.class, started.intent).setup();
    ImageView code = qr.get().findViewById(R.id.imageViewQRCode);
    // Because && short-circuits, the server scans only once a code image is shown; each poll
    // retries until a scan is accepted.
    idleUntil(() -> code.getDrawable() != null && server().merchantScan(token(), action));
    idleUntil(() -> qr.get().isFinishing());
    // The QR screen runs to the end of its lifecycle before its result is delivered, as it would
    // be on a device.
    qr.pause().stop().destroy();
    // The result goes back through the store screen's onActivityResult, matched by the started
    // intent and sent with no data.
    shadowOf(store).receiveResult(started.intent, shadowOf(qr.get()).getResultCode(), null);
    settle();
    return qr.get();
  }

  /** The text of a QR code or barcode shown in the image view. */
  static String decode(ImageView view) {
    Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
    // Pixels are read row by row with a stride equal to the width, one ARGB int per pixel.
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    try {
      // HybridBinarizer thresholds the image locally before MultiFormatReader tries each supported
      // format.
      return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    } catch (NotFoundException e) {
      // A missing code fails the test as an assertion, not as an error.
      throw new AssertionError("no code in the image", e);
    }
  }

  /** Opens a store as the user does: taps its card in a topic row of the home feed. */
  static StoreActivity openFromHome(MainActivity main, String storeName) {
    RecyclerView feed = main.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
    // The search starts at index 2, so the feed must hold more than two items; the first two items
    // are never searched.
    idleUntil(() -> feed.getAdapter().getItemCount() > 2);
    for (int i = 2; i < feed.getAdapter().getItemCount(); i++) {
      // Scrolling makes the row laid out; otherwise findViewByPosition gives no view for it.
      feed.scrollToPosition(i);
      settle();
      RecyclerView row = feed.getLayoutManager().findViewByPosition(i).findViewById(R.id.recyclerView);
      for (int j = 0; j < row.getAdapter().getItemCount(); j++) {
        // Each card in the row is scrolled to in turn so that off-screen cards get bound before
        // the row is searched.
        row.scrollToPosition(j);
        settle();
        View card = clickableWithText(row, storeName);
        if (card != null) {
          card.performClick();
          return follow(main, StoreActivity.class);
        }
      }
    }
    throw new AssertionError("no home card for " + storeName);
  }

  /** The store screen's page indicator (the store page has one of its own for the photos). */
  static View indicator(StoreActivity store) {
    // Only direct children of the pager's parent are checked, so the store page's own photo
    // indicator inside the fragment is never matched.
    ViewGroup pagerParent = (ViewGroup) store.findViewById(R.id.viewPager).getParent();
    for (int i = 0; i < pagerParent.getChildCount(); i++) {
      if (pagerParent.getChildAt(i).getId() == R.id.indicator) {
        return pagerParent.getChildAt(i);
      }
    }
    throw new AssertionError("no page indicator");
  }

  /** The store's event page at index, shown. */
  static View showPage(StoreActivity store, int index) {
    ViewPager pager = store.findViewById(R.id.viewPager);
    // The test waits until the adapter holds at least index + 1 pages before it selects the page.
    idleUntil(() -> pager.getAdapter().getCount() > index);
    pager.setCurrentItem(index);
    settle();
    return ((StorePagerAdapter) pager.getAdapter()).getItem(index).getView();
  }

  /** Taps the view holding the given text, as a user's finger would. */
  static void tap(View root, String text) {
    View view = clickableWithText(root, text);
    if (view == null) {
      throw new AssertionError("nothing to tap with " + text);
    }
    view.performClick();
  }

  /**
   * The search is depth-first in child order and returns the first match; a view that is not
   * visible is skipped with its whole subtree.
   */
  private static View clickableWithText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    // The match is on the whole text, not a substring, and contentEquals also compares styled
    // text.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      View v = view;
      // The text view itself may not be clickable, so the search climbs to the nearest ancestor
      // that has a click listener.
      while (!v.hasOnClickListeners()) {
        v = (View) v.getParent();
      }
      return v;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
