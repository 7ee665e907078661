package com.wellaza.tw.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

  /**
   * dp to pixels at the screen's density, e.g. 200 dp is 400 px at 320 dpi.
   */
  public static float convertDpToPixel(float dp, Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
  }
}
