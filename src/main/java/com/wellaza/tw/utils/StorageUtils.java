/*
 * Reads and writes the app's settings in one private SharedPreferences file; each getter supplies
 * a default when its key is absent, and each setter commits with apply, which updates the
 * in-memory values at once and writes to disk in the background. clearData removes the token, the
 * login flag, the payment acceptance and both server URLs, so those getters fall back to their
 * defaults afterwards.
 */
package com.wellaza.tw.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.wellaza.tw.R;

/**
 * The app's preferences. The account and the territory survive clearData, so login can prefill the
 * account and the territory stays chosen.
 */
public class StorageUtils {
  private static final String PREFS = "wellaza";
  private static final String KEY_TOKEN = "token";
  private static final String KEY_TERR_ID = "terr_id";
  private static final String KEY_ACCOUNT = "account";
  private static final String KEY_IS_LOGIN = "is_login";
  private static final String KEY_PAYMENT_ACCEPT = "payment_accept";
  private static final String KEY_BASE_URL = "base_url";
  private static final String KEY_EINVOICE_URL = "einvoice_url";

  /**
   * Looked up on each call rather than cached, so any Context works; the platform hands back the
   * same instance for the same file name.
   */
  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  /**
   * 0 when no territory has been chosen; ApiUtils sends this value as terr_id on every request.
   */
  public static int getTerrId(Context context) {
    return prefs(context).getInt(KEY_TERR_ID, 0);
  }

  /**
   * Package-private, as are putToken and getBaseUrl: code outside this package goes through
   * ApiUtils for the token, the territory and the base URL.
   */
  static void putTerrId(Context context, int terrId) {
    prefs(context).edit().putInt(KEY_TERR_ID, terrId).apply();
  }

  public static String getToken(Context context) {
    return prefs(context).getString(KEY_TOKEN, "");
  }

  static void putToken(Context context, String token) {
    prefs(context).edit().putString(KEY_TOKEN, token).apply();
  }

  public static void putAccount(Context context, String account) {
    prefs(context).edit().putString(KEY_ACCOUNT, account).apply();
  }

  public static String getAccount(Context context) {
    return prefs(context).getString(KEY_ACCOUNT, "");
  }

  public static void putIsLogin(Context context, boolean isLogin) {
    prefs(context).edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
  }

  public static boolean getIsLogin(Context context) {
    return prefs(context).getBoolean(KEY_IS_LOGIN, false);
  }

  public static void putPaymentAccept(Context context, boolean accept) {
    prefs(context).edit().putBoolean(KEY_PAYMENT_ACCEPT, accept).apply();
  }

  public static boolean getPaymentAccept(Context context) {
    return prefs(context).getBoolean(KEY_PAYMENT_ACCEPT, false);
  }

  public static void putBaseUrl(Context context, String baseUrl) {
    prefs(context).edit().putString(KEY_BASE_URL, baseUrl).apply();
  }

  /**
   * With no stored URL, including after clearData, the default comes from the string resource, so
   * a base URL saved at login lasts only until clearData.
   */
  static String getBaseUrl(Context context) {
    return prefs(context).getString(KEY_BASE_URL, context.getString(R.string.default_base_url));
  }

  public static void putEinvoiceUrl(Context context, String einvoiceUrl) {
    prefs(context).edit().putString(KEY_EINVOICE_URL, einvoiceUrl).apply();
  }

  public static String getEinvoiceUrl(Context context) {
    return prefs(context).getString(KEY_EINVOICE_URL, context.getString(R.string.default_einvoice_url));
  }

  public static void clearData(Context context) {
    prefs(context).edit()
        .remove(KEY_TOKEN)
        .remove(KEY_IS_LOGIN)
        .remove(KEY_PAYMENT_ACCEPT)
        .remove(KEY_BASE_URL)
        .remove(KEY_EINVOICE_URL)
        .apply();
  }
}
