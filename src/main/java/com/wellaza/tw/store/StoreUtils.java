/*
 * Formats an opening-hours range; a missing side gives an open-ended range, e.g. (null, "21:00")
 * gives "～ 21:00", and both missing gives null.
 */
package com.wellaza.tw.store;

public class StoreUtils {

    public static String parseOpenTime(String openTime, String closeTime) {
        if(openTime == null && closeTime == null)
            return null;
        else if(openTime == null)
            return "～ " + closeTime;
        else if(closeTime == null)
            return openTime + " ～";
        else
            return openTime+" ～ " + closeTime;
    }
}
