package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Play services' BitmapDescriptor (not served): a marker icon, here a drawable
 * resource id.
 */
public final class BitmapDescriptor {
  final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }
}
