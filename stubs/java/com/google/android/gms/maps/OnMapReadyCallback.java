package com.google.android.gms.maps;

/**
 * Stand-in for Google Play services' OnMapReadyCallback (not served); see MapView.getMapAsync.
 */
public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
