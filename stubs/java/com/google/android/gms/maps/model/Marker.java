package com.google.android.gms.maps.model;

import android.widget.ImageView;

/**
 * Stand-in for Google Play services' Marker (not served). GoogleMap.addMarker makes it together
 * with its view: an ImageView child of the MapView, tagged with this Marker, showing the icon.
 * Tapping that view (or view.performClick()) is a marker click.
 */
public final class Marker {
  private final String id;
  private final LatLng position;
  private final ImageView view;

  public Marker(String id, LatLng position, ImageView view) {
    this.id = id;
    this.position = position;
    this.view = view;
  }

  public String getId() {
    return id;
  }

  public LatLng getPosition() {
    return position;
  }

  public void setIcon(BitmapDescriptor icon) {
    view.setImageResource(icon.resourceId);
  }
}
