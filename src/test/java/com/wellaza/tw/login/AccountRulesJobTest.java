/*
 * Exercises the input checks of login, sign-up, password change and forgot-password, reusing the
 * label-driven helpers of AccountJobTest. Local rule failures are read from the latest toast and
 * the cumulative toast count, server refusals by waiting until the expected toast appears, and the
 * tests check that a refused screen stays open or starts nothing.
 */
package com.wellaza.tw.login;

import android.app.Dialog;
import android.content.Context;

import com.wellaza.tw.R;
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
import org.robolectric.shadows.ShadowToast;

import static com.wellaza.tw.JobTestSupport.SEED_ACCOUNT;
import static com.wellaza.tw.JobTestSupport.SEED_PASSWORD;
import static com.wellaza.tw.JobTestSupport.follow;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.logIn;
import static com.wellaza.tw.JobTestSupport.startApp;
import static com.wellaza.tw.login.AccountJobTest.click;
import static com.wellaza.tw.login.AccountJobTest.dialogText;
import static com.wellaza.tw.login.AccountJobTest.drawer;
import static com.wellaza.tw.login.AccountJobTest.openLogin;
import static com.wellaza.tw.login.AccountJobTest.positive;
import static com.wellaza.tw.login.AccountJobTest.resume;
import static com.wellaza.tw.login.AccountJobTest.type;
import static com.wellaza.tw.login.AccountJobTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checks the account jobs rest on: empty fields, the password rule (8-16 letters and digits,
 * both present), a confirmation that differs, the unticked terms box, and the server's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesJobTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test public void loginStopsOnAnEmptyFieldAndShowsTheServersRefusal() {
    LoginActivity login = openLogin(startApp());
    click(login, "登入");
    assertEquals(app.getString(R.string.error_field_no_value), ShadowToast.getTextOfLatestToast());
    type(login, "手機號碼", SEED_ACCOUNT);
    click(login, "登入");
    // The count is cumulative: with the account filled but the password empty, the second click
    // adds exactly one more toast.
    assertEquals(2, ShadowToast.shownToastCount());
    type(login, "密碼", "abcd9999");
    click(login, "登入");
    // The wrong password reaches the server, whose refusal arrives asynchronously as the third
    // toast.
    idleUntil(() -> ShadowToast.shownToastCount() == 3);
    assertEquals("帳號或密碼錯誤", ShadowToast.getTextOfLatestToast());
    assertFalse(login.isFinishing());
    assertEquals("", StorageUtils.getToken(app));
  }

  @Test public void signUpStopsOnEachRule() {
    LoginActivity login = openLogin(startApp());
    click(login, "註冊新帳號");
    SignUpActivity signUp = follow(login, SignUpActivity.class);
    // Unticked terms: the button is off.
    assertFalse(view(signUp, "註冊").isEnabled());
    click(signUp, "我同意");
    assertTrue(view(signUp, "註冊").isEnabled());
    click(signUp, "註冊");
    // ShadowToast counts every toast of the test, including any shown by earlier steps.
    assertEquals(3, ShadowToast.shownToastCount());
    assertEquals(app.getString(R.string.error_field_no_value), ShadowToast.getTextOfLatestToast());
    type(signUp, "手機號碼", "0922333444");
    // Each value breaks one rule: letters only, digits only, 7 characters, 17 characters, and a
    // hyphen that is neither letter nor digit.
    for (String bad : new String[] {"abcdefgh", "12345678", "abcd123", "abcdefgh123456789", "abcd-1234"}) {
      type(signUp, "密碼（8 至 16 位英數字）", bad);
      type(signUp, "確認密碼", bad);
      click(signUp, "註冊");
      // The bad value is the assertion message, so a failure names the password that slipped
      // through.
      assertEquals(bad, app.getString(R.string.error_password_format), ShadowToast.getTextOfLatestToast());
    }
    // 16 characters passes the format rule, so only the confirmation, one character shorter, is
    // wrong here.
    type(signUp, "密碼（8 至 16 位英數字）", "abcdefgh12345678");
    type(signUp, "確認密碼", "abcdefgh1234567");
    click(signUp, "註冊");
    assertEquals(app.getString(R.string.error_password_not_match), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(signUp).getNextStartedActivity());
    // A second click unticks the terms box and disables the button again.
    click(signUp, "我同意");
    assertFalse(view(signUp, "註冊").isEnabled());
  }

  @Test public void changePasswordStopsOnEachRuleAndAWrongOldPassword() {
    MainActivity main = startApp();
    logIn(SEED_ACCOUNT, SEED_PASSWORD);
    resume(main);
    drawer(main, R.id.nav_info);
    ModifyPasswordActivity modify = follow(main, ModifyPasswordActivity.class);
    click(modify, "確認修改");
    assertEquals(3, ShadowToast.shownToastCount());
    assertEquals(app.getString(R.string.error_field_no_value), ShadowToast.getTextOfLatestToast());
    // Fields are fixed one at a time so each click trips the next check: wxyzabcd has no digit,
    // then the new password changes while the confirmation still holds wxyzabcd.
    type(modify, "舊密碼", "abcd0000");
    type(modify, "新密碼", "wxyzabcd");
    type(modify, "確認新密碼", "wxyzabcd");
    click(modify, "確認修改");
    assertEquals(app.getString(R.string.error_password_format), ShadowToast.getTextOfLatestToast());
    type(modify, "新密碼", "wxyz9876");
    click(modify, "確認修改");
    assertEquals(app.getString(R.string.error_password_not_match), ShadowToast.getTextOfLatestToast());
    type(modify, "確認新密碼", "wxyz9876");
    click(modify, "確認修改");
    // With every local check passing, the request goes out and the server's refusal of the old
    // password ends the wait.
    idleUntil(() -> "舊密碼錯誤".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(modify.isFinishing());
  }

  @Test public void forgotPasswordByEmailAndForAnUnknownAccount() {
    LoginActivity login = openLogin(startApp());
    click(login, "忘記密碼？");
    ForgotPasswordActivity forgot = follow(login, ForgotPasswordActivity.class);
    // The send button starts disabled while the account field is empty.
    assertFalse(view(forgot, "送出").isEnabled());
    type(forgot, "手機號碼", "nobody@shop.example");
    click(forgot, "送出");
    // An unknown account is refused by the server with a toast, and the same screen is then used
    // for another try.
    idleUntil(() -> "查無此帳號".equals(ShadowToast.getTextOfLatestToast()));
    type(forgot, "手機號碼", "member@shop.example");
    click(forgot, "送出");
    idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    Dialog sent = ShadowDialog.getLatestDialog();
    // For an email account the dialog points to the mailbox instead of a text message.
    assertTrue(dialogText(sent).contains("請至您的 Email 收取後登入"));
    positive(sent);
    // Confirming starts login with the account passed as the INTENT_ACCOUNT extra.
    assertEquals("member@shop.example",
        shadowOf(forgot).getNextStartedActivity().getStringExtra(LoginActivity.INTENT_ACCOUNT));
  }
}
