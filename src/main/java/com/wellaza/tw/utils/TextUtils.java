package com.wellaza.tw.utils;

import java.util.List;

/**
 * Text helpers used in place of android.text.TextUtils; data-binding expressions call them too.
 */
public class TextUtils {
  /**
   * The separator between type names. TypeUtils.cardTypeName joins with it as well, so both labels
   * of a store read alike.
   */
  static final String TYPE_SEPARATOR = "、";

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

  /**
   * The event type names of a store or chain in one line, e.g. "集點卡、會員卡"; "" for none.
   */
  public static String getTypeStringByList(List<String> names) {
    StringBuilder builder = new StringBuilder();
    if (names != null) {
      for (String name : names) {
        if (isEmpty(name)) continue;
        if (builder.length() > 0) builder.append(TYPE_SEPARATOR);
        builder.append(name);
      }
    }
    return builder.toString();
  }
}
