/*
 * Turns integer error codes into message strings for the phone, password and password-confirm
 * fields, returning null for any code a method does not list.
 */
package com.wellaza.tw.signup;

import android.content.Context;

import com.wellaza.tw.R;

public class BindingUtils {
    /**
     * Only code 1 (empty field) gives a message here; for example, 2 falls to default and gives
     * null.
     */
    public static String getPhoneString(Context context, int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.error_field_no_value);
            default:
                return null;
        }
    }

    /**
     * Code 3 (length) exists only for the password, not for the confirmation field.
     */
    public static String getPasswordString(Context context, int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.error_field_no_value);
            case 2:
                return context.getString(R.string.error_password_not_match);
            case 3:
                return context.getString(R.string.error_password_length);
            default:
                return null;
        }
    }

    /**
     * Handles codes 1 and 2 only; 3 returns null here.
     */
    public static String getPasswordConfirmString(Context context,
                                                  int type) {
        switch (type) {
            case 1:
                return context.getString(R.string.error_field_no_value);
            case 2:
                return context.getString(R.string.error_password_not_match);
            default:
                return null;
        }
    }
}
