package com.wellaza.tw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.model.json.LoginResponse;
import com.wellaza.tw.utils.ApiUtils;
import com.wellaza.tw.utils.FlowUtils;
import com.wellaza.tw.utils.Security;
import com.wellaza.tw.utils.StorageUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the stand-in server, the app's start, waiting for the server's answers
 * to reach the main thread, following a started activity, and the texts on a screen.
 */
public final class JobTestSupport {
  /** The seed account with a verified mobile and points (stubs/resources/stubs/server/seed.json). */
  public static final String SEED_ACCOUNT = "0900000001";
  public static final String SEED_PASSWORD = "abcd1234";

  private JobTestSupport() {
  }

  /** The stand-in server on the app's default base URL, with its seed state. */
  public static StubServer server() {
    StubServer server = StubServer.start(18080);
    return server;
  }

  /** Starts the stand-in server afresh and the app from its launcher, through the splash. */
  public static MainActivity startApp() {
    server().reset();
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    MainActivity main = follow(splash, MainActivity.class);
    settle();
    return main;
  }

  /** Logs in through the app's client as the login screen does, before the app starts. */
  public static void logIn(String account, String password) {
    server();
    Context context = RuntimeEnvironment.getApplication();
    Map<String, String> params = new HashMap<>();
    params.put("type", FlowUtils.isMobile(account) ? "1" : "0");
    params.put("account", account);
    params.put("password", Security.md5(password));
    LoginResponse response = Injection.provideRetrofitModel().login(params).toBlocking().first();
    assertEquals(response.status_text, 1, response.status);
    ApiUtils.getInstance().setToken(context, response.data.token);
    ApiUtils.getInstance().setBaseUrl(context, response.data.api_base_url);
    StorageUtils.putEinvoiceUrl(context, response.data.einvoice_url);
    StorageUtils.putAccount(context, account);
    StorageUtils.putIsLogin(context, true);
  }

  /** Creates the activity that `from` started last, which must be of the given class. */
  public static <T extends Activity> T follow(Activity from, Class<T> expected) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("no activity started", next);
    assertEquals(expected.getName(), next.getComponent().getClassName());
    T activity = Robolectric.buildActivity(expected, next).setup().get();
    settle();
    return activity;
  }

  /** Runs the main looper until the condition holds, while requests run on their own threads. */
  public static void idleUntil(Callable<Boolean> condition) {
    long end = System.currentTimeMillis() + 15000;
    try {
      while (!condition.call()) {
        if (System.currentTimeMillis() > end) {
          fail("condition not met in 15 s");
        }
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        Thread.sleep(20);
      }
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** Lets pending requests come back: runs the main looper for about a second. */
  public static void settle() {
    for (int i = 0; i < 25; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
      try {
        Thread.sleep(40);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** The first view under view (itself included), depth first, that matches; null if none. */
  public static View first(View view, Predicate<View> match) {
    if (match.test(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = first(((ViewGroup) view).getChildAt(i), match);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts of the visible text views under the activity's window, one per line. */
  public static String screenText(Activity activity) {
    StringBuilder text = new StringBuilder();
    collectText(activity.getWindow().getDecorView(), text);
    return text.toString();
  }

  private static void collectText(View view, StringBuilder text) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      text.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectText(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }
}
