/*
 * Drives the account screens end to end on Robolectric by finding views through their visible text
 * or hint, typing into them and clicking them, then checking the stored login state, the drawer
 * and the screens started next. The static helpers are shared with the rules tests: drawer selects
 * a menu item directly on the main activity, click and positive call settle after acting, and
 * resume pauses and resumes the main screen so it rereads the stored state. Every test begins from
 * startApp, and idleUntil waits on the steps whose outcome arrives asynchronously.
 */
package com.wellaza.tw.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaza.tw.R;
import com.wellaza.tw.WebActivity;
import com.wellaza.tw.auth.MobileAuthActivity;
import com.wellaza.tw.auth2.MobileAuth2Activity;
import com.wellaza.tw.forgot.ForgotPasswordActivity;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.modifypd.ModifyPasswordActivity;
import com.wellaza.tw.signup.SignUpActivity;
import com.wellaza.tw.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.first;
import static com.wellaza.tw.JobTestSupport.follow;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.server;
import static com.wellaza.tw.JobTestSupport.settle;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowInstrumentation.getInstrumentation;

/**
 * J20-J26: log in, sign up, verify the mobile, forgot and change the password, sign out and switch
 * territory, each from the main screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
  /**
   * Application context, used to read stored values and string resources in the assertions.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  @Test public void logInFromTheDrawer() {
    MainActivity main = startApp();
    LoginActivity login = openLogin(main);
    type(login, "手機號碼", SEED_ACCOUNT);
    type(login, "密碼", SEED_PASSWORD);
    click(login, "登入");
    // The reply arrives asynchronously, so the test idles until the screen finishes before reading
    // the stored values.
    idleUntil(login::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    assertNotEquals("", StorageUtils.getToken(app));
    assertEquals("http://localhost:18080/einvoice.php", StorageUtils.getEinvoiceUrl(app));
    assertEquals(SEED_ACCOUNT, StorageUtils.getAccount(app));
    assertLoggedIn(main, SEED_ACCOUNT);
    // A build that isn't debuggable logs no request, so no password hash or token.
    assertTrue(ShadowLog.getLogsForTag("OkHttp").isEmpty());
  }

  @Test public void signUpFromTheLoginScreen() {
    MainActivity main = startApp();
    LoginActivity login = openLogin(main);
    click(login, "註冊新帳號");
    SignUpActivity signUp = follow(login, SignUpActivity.class);
    type(signUp, "手機號碼", "0922333444");
    type(signUp, "密碼（8 至 16 位英數字）", "abcd1234");
    type(signUp, "確認密碼", "abcd1234");
    // The terms box has to be ticked first; the assertion below checks that this enables the
    // register button.
    click(signUp, "我同意");
    assertTrue(view(signUp, "註冊").isEnabled());
    click(signUp, "註冊");
    // Success shows as a queued next activity; the SMS code is then read from the test server
    // rather than from any message.
    idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
    MobileAuthActivity auth = follow(signUp, MobileAuthActivity.class);
    assertEquals(app.getString(R.string.auth_send_message), ShadowToast.getTextOfLatestToast());
    type(auth, "簡訊驗證碼", server().lastSmsCode("0922333444"));
    click(auth, "驗證");
    idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    positive(ShadowDialog.getLatestDialog());
    // Confirming the success dialog closes the verify, sign-up and login screens together, leaving
    // the main screen.
    assertTrue(auth.isFinishing() && signUp.isFinishing() && login.isFinishing());
    assertLoggedIn(main, "0922333444");
    // Once logged in, the wallet tab opens the wallet fragment in place instead of starting
    // another screen.
    main.findViewById(R.id.boxWallet).performClick();
    settle();
    assertNull(shadowOf(main).getNextStartedActivity());
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("wallet").isAdded());
    // The sign-up answer carries no e-invoice address: the drawer opens the default one.
    drawer(main, R.id.nav_einvioce);
    assertEquals("http://localhost:18080/einvoice.php?token=" + StorageUtils.getToken(app),
        shadowOf(main).getNextStartedActivity().getStringExtra(WebActivity.WEB_URL));
  }

  @Test public void verifyTheMobileWhenLoginAsksForIt() {
    MainActivity main = startApp();
    LoginActivity login = openLogin(main);
    // An email account with the seed password is the case where the server asks for a mobile to be
    // verified before login.
    type(login, "手機號碼", "member@shop.example");
    type(login, "密碼", SEED_PASSWORD);
    click(login, "登入");
    idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
    assertEquals("請先完成手機驗證", ShadowToast.getTextOfLatestToast());
    MobileAuth2Activity auth = follow(login, MobileAuth2Activity.class);
    // The verify button stays hidden until a code has been requested, which the wait below relies
    // on.
    assertEquals(View.GONE, view(auth, "驗證").getVisibility());
    type(auth, "手機號碼", "0933444555");
    click(auth, "取得驗證碼");
    idleUntil(() -> view(auth, "驗證").getVisibility() == View.VISIBLE);
    type(auth, "簡訊驗證碼", server().lastSmsCode("0933444555"));
    click(auth, "驗證");
    idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
    // Verification ends on a fresh main screen on its home tab, logged in under the email account.
    MainActivity home = follow(auth, MainActivity.class);
    assertTrue(home.getSupportFragmentManager().findFragmentByTag("home").isAdded());
    assertLoggedIn(home, "member@shop.example");
    assertEquals("http://localhost:18080/einvoice.php", StorageUtils.getEinvoiceUrl(app));
  }

  @Test public void forgotPasswordThenLogInWithTheSentOne() {
    MainActivity main = startApp();
    LoginActivity login = openLogin(main);
    click(login, "忘記密碼？");
    ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
    type(forgot, "手機號碼", SEED_ACCOUNT);
    click(forgot, "送出");
    idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog sent = ShadowDialog.getLatestDialog();
    // dialogText joins every text in the dialog, so contains finds the message whatever view holds
    // it.
    assertTrue(dialogText(sent).contains("請收取手機簡訊後登入"));
    positive(sent);
    // Confirming opens login again with the account already filled in, as checked next.
    LoginActivity again = follow(forgot, LoginActivity.class);
    assertEquals(SEED_ACCOUNT, ((EditText) view(again, "手機號碼")).getText().toString());
    // The temporary password is taken from the test server's record of what it sent.
    type(again, "密碼", server().lastTempPassword(SEED_ACCOUNT));
    click(again, "登入");
    idleUntil(again::isFinishing);
    // The server asks for a new password after a sent one.
    follow(again, ModifyPasswordActivity.class);
    assertTrue(StorageUtils.getIsLogin(app));
  }

  @Test public void changePasswordFromTheDrawer() {
    // The app is marked debuggable so that the request logging the first test finds absent is on
    // here for the loop below.
    app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    // logIn runs outside the running main screen, so it is paused and resumed to pick up the login
    // before the drawer is used.
    resume(main);
    drawer(main, R.id.nav_info);
    ModifyPasswordActivity modify = follow(main, ModifyPasswordActivity.class);
    type(modify, "舊密碼", SEED_PASSWORD);
    type(modify, "新密碼", "wxyz9876");
    type(modify, "確認新密碼", "wxyz9876");
    click(modify, "確認修改");
    idleUntil(modify::isFinishing);
    // The passwords go in the request's body, not its address.
    for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("OkHttp")) {
      // Lines starting with <-- are OkHttp's response lines, which carry the request URL; a
      // password there would mean it was sent as a query parameter.
      assertFalse(line.msg, line.msg.startsWith("<--") && line.msg.contains("password="));
    }
    // The server takes the new password.
    logIn(SEED_ACCOUNT, "wxyz9876");
  }

  @Test public void signOutFromTheDrawer() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    // A non-default e-invoice URL is stored first, so the check after sign-out shows it is reset
    // to the default.
    StorageUtils.putEinvoiceUrl(app, "http://localhost:18080/other.php");
    resume(main);
    drawer(main, R.id.nav_sign_out);
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(dialogText(confirm).contains("確定要登出嗎？"));
    positive(confirm);
    assertEquals("", StorageUtils.getToken(app));
    assertFalse(StorageUtils.getIsLogin(app));
    assertEquals("http://localhost:18080/einvoice.php", StorageUtils.getEinvoiceUrl(app));
    MainActivity home = follow(main, MainActivity.class);
    NavigationView nav = home.findViewById(R.id.navView);
    assertEquals(1, nav.getHeaderCount());
    assertEquals("尚未登入", ((TextView) nav.getHeaderView(0).findViewById(R.id.txtUser)).getText().toString());
    assertTrue(nav.getMenu().findItem(R.id.nav_login).isVisible());
    assertFalse(nav.getMenu().findItem(R.id.nav_sign_out).isVisible());
    // Logged out, the wallet tab leads to login again.
    home.findViewById(R.id.boxWallet).performClick();
    follow(home, LoginActivity.class);
  }

  @Test public void switchTerritoryFromTheDrawer() {
    MainActivity main = startApp();
    assertEquals(View.VISIBLE, main.findViewById(R.id.boxPay).getVisibility());
    drawer(main, R.id.nav_locale);
    // The territory list is a dialog holding a RecyclerView; settle lets it lay out its rows
    // before its children are read.
    RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    settle();
    assertTrue(find(list.getChildAt(0), "台灣") != null && checkBox(list.getChildAt(0)).isChecked());
    assertFalse(checkBox(list.getChildAt(1)).isChecked());
    // Picking the second row stores territory 1 and restarts the main screen, where the pay tab is
    // hidden.
    list.getChildAt(1).performClick();
    assertEquals(1, StorageUtils.getTerrId(app));
    MainActivity restarted = follow(main, MainActivity.class);
    assertEquals(View.GONE, restarted.findViewById(R.id.boxPay).getVisibility());
    LoginActivity login = openLogin(restarted);
    click(login, "註冊新帳號");
    SignUpActivity signUp = follow(login, SignUpActivity.class);
    // The sign-up screen of territory 1 must show the text of R.string.mo; view finds it by that
    // text and fails if it is absent.
    assertEquals(app.getString(R.string.mo), ((TextView) view(signUp, app.getString(R.string.mo))).getText().toString());
  }

  /**
   * Opens login through the drawer item and returns the login screen that the main screen started.
   */
  static LoginActivity openLogin(MainActivity main) {
    drawer(main, R.id.nav_login);
    return follow(main, LoginActivity.class);
  }

  /**
   * Calls the activity's item handler directly rather than opening the drawer, then settles before
   * the caller inspects the result.
   */
  static void drawer(MainActivity main, int itemId) {
    NavigationView nav = main.findViewById(R.id.navView);
    main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
    settle();
  }

  /** The main screen back on top, as when the screens above it close. */
  static void resume(MainActivity main) {
    getInstrumentation().callActivityOnPause(main);
    getInstrumentation().callActivityOnResume(main);
  }

  static void assertLoggedIn(MainActivity main, String account) {
    // Resumed first so the header and menu reflect the stored login before they are read.
    resume(main);
    NavigationView nav = main.findViewById(R.id.navView);
    assertEquals(account, ((TextView) nav.getHeaderView(0).findViewById(R.id.txtUser)).getText().toString());
    assertFalse(nav.getMenu().findItem(R.id.nav_login).isVisible());
    assertTrue(nav.getMenu().findItem(R.id.nav_sign_out).isVisible());
  }

  /** The view on the screen showing this label, as its text or as its hint. */
  static View view(Activity activity, String label) {
    // Searches the whole window, so the label may be on any view of the screen; a missing label
    // fails with that label in the message.
    View view = find(activity.getWindow().getDecorView(), label);
    assertNotNull("no view labelled " + label, view);
    return view;
  }

  static View find(View view, String label) {
    // Matches a TextView, or a subclass such as EditText, Button or CheckBox, whose text or hint
    // equals the label exactly.
    return first(view, v -> v instanceof TextView && (label.equals(((TextView) v).getText().toString())
        || label.equals(String.valueOf(((TextView) v).getHint()))));
  }

  static CheckBox checkBox(View item) {
    // Only direct children are searched; an item with the CheckBox nested deeper, or with none,
    // gives null.
    for (int i = 0; i < ((ViewGroup) item).getChildCount(); i++) {
      if (((ViewGroup) item).getChildAt(i) instanceof CheckBox) {
        return (CheckBox) ((ViewGroup) item).getChildAt(i);
      }
    }
    return null;
  }

  /**
   * The labelled view must be an EditText; setText replaces whatever it held.
   */
  static void type(Activity activity, String label, String text) {
    ((EditText) view(activity, label)).setText(text);
  }

  /**
   * Settles after the click so that queued work has run before the caller checks toasts or started
   * screens.
   */
  static void click(Activity activity, String label) {
    view(activity, label).performClick();
    settle();
  }

  /**
   * Works only on support AlertDialogs; other Dialog types fail the cast.
   */
  static void positive(Dialog dialog) {
    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
  }

  static String dialogText(Dialog dialog) {
    StringBuilder text = new StringBuilder();
    collect(dialog.getWindow().getDecorView(), text);
    return text.toString();
  }

  private static void collect(View view, StringBuilder text) {
    // Pre-order walk: a view's own text first, then its children's, each followed by a newline.
    if (view instanceof TextView) {
      text.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }
}
