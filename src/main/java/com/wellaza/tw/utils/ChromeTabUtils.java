package com.wellaza.tw.utils;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

public class ChromeTabUtils {

  /**
   * Opens the url in a Custom Tab (a browser when none supports them). Throws
   * ActivityNotFoundException when nothing can open it; some callers catch that.
   */
  public static void create(Activity activity, String url) {
    CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
    intent.launchUrl(activity, Uri.parse(url));
  }
}
