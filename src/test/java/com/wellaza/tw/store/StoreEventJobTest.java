/*
 * Robolectric tests that drive the app from the home feed into the event pages of a store whose
 * card the seed user holds. Each test starts the app, logs in, and adds the card through the
 * client before it opens the store, because addCard acts as the logged-in user. It then selects a
 * pager page and checks the page against decoded codes, started intents and counters that the
 * server keeps. The tests share the StoreJobTest helpers and the JobTestSupport server, so a scan
 * or share made here changes what a store screen opened later reads.
 */
package com.wellaza.tw.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.databinding.VhPinBinding;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.model.json.object.Event;
import com.wellaza.tw.model.json.object.RedeemRecord;
import com.wellaza.tw.model.json.object.TransactionLog;
import com.wellaza.tw.payment.history.HistoryActivity;
import com.wellaza.tw.qrcode.QRCodeActivity;
import com.wellaza.tw.record.RecordActivity;
import com.wellaza.tw.utils.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.first;
import static com.wellaza.tw.JobTestSupport.follow;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.screenText;
import static com.wellaza.tw.JobTestSupport.server;
import static com.wellaza.tw.JobTestSupport.startApp;
import static com.wellaza.tw.store.StoreJobTest.addCard;
import static com.wellaza.tw.store.StoreJobTest.decode;
import static com.wellaza.tw.store.StoreJobTest.openFromHome;
import static com.wellaza.tw.store.StoreJobTest.scanned;
import static com.wellaza.tw.store.StoreJobTest.showPage;
import static com.wellaza.tw.store.StoreJobTest.tap;
import static com.wellaza.tw.store.StoreJobTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The event pages of a store whose card the user holds, each opened from a home card. */
@RunWith(RobolectricTestRunner.class)
public class StoreEventJobTest {

  /**
   * Page 1 is the first event page, because page 0 always holds the store itself; only the prefix
   * of the bonus code is fixed by this test.
   */
  @Test public void discountAndBonusPagesShowTheirCodes() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    addCard("S01");
    addCard("S09");

