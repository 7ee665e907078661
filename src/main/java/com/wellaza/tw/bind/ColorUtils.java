/*
 * Turns color strings into Android color values. Every '#' is removed and exactly one is added
 * back before Color.parseColor, so "FF0000" and "#FF0000" both parse.
 */
package com.wellaza.tw.bind;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.Log;

public class ColorUtils {

    /**
     * If Color.parseColor rejects the string, this logs the error and returns null instead of
     * throwing, so callers must handle a null result.
     */
    public static ColorDrawable getBackgroundColor(@NonNull String color) {
        ColorDrawable newColor = null;
        try {
            if (color != null && color.contains("#")) {
                color = color.replace("#", "");
            }
            newColor = new ColorDrawable(Color.parseColor("#" + color));
        } catch (IllegalArgumentException e) {
            Log.e("wellaza", "阿明: Color format error");
        }
        return newColor;
    }

    /**
     * Unlike getBackgroundColor, lets a parse failure propagate as IllegalArgumentException.
     */
    public static int getTextColor(@NonNull String color) {
        if (color != null && color.contains("#")) {
            color = color.replace("#", "");
        }
        return Color.parseColor("#" + color);
    }
}
