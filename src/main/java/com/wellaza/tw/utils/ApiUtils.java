package com.wellaza.tw.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The API settings. Token, territory and base URL are read from storage on each request, so a
 * change or StorageUtils.clearData takes effect at once.
 */
public class ApiUtils {
  private static final ApiUtils INSTANCE = new ApiUtils();

  private Context context;

  public static ApiUtils getInstance() {
    return INSTANCE;
  }

  public void init(Context context) {
    this.context = context.getApplicationContext();
  }

  public void setToken(Context context, String token) {
    StorageUtils.putToken(context, token);
  }

  public void clearToken(Context context) {
    StorageUtils.putToken(context, "");
  }

  public void setTerrId(Context context, int terrId) {
    StorageUtils.putTerrId(context, terrId);
  }

  public void setBaseUrl(Context context, String baseUrl) {
    StorageUtils.putBaseUrl(context, baseUrl);
  }

  public boolean isDebuggable() {
    return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  public String getBaseUrl() {
    return StorageUtils.getBaseUrl(context);
  }

  /**
   * Query parameters added to every request of the main client.
   */
  public Map<String, String> getMap() {
    Map<String, String> map = new HashMap<>();
    map.put("token", StorageUtils.getToken(context));
    map.put("terr_id", String.valueOf(StorageUtils.getTerrId(context)));
    return map;
  }
}
