/*
 * Integer identifiers for data-binding variable names, numbered from zero with _all first.
 */
package com.wellaza.tw;

public class BR {
  public static final int _all = 0;

  public static final int copie = 1;

  public static final int item = 2;

  public static final int presenter = 3;

  public static final int store = 4;

  public static final int topup = 5;

  public static final int viewModel = 6;
}
