package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' LocationServices (not served). The fused location is the
 * device's last known location from Android's LocationManager: the GPS provider's, else the
 * network provider's, else null. The caller must hold a location permission.
 */
public class LocationServices {

  public static final Api API = new Api();

  public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
    @Override public Location getLastLocation(GoogleApiClient client) {
      LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
      Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
  };
}
