/*
 * Robolectric tests for the pay tab: accepting the terms, the account screen, setting and checking
 * the payment PIN, QR payment confirmed by a simulated merchant scan, point history, web top-up,
 * the web pages and the drawer's mail and e-invoice items. Each child activity is built by hand.
 * open() takes the intent the parent started last, sends it through a Parcel, sets the activity up
 * and records its controller in opened. returnTo() then hands the child's result back to the
 * parent and destroys the child, so each child must be opened with open() before returnTo() is
 * called for it. Server state is set or read directly through the app's Retrofit client, and
 * withText() finds the clickable view behind a piece of text.
 */
package com.wellaza.tw.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.WebActivity;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.payment.history.HistoryActivity;
import com.wellaza.tw.payment.pass.PaymentPassActivity;
import com.wellaza.tw.payment.privacy.WebPrivacyActivity;
import com.wellaza.tw.payment.topupmenu.TopupMenuActivity;
import com.wellaza.tw.qrcode.QRCodeActivity;
import com.wellaza.tw.utils.Security;
import com.wellaza.tw.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J27-J35: the pay tab's account, PIN, QR payment, history, top-up and web pages. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {
  /**
   * The one PIN typed on the keypad and, as its sha512, set and checked on the server.
   */
  static final String PIN = "1357";
  /**
   * Maps each activity created by open() to its controller, so that returnTo() can pause and
   * destroy it; entries are removed there.
   */
  private final Map<Activity, ActivityController<?>> opened = new HashMap<>();

  @Test public void termsEnableStartOnlyWhenTickedThenOpenPayment() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    tap(main.findViewById(R.id.boxPay));
    // While the terms are not accepted, the pay tab opens the terms page instead of the account.
    WebPrivacyActivity terms = open(main, WebPrivacyActivity.class).get();
    View box = withText(terms, "我已閱讀並同意支付服務條款");
    View start = withText(terms, "開始使用");
    // Start is disabled at first and follows the tick box, here on, off and on again, before it is
    // pressed.
    assertFalse(start.isEnabled());
    tap(box);
    assertTrue(start.isEnabled());
    tap(box);
    assertFalse(start.isEnabled());
    tap(box);
    tap(start);
    assertTrue(terms.isFinishing());
    // Pressing start stores the acceptance, which is why the second tap on the pay tab skips the
    // terms.
    assertTrue(StorageUtils.getPaymentAccept(terms));
    open(terms, PaymentActivity.class);
    // Accepted once, the pay tab goes straight to the account.
    tap(main.findViewById(R.id.boxPay));
    open(main, PaymentActivity.class);
  }

  @Test public void accountShowsCardTitleAndPoints() {
    PaymentActivity pay = openPayment(true).get();
    // The account loads asynchronously, so the wait is for the account text and the points come
    // after it.
    idleUntil(() -> screenText(pay).contains("點數帳戶"));
    assertTrue(screenText(pay).contains("1,000"));
    ImageView card = (ImageView) ((ViewGroup) pay.findViewById(R.id.boxCard)).getChildAt(0);
    // The card's first child shows the card background, identified by the resource it was loaded
    // from.
    assertEquals(R.drawable.icon_card_background_wellaza, shadowOf(card.getDrawable()).getCreatedFromResId());
  }

  @Test public void setPinTwiceAfterTheAccountAsksForOne() {
    ActivityController<PaymentActivity> payment = openPayment(false);
    PaymentActivity pay = payment.get();
    // Without a PIN on the server, the account screen asks to set one at once.
    android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(ask.isShowing());
    // No page loaded: the store and event buttons do nothing.
    tap(withText(pay, pay.getString(R.string.payment_store)));
    tap(withText(pay, pay.getString(R.string.payment_active)));
    // Neither button started an activity, shown by an empty queue.
    assertNull(shadowOf(pay).getNextStartedActivity());
    tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
    PaymentPassActivity set = open(pay, PaymentPassActivity.class).get();
    // Type 1 asks the PIN screen to set a PIN; openQr() expects type 2 for checking one.
    assertEquals(1, set.getIntent().getIntExtra(PaymentPassActivity.PASS_TYPE, 0));
    type(set, "1357");
    assertTrue(screenText(set).contains("請再次輸入支付密碼"));
    type(set, "1358");
    // A mismatch starts over at the first entry.
    assertTrue(screenText(set).contains(set.getString(R.string.payment_key_pass)));
    assertFalse(screenText(set).contains("請再次輸入支付密碼"));
    // Eight digits: the first four are the entry and the next four the confirmation, which match
    // this time.
    type(set, PIN + PIN);
    // The success dialog appears only after the server call returns, so it is polled for.
    idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
    AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(set.getString(R.string.payment_set_pass_success), shadowOf(done).getMessage().toString());
    tap(done.getButton(DialogInterface.BUTTON_POSITIVE));
    assertTrue(set.isFinishing());
    // Back on the account screen, which reloads until it shows the balance.
    returnTo(payment, set);
    idleUntil(() -> screenText(pay).contains("1,000"));
    // The server holds the sha512 of the PIN.
    Map<String, String> body = new HashMap<>();
    // Verification succeeds with status 1 only if the stored value is the sha512 of PIN.
    body.put("password", Security.sha512(PIN));
    assertEquals(1, Injection.provideRetrofitModel().verifyPaymentPass(body).toBlocking().first().status);
  }

  @Test public void payByQrCodeAfterThePinAndThePointsDrop() {
    ActivityController<PaymentActivity> payment = openPayment(true);
    PaymentActivity pay = payment.get();
    idleUntil(() -> screenText(pay).contains("1,000"));
    // The count of QR looper threads before the QR screen opens, to compare with after it closes.
    long threads = qrThreads();
    QRCodeActivity qr = openQr(payment);
    assertTrue(screenText(qr).contains("點點支付"));
    // The stored login token is what the merchant scan below uses to reach this session.
    String token = StorageUtils.getToken(qr);
    ImageView code = qr.findViewById(R.id.imageViewQRCode);
    // The code is scanned only once its image has been drawn.
    idleUntil(() -> code.getDrawable() != null);
    // The merchant scans the code; the waiting request on port 3001 brings the confirm dialog.
    assertTrue(server().merchantScan(token, "payment"));
    AlertDialog confirm = confirmDialog();
    // The amount and store come from the scan's default payment.
    assertEquals("確認支付 100 點給 晨光咖啡？", shadowOf(confirm).getMessage().toString());
    tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    idleUntil(qr::isFinishing);
    // A confirmed payment finishes the QR screen with RESULT_OK and a toast about the deducted
    // points.
    assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
    assertEquals("支付成功，已扣除 100 點", ShadowToast.getTextOfLatestToast());
    returnTo(payment, qr);
    idleUntil(() -> screenText(pay).contains("900"));
    // The closed QR screen's looper thread has ended.
    idleUntil(() -> qrThreads() == threads);
  }

  @Test public void pointHistoryShowsTotalsAndOneRowPerLog() {
    PaymentActivity pay = openPayment(true).get();
    idleUntil(() -> screenText(pay).contains("1,000"));
    tap(withText(pay, "點數明細"));
    HistoryActivity history = open(pay, HistoryActivity.class).get();
    String text = screenText(history);
    assertEquals(1, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    assertTrue(text, text.contains("1,000"));
    assertTrue(text, text.contains("+1000點"));
    assertTrue(text, text.contains("儲值"));
  }

  @Test public void topUpOnTheWebPageReturnsOkAndReloadsTheAccount() throws Exception {
    ActivityController<PaymentActivity> payment = openPayment(true);
    PaymentActivity pay = payment.get();
    idleUntil(() -> screenText(pay).contains("1,000"));
    // The gift button opens the top-up menu, where the cards list the price, the points and the
    // offer.
    tap(withText(pay, pay.getString(R.string.payment_gift)));
    ActivityController<TopupMenuActivity> menuController = open(pay, TopupMenuActivity.class);
    TopupMenuActivity menu = menuController.get();
    String cards = screenText(menu);
    assertTrue(cards, cards.contains("NT$ 100"));
    assertTrue(cards, cards.contains("100 點"));
    assertTrue(cards, cards.contains("儲值 100 元得 100 點"));
    String token = StorageUtils.getToken(menu);
    // The button tops up the card on show; leaving that page without closing keeps the menu.
    tap(withText(menu, menu.getString(R.string.payment_gift)));
    WebActivity first = open(menu, WebActivity.class).get();
    String firstUrl = shadowOf((WebView) first.findViewById(R.id.web_view)).getLastLoadedUrl();
    // The amount is written as a double, so the URL ends in 100.0 and 500.0.
    assertTrue(firstUrl, firstUrl.endsWith("topup.php?token=" + token + "&amount=100.0"));
    // This page is left without its close request, and the menu must stay open.
    returnTo(menuController, first);
    assertFalse(menu.isFinishing());
    tap(withText(menu, "NT$ 500"));
    WebActivity web = open(menu, WebActivity.class).get();
    String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    assertTrue(url, url.endsWith("topup.php?token=" + token + "&amount=500.0"));
    // The page's confirm link, then its request to close.
    try (InputStream in = new URL(url + "&confirm=1").openStream()) {
      while (in.read() >= 0) {
      }
    }
    WebView webView = web.findViewById(R.id.web_view);
    shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "callback://close");
    assertTrue(web.isFinishing());
    returnTo(menuController, web);
    // After a web page closed by request, the menu closes too and the account reloads its balance.
    assertTrue(menu.isFinishing());
    returnTo(payment, menu);
    idleUntil(() -> screenText(pay).contains("1,520"));
  }

  @Test public void paymentWebPagesGoBackThroughThePageHistory() {
    PaymentActivity pay = openPayment(true).get();
    idleUntil(() -> screenText(pay).contains("1,000"));
    // Each entry pairs a button text with the page file its URL must end in.
    String[][] pages = {
        {pay.getString(R.string.payment_store), "shop.php"},
        {pay.getString(R.string.payment_active), "giveaway.php"}};
    for (String[] page : pages) {
      tap(withText(pay, page[0]));
      WebActivity web = open(pay, WebActivity.class).get();
      WebView webView = web.findViewById(R.id.web_view);
      String url = shadowOf(webView).getLastLoadedUrl();
      assertTrue(url, url.endsWith(page[1]));
      // A link followed on the page, then Back twice: the first goes back a page, the second closes.
      shadowOf(webView).pushEntryToHistory(url);
      shadowOf(webView).pushEntryToHistory(url + "?page=2");
      pressBack(web);
      assertFalse(web.isFinishing());
      // After the first Back, the web view is back on the page it first loaded.
      assertEquals(url, webView.getOriginalUrl());
      pressBack(web);
      assertTrue(web.isFinishing());
    }
    View info = ((ViewGroup) pay.findViewById(R.id.boxCard)).getChildAt(4);
    tap(info);
    // The info page is opened with going back enabled through WebActivity.WEB_ENABLE_GOBACK.
    WebActivity web = open(pay, WebActivity.class).get();
    assertEquals(pay.getString(R.string.payment_info), web.getTitle().toString());
    assertTrue(web.getIntent().getBooleanExtra(WebActivity.WEB_ENABLE_GOBACK, false));
  }

  @Test public void paymentBranchesCancelWrongPinAndCancelledPayment() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    // The acceptance is stored directly, so the pay tab skips the terms page.
    StorageUtils.putPaymentAccept(main, true);
    tap(main.findViewById(R.id.boxPay));
    PaymentActivity noPin = open(main, PaymentActivity.class).get();
    // Cancel on the set-PIN question leaves the account screen.
    android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
    tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
    // Cancel on the set-PIN question finishes the account screen.
    assertTrue(noPin.isFinishing());

    // The PIN is set only now, so reopening the tab reaches the account without the question.
    setPin();
    tap(main.findViewById(R.id.boxPay));
    ActivityController<PaymentActivity> payment = open(main, PaymentActivity.class);
    PaymentActivity pay = payment.get();
    idleUntil(() -> screenText(pay).contains("1,000"));
    // A wrong PIN: the server's text, the PIN screen closes without OK and no QR code opens.
    tap(withText(pay, "付款"));
    PaymentPassActivity wrong = open(pay, PaymentPassActivity.class).get();
    // A wrong PIN closes the PIN screen with RESULT_CANCELED and the server's message as a toast.
    type(wrong, "0000");
    idleUntil(wrong::isFinishing);
    assertEquals("支付密碼錯誤", ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(wrong).getResultCode());
    returnTo(payment, wrong);
    // No QR screen follows a wrong PIN.
    assertNull(shadowOf(pay).getNextStartedActivity());

    // Cancel on the confirm dialog sends answer 0: the server drops the payment, no points move.
    QRCodeActivity qr = openQr(payment);
    String token = StorageUtils.getToken(qr);
    idleUntil(() -> server().merchantScan(token, "payment"));
    tap(confirmDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
    assertTrue(qr.isFinishing());
    // A confirm with answer 1 and an empty pass, sent on port 3001, is polled until the server
    // replies that nothing is waiting, which shows the cancel reached it.
    Map<String, String> probe = new HashMap<>();
    probe.put("pass", "");
    probe.put("answer", "1");
    idleUntil(() -> "沒有待確認的付款".equals(
        Injection.provideRetrofitModel(3001).confirm("confirm-client", token, probe).toBlocking().first().status_text));
    returnTo(payment, qr);
    idleUntil(() -> screenText(pay).contains("點數帳戶"));
    assertTrue(screenText(pay).contains("1,000"));

    // A refused payment leaves the screen open; its next code pays a smaller amount.
    QRCodeActivity again = openQr(payment);
    // A scan asking for 5000 points, more than the account holds, is refused, and the QR screen
    // stays open.
    idleUntil(() -> server().merchantScan(token, "payment", null, 5000));
    tap(confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    idleUntil(() -> "點數不足，付款失敗".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(again.isFinishing());
    // Moves the main looper clock 30 seconds on before the next scan.
    ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
    // The second scan asks for 100 points and succeeds, leaving 900.
    idleUntil(() -> server().merchantScan(token, "payment", null, 100));
    tap(confirmDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    idleUntil(again::isFinishing);
    assertEquals("支付成功，已扣除 100 點", ShadowToast.getTextOfLatestToast());
    returnTo(payment, again);
    idleUntil(() -> screenText(pay).contains("900"));
  }

  @Test public void eInvoiceOpensWithTheTokenAndNoToolbar() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    // The drawer item is passed straight to onNavigationItemSelected, taken from the
    // NavigationView's menu.
    main.onNavigationItemSelected(menuItem(main, R.id.nav_einvioce));
    WebActivity web = open(main, WebActivity.class).get();
    String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
    // The e-invoice page URL is the stored e-invoice URL with the login token appended as a query.
    assertEquals(StorageUtils.getEinvoiceUrl(web) + "?token=" + StorageUtils.getToken(web), url);
    assertTrue(url.contains("einvoice"));
    assertEquals(View.GONE, web.findViewById(R.id.appBar).getVisibility());
  }

  @Test public void feedbackAndCooperationSendAMail() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    int[] items = {R.id.nav_feedback, R.id.nav_cooperation};
    String[] subjects = {"意見回饋", "業務合作"};
    for (int i = 0; i < items.length; i++) {
      main.onNavigationItemSelected(menuItem(main, items[i]));
      // Each drawer item must start a mailto ACTION_SENDTO whose subject matches its entry in
      // subjects.
      Intent mail = shadowOf(main).getNextStartedActivity();
      assertEquals(Intent.ACTION_SENDTO, mail.getAction());
      assertEquals("mailto", mail.getData().getScheme());
      assertEquals(subjects[i], mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
  }

  // ---------- helpers ----------

  /** The pay tab with the terms accepted, for the seed account with or without a payment PIN. */
  ActivityController<PaymentActivity> openPayment(boolean withPin) {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    if (withPin) {
      setPin();
    }
    // Acceptance is stored before the tap, so the tab opens PaymentActivity, which is returned
    // already set up.
    StorageUtils.putPaymentAccept(main, true);
    tap(main.findViewById(R.id.boxPay));
    return open(main, PaymentActivity.class);
  }

  /** Sets the payment PIN through the app's client, as the PIN screen does. */
  static void setPin() {
    Map<String, String> body = new HashMap<>();
    body.put("password", Security.sha512(PIN));
    // Status 1 is the server's success; any other status fails the test here.
    assertEquals(1, Injection.provideRetrofitModel().setPaymentPass(body).toBlocking().first().status);
  }

  /** Pay, the PIN, then the QR screen the account opens on the PIN's OK. */
  QRCodeActivity openQr(ActivityController<PaymentActivity> payment) {
    tap(withText(payment.get(), "付款"));
    PaymentPassActivity check = open(payment.get(), PaymentPassActivity.class).get();
    // Type 2 asks the PIN screen to check the PIN, not set one.
    assertEquals(2, check.getIntent().getIntExtra(PaymentPassActivity.PASS_TYPE, 0));
    type(check, PIN);
    idleUntil(check::isFinishing);
    // Only an OK result from the PIN screen makes the account open the QR screen.
    assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    returnTo(payment, check);
    QRCodeActivity qr = open(payment.get(), QRCodeActivity.class).get();
    // The account opens the QR screen with type 4.
    assertEquals(4, qr.getIntent().getIntExtra(QRCodeActivity.QRCODE_TYPE, 0));
    return qr;
  }

  /** The QR screens' looper threads still alive. */
  static long qrThreads() {
    // Counts live threads named QRCode across the whole JVM.
    return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("QRCode") && t.isAlive()).count();
  }

  /** The confirm dialog the long poll's answer brings up. */
  static AlertDialog confirmDialog() {
    // Waits for the dialog to be showing as well, not just created.
    idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  /**
   * Creates the activity that `from` started last, after the intent went through a Parcel as it
   * does on its way to another activity.
   */
  <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
    // Consumes the parent's latest started intent, which fails the test if it is missing or names
    // another class.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("no activity started", next);
    assertEquals(expected.getName(), next.getComponent().getClassName());
    Parcel parcel = Parcel.obtain();
    // The Parcel round trip makes the child see only extras that survive parceling, as a real
    // activity launch would.
    next.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent sent = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // setup() runs the activity through create, start and resume.
    ActivityController<T> controller = Robolectric.buildActivity(expected, sent).setup();
    opened.put(controller.get(), controller);
    // Runs posted work so the new screen finishes its first load steps.
    settle();
    return controller;
  }

  /**
   * Hands the finished child's result to the parent that started it for a result; the parent
   * resumes and the child is destroyed, as after finish().
   */
  void returnTo(ActivityController<?> parent, Activity child) {
    // The parent must have started the child for a result; this takes that request off the
    // parent's queue.
    ShadowActivity.IntentForResult started = shadowOf(parent.get()).getNextStartedActivityForResult();
    assertNotNull(started);
    opened.get(child).pause();
    // The parent is paused while the result is delivered and resumed after, the order in which
    // Android calls onActivityResult before onResume.
    parent.pause();
    shadowOf(parent.get()).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    parent.resume();
    // The child must have been opened with open(), otherwise the lookup finds no controller.
    opened.remove(child).stop().destroy();
    settle();
  }

  static void tap(View view) {
    // withText() returns null when nothing matches, so a missing button fails here and not with a
    // NullPointerException.
    assertNotNull(view);
    view.performClick();
    // Idles the main looper so that each click's posted work finishes before the next step.
    ShadowLooper.idleMainLooper();
  }

  static void type(Activity activity, String digits) {
    for (char c : digits.toCharArray()) {
      // Each digit is tapped as the keypad key whose text is that digit.
      tap(withText(activity, String.valueOf(c)));
    }
  }

  static void pressBack(Activity activity) {
    // Back is sent straight to onKeyDown, where the web screen decides between going back a page
    // and closing.
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
  }

  static MenuItem menuItem(MainActivity main, int id) {
    return ((NavigationView) main.findViewById(R.id.navView)).getMenu().findItem(id);
  }

  /** The first view showing the text that is clickable, or has a clickable ancestor: that one. */
  static View withText(Activity activity, String text) {
    // Every visible view showing the text is collected first; for each, the nearest clickable view
    // at or above it is tried in turn.
    List<View> found = new ArrayList<>();
    find(activity.getWindow().getDecorView(), text, found);
    for (View view : found) {
      while (!view.isClickable() && view.getParent() instanceof View) {
        view = (View) view.getParent();
      }
      if (view.isClickable()) {
        return view;
      }
    }
    // Null when no match has a clickable view at or above it.
    return null;
  }

  private static void find(View view, String text, List<View> found) {
    // A view that is not VISIBLE is skipped along with all its children, so hidden text is never
    // matched.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), text, found);
      }
    }
  }
}
