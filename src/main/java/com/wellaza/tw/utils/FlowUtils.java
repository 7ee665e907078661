package com.wellaza.tw.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.wellaza.tw.auth.MobileAuthActivity;
import com.wellaza.tw.login.LoginActivity;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.signup.SignUpActivity;

/**
 * Steps that end a flow: login or sign-up done, back to a home tab, every page reloaded.
 */
public class FlowUtils {

  /**
   * A phone number (digits, an optional leading "+") rather than an e-mail address. It picks the
   * login type (1 mobile, 0 e-mail) and the forgot-password message.
   */
  public static boolean isMobile(String account) {
    return account != null && account.matches("\\+?[0-9]+");
  }

  /**
   * Ends a login or sign-up flow. The user is marked logged in (the sign-up path sets it nowhere
   * else) and the flow's screens close, LoginActivity with RESULT_OK for the screen that started
   * it for result. The pages left underneath re-read the login state from storage in onResume.
   */
  public static void loginFlowDone(Activity activity) {
    StorageUtils.putIsLogin(activity, true);
    for (Activity opened : StackUtils.getInstance().getActivities()) {
      if (opened instanceof LoginActivity || opened instanceof SignUpActivity
          || opened instanceof MobileAuthActivity) {
        opened.setResult(Activity.RESULT_OK);
        opened.finish();
      }
    }
  }

  /**
   * MainActivity on the given tab. It reads intent_position only in onCreate, so the task is
   * cleared and MainActivity created anew.
   */
  public static void goHome(Context context, int position) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra(MainActivity.INTENT_POSITION, position);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  /**
   * Every page back in the state that storage now holds (after sign-out or a duplicate login): the
   * task restarts at a new MainActivity on the home tab.
   */
  public static void reloadAllPage(Context context) {
    goHome(context, MainActivity.POSITION_HOME);
  }
}
