package com.wellaza.tw.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of the UTF-8 bytes of a string, as lowercase hex, in the form the server compares.
 */
public class Security {

  public static String md5(String text) {
    return digest("MD5", text);
  }

  public static String sha512(String text) {
    return digest("SHA-512", text);
  }

  private static String digest(String algorithm, String text) {
    try {
      byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(Charset.forName("UTF-8")));
      StringBuilder hex = new StringBuilder();
      for (byte b : bytes) {
        hex.append(String.format("%02x", b & 0xff));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      // Every Java platform has MD5 and SHA-512.
      throw new IllegalStateException(e);
    }
  }
}