    View discount = showPage(openFromHome(main, "晨光咖啡"), 1);
    assertEquals("CAFE-BOGO-101", decode(discount.findViewById(R.id.imageView)));
    View bonus = showPage(openFromHome(main, "寵物樂園"), 1);
    assertTrue(decode(bonus.findViewById(R.id.imageView)).startsWith("BONUS-901-"));
  }

  /**
   * The stamp count is read from the screen text, so each idleUntil waits for the page to redraw
   * after the server has counted a scan.
   */
  @Test public void rewardCollectsRedeemsAndShowsItsRecords() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    addCard("S05");
    StoreActivity store = openFromHome(main, "好味牛肉麵");
    View reward = showPage(store, 2);
    assertTrue(screenText(store).contains("已集 0 點"));

    // Collect: the QR screen (type 1) for this event; once scanned the page reads the event again.
    first(reward, v -> v instanceof ImageButton).performClick();
    // Peeking leaves the started intent queued, so scanned can still take it with
    // getNextStartedActivityForResult.
    Intent collect = shadowOf(store).peekNextStartedActivityForResult().intent;
    assertEquals(502, ((Event) collect.getParcelableExtra("intent_event")).event_id);
    scanned(store, QRCodeActivity.QRCODE_TYPE_COLLECT, "collect");
    idleUntil(() -> screenText(store).contains("已集 1 點"));
    // Only the first stamp is enabled after one collect, and its sticker address comes from the
    // pin's view model.
    assertEquals("http://localhost:18080/img/C0392B.png", collectedSticker(reward));

    // Four more stamps reach the threshold of 5; redeem (type 2) spends them and leaves a record.
    for (int i = 0; i < 4; i++) {
      // Each round does what the QR screen does, without showing the screen: it asks for a collect
      // code for event 502, then has the server scan it for this user's token.
      Map<String, String> code = new HashMap<>();
      code.put("event_id", "502");
      code.put("action", "collect");
      Injection.provideRetrofitModel().getCode(code).toBlocking().first();
      assertTrue(server().merchantScan(token(), "collect"));
    }
    // Redeem starts the QR screen for result again, this time of the redeem type; with 5 stamps
    // spent the counter returns to 0.
    tap(reward, "兌換");
    scanned(store, QRCodeActivity.QRCODE_TYPE_REDEEM, "redeem");
    idleUntil(() -> screenText(store).contains("已集 0 點"));

    tap(reward, "紀錄");
    // This is a peek, not a take, so follow can still open RecordActivity from the same queued
    // intent.
    Intent history = shadowOf(store).peekNextStartedActivity();
    List<RedeemRecord> records = history.getParcelableArrayListExtra(RecordActivity.INTENT_RECORDS);
    assertEquals(1, records.size());
    RecordActivity list = follow(store, RecordActivity.class);
    // The list screen shows as many rows as the parcel list carries: one record for the single
    // redeem.
    assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }

  @Test public void shareEarnsTheEventsPointsOnce() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    addCard("S01");
    StoreActivity store = openFromHome(main, "晨光咖啡");
    View share = showPage(store, 3);

    tap(share, "分享送 20 點");
    // Taking the chooser intent removes it from the queue, so later checks on started activities
    // do not see it.
    Intent chooser = shadowOf(store).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    // The shared text is a fixed prefix and the store name, then a newline and the event's image
    // address.
    assertEquals("分享晨光咖啡\nhttp://localhost:18080/img/A0522D.png", send.getStringExtra(Intent.EXTRA_TEXT));
    idleUntil(() -> screenText(store).contains("已分享"));
    // The server has counted it: the page opened again starts as shared.
    StoreActivity again = openFromHome(main, "晨光咖啡");
    showPage(again, 3);
    assertTrue(screenText(again).contains("已分享"));
  }

  @Test public void topupShowsItsFiguresCodeAndHistory() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    addCard("S04");
    Map<String, String> pin = new HashMap<>();
    // The PIN is sent as its MD5 hash; status 1 is the success value that addCard also expects.
    pin.put("password", Security.md5("123456"));
    assertEquals(1, Injection.provideRetrofitModel().setPaymentPass(pin).toBlocking().first().status);
    StoreActivity store = openFromHome(main, "綠意花店");
    View topup = showPage(store, 1);

    String text = screenText(store);
    // Each label and its figure appear as consecutive lines of the screen text, and the figure is
    // printed as a decimal with one place.
    assertTrue(text.contains("儲值點數\n0.0"));
    assertTrue(text.contains("贈送點數\n0.0"));
    assertTrue(decode(topup.findViewById(R.id.imageView)).startsWith("TOPUP-401-"));

    // History: the point log from getPaymentPage, handed over as a Parcelable list.
    tap(topup, "儲值紀錄");
    // The history screen starts only after an asynchronous fetch, so the test waits for any
    // started intent before it takes one.
    idleUntil(() -> shadowOf(store).peekNextStartedActivity() != null);
    Intent history = shadowOf(store).getNextStartedActivity();
    assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
    ArrayList<TransactionLog> logs = history.getParcelableArrayListExtra(HistoryActivity.INTENT_HISTORY_LOG);
    assertEquals(1, logs.size());
  }

  @Test public void memberCodeOpensTheMemberCard() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    addCard("S06");
    StoreActivity store = openFromHome(main, "動感健身");
    View member = showPage(store, 1);
    ImageView code = member.findViewById(R.id.imageView);
    String memberCode = decode(code);
    // The member code carries the store's prefix; the rest of it is not fixed by this test.
    assertTrue(memberCode.startsWith("M601-"));

    // Tapping the code image opens the QR screen as a member card rather than for result.
    code.performClick();
    Intent card = shadowOf(store).peekNextStartedActivity();
    assertEquals(QRCodeActivity.QRCODE_MEMBER_CARD, card.getIntExtra(QRCodeActivity.QRCODE_TYPE, 0));
    QRCodeActivity shown = follow(store, QRCodeActivity.class);
    // Code type 1: the same code as a CODE_39 barcode, 600 x 300.
    ImageView barcode = shown.findViewById(R.id.imageViewQRCode);
    assertEquals(600, ((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth());
    // decode reads the barcode too, because MultiFormatReader tries one-dimensional formats as
    // well as QR.
    assertEquals(memberCode, decode(barcode));
  }

  /** The sticker address of the first collected stamp under the view. */
  private static String collectedSticker(View view) {
    // The instanceof check guards the cast, and isEnable picks out stamps already collected; the
    // first match in first's search order wins.
    View pin = first(view, v -> DataBindingUtil.getBinding(v) instanceof VhPinBinding
        && ((VhPinBinding) DataBindingUtil.getBinding(v)).getViewModel().isEnable.get());
    // This returns null when no stamp is enabled, so the assertEquals that uses it fails with
    // null, not with an exception.
    return pin == null ? null : ((VhPinBinding) DataBindingUtil.getBinding(pin)).getViewModel().imageUrl.get();
  }
}
