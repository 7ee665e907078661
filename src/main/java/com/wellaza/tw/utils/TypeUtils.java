package com.wellaza.tw.utils;

import com.wellaza.tw.model.json.object.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * The card type is a set of bit flags, Store.TYPE_SALE (1) to Store.TYPE_TOPUP (16).
 */
public class TypeUtils {
  private static final int[] TYPES = {Store.TYPE_SALE, Store.TYPE_MEMBER, Store.TYPE_REWARD,
      Store.TYPE_BONUS, Store.TYPE_TOPUP};
  private static final String[] NAMES = {"優惠卡", "會員卡", "集點卡", "紅利卡", "儲值卡"};

  /**
   * The names of every flag set, in flag order, e.g. 6 gives "會員卡、集點卡"; "" for 0.
   */
  public static String cardTypeName(int cardType) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < TYPES.length; i++) {
      if (containStoreType(cardType, TYPES[i])) names.add(NAMES[i]);
    }
    return TextUtils.getTypeStringByList(names);
  }

  public static boolean containStoreType(int cardType, int type) {
    return (cardType & type) == type;
  }
}
