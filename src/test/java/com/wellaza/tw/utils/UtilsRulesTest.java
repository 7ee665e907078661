/*
 * Each test feeds fixed inputs to the static helpers in Security, TypeUtils, FlowUtils and
 * TextUtils and checks exact outputs, so any change in case, separator, ordering or empty handling
 * fails here.
 */
package com.wellaza.tw.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellaza.tw.model.json.object.Store;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The rules the jobs rest on: the digests the server compares, the card-type bits and the account
 * kind that picks the login type.
 */
public class UtilsRulesTest {

  @Test public void digestsAreLowercaseHexOfUtf8() {
    // Known digests of "abc", compared as exact strings, so uppercase hex or a different text
    // encoding fails.
    assertEquals("900150983cd24fb0d6963f7d28e17f72", Security.md5("abc"));
    assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
        + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", Security.sha512("abc"));
  }

  @Test public void cardTypeBits() {
    assertEquals("集點卡", TypeUtils.cardTypeName(Store.TYPE_REWARD));
    // The names come out member card first, then reward card, joined by 、.
    assertEquals("會員卡、集點卡", TypeUtils.cardTypeName(Store.TYPE_MEMBER | Store.TYPE_REWARD));
    // No bits set gives the empty string, not null.
    assertEquals("", TypeUtils.cardTypeName(0));
    assertTrue(TypeUtils.containStoreType(Store.TYPE_MEMBER | Store.TYPE_TOPUP, Store.TYPE_MEMBER));
    // The value shares no bit with the member mask, so the answer is false.
    assertFalse(TypeUtils.containStoreType(Store.TYPE_SALE | Store.TYPE_REWARD, Store.TYPE_MEMBER));
  }

  @Test public void mobileIsDigitsEmailIsNot() {
    assertTrue(FlowUtils.isMobile("0912345678"));
    // A leading plus before the digits still counts as mobile.
    assertTrue(FlowUtils.isMobile("+85361234567"));
    assertFalse(FlowUtils.isMobile("user@mail.example"));
    assertFalse(FlowUtils.isMobile(""));
    // Null counts as not mobile, and the call does not throw.
    assertFalse(FlowUtils.isMobile(null));
  }

  @Test public void textHelpers() {
    assertTrue(TextUtils.isEmpty(null));
    assertTrue(TextUtils.isEmpty(""));
    // Only null or zero length is empty; whitespace is not.
    assertFalse(TextUtils.isEmpty(" "));
    // The list keeps its own order here.
    assertEquals("集點卡、會員卡", TextUtils.getTypeStringByList(Arrays.asList("集點卡", "會員卡")));
    // An empty list gives the empty string.
    assertEquals("", TextUtils.getTypeStringByList(Collections.<String>emptyList()));
  }
}
