package com.wellaza.tw.common;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.auth2.MobileAuth2Activity;
import com.wellaza.tw.login.LoginActivity;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.main.home.HomeFragment;
import com.wellaza.tw.model.json.StatusResponse;
import com.wellaza.tw.utils.ApiUtils;
import com.wellaza.tw.utils.Security;
import com.wellaza.tw.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server's statuses as a screen (here the home tab) meets them, through MySubscriber and BaseDelegate. */
@RunWith(RobolectricTestRunner.class)
public class ServerStatusJobTest {
  @Test public void statusesReachTheUser() {
    MainActivity main = startApp();
    HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
    idleUntil(() -> home.viewModel.list.size() > 2);

    // 100: a suggested update; either button reloads the feed, update opens the market first.
    answer(home, 100, "有新版本");
    AlertDialog suggested = latestDialog("建議更新", "有新版本");
    Object rows = home.viewModel.list.get(0);
    press(suggested, AlertDialog.BUTTON_NEGATIVE);
    idleUntil(() -> home.viewModel.list.size() > 2 && home.viewModel.list.get(0) != rows);
    answer(home, 100, "有新版本");
    Object rowsAgain = home.viewModel.list.get(0);
    press(latestDialog("建議更新", "有新版本"), AlertDialog.BUTTON_POSITIVE);
    assertMarket(shadowOf(main).getNextStartedActivity());
    idleUntil(() -> home.viewModel.list.size() > 2 && home.viewModel.list.get(0) != rowsAgain);

    // 101: a forced update has only the update button and comes back after it.
    answer(home, 101, "請更新至最新版本");
    AlertDialog forced = latestDialog("強制更新", "請更新至最新版本");
    assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    press(forced, AlertDialog.BUTTON_POSITIVE);
    assertMarket(shadowOf(main).getNextStartedActivity());
    assertNotSame(forced, latestDialog("強制更新", "請更新至最新版本"));

    // -100 (no token) and -102 (an unknown one): the server's text, then login for a result.
    call(home, Injection.provideRetrofitModel().getCardList());
    assertOpened(main, "請先登入會員", LoginActivity.class, BaseDelegate.RETURN_FROM_LOGIN);
    ApiUtils.getInstance().setToken(main, "unknown");
    call(home, Injection.provideRetrofitModel().getCardList());
    assertOpened(main, "登入已逾時，請重新登入", LoginActivity.class, BaseDelegate.RETURN_FROM_LOGIN);

    // -101 (a newer login replaced the token): both buttons clear the login; confirm opens login,
    // "No" opens the main screen anew.
    replacedLogin(main);
    call(home, Injection.provideRetrofitModel().getCardList());
    AlertDialog duplicate = latestDialog("重複登入", main.getString(R.string.system_duplicate_login));
    press(duplicate, AlertDialog.BUTTON_POSITIVE);
    assertLoggedOut(main);
    IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    assertEquals(BaseDelegate.RETURN_FROM_LOGIN, login.requestCode);
    replacedLogin(main);
    call(home, Injection.provideRetrofitModel().getCardList());
    press(latestDialog("重複登入", main.getString(R.string.system_duplicate_login)), AlertDialog.BUTTON_NEGATIVE);
    assertLoggedOut(main);
    Intent reload = shadowOf(main).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), reload.getComponent().getClassName());
    assertTrue((reload.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

    // -3 (the seed's e-mail account has no verified mobile): mobile verification for a result.
    Map<String, String> params = new HashMap<>();
    params.put("type", "0");
    params.put("account", "member@shop.example");
    params.put("password", Security.md5(SEED_PASSWORD));
    call(home, Injection.provideRetrofitModel().login(params));
    assertOpened(main, "請先完成手機驗證", MobileAuth2Activity.class, BaseDelegate.RETURN_FROM_MOBILE_AUTH);

    // No network: a host that cannot be found gives the toast.
    ApiUtils.getInstance().setBaseUrl(main, "http://nohost.invalid/");
    call(home, Injection.provideRetrofitModel().getHome());
    idleUntil(() -> "找不到網路, 請檢查您的連線是否開啟".equals(ShadowToast.getTextOfLatestToast()));
  }

  /** A response of this status, as the server would answer it, through the app's status chain. */
  private static void answer(BaseView view, int status, String text) {
    StatusResponse response = new StatusResponse();
    response.status = status;
    response.status_text = text;
    MyObservable.create(Observable.just(response)).parseStatus().getObservable().subscribe(new MySubscriber<>(view));
  }

  private static <T extends StatusResponse> void call(BaseView view, Observable<T> request) {
    MyObservable.create(request).fromNetwork().parseStatus().getObservable().subscribe(new MySubscriber<>(view));
  }

  /** Logs the seed account in twice and keeps the first, replaced token. */
  private static void replacedLogin(MainActivity main) {
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    String replaced = StorageUtils.getToken(main);
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    ApiUtils.getInstance().setToken(main, replaced);
  }

  private static AlertDialog latestDialog(String title, String message) {
    idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
        && title.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString()));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    assertFalse(shadowOf(dialog).isCancelable());
    return dialog;
  }

  /** Taps a dialog button; the dialog hands the tap on through the main looper. */
  private static void press(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertMarket(Intent intent) {
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=com.wellaza.tw", intent.getDataString());
  }

  private static void assertOpened(MainActivity main, String toast, Class<?> screen, int requestCode) {
    idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(screen.getName(), next.intent.getComponent().getClassName());
    assertEquals(requestCode, next.requestCode);
  }

  private static void assertLoggedOut(MainActivity main) {
    assertFalse(StorageUtils.getIsLogin(main));
    assertEquals("", StorageUtils.getToken(main));
  }
}
