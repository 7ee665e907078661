/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.wellaza.tw;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.wellaza.tw.permission.C2D_MESSAGE";
  }
}
