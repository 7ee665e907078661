package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' FusedLocationProviderApi (not served); see
 * LocationServices.FusedLocationApi.
 */
public interface FusedLocationProviderApi {
  Location getLastLocation(GoogleApiClient client);
}
