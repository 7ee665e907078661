package com.google.android.gms.maps;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' GoogleMap (not served), the map of one MapView. It keeps its
 * markers (each shown by a child view of the MapView), its camera (moved at once, no animation)
 * and the app's click listeners:
 * - a marker click (tapping a marker's view) calls OnMarkerClickListener; when that returns false
 *   (or none is set) the camera centres on the marker, as the default behaviour does;
 * - a map click (tapping the MapView elsewhere, or mapView.performClick()) calls
 *   OnMapClickListener with the position under the tap (the camera target without a tap).
 * The my-location layer is a flag only (isMyLocationEnabled). getMarkers() is the stand-in's own,
 * for tests.
 */
public class GoogleMap {

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
  }

  /**
   * Marker ids are unique in the process, "m0", "m1", …
   */
  private static int nextMarkerId;

  private final MapView mapView;
  private final List<Marker> markers = new ArrayList<>();
  private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
  private OnMarkerClickListener markerClickListener;
  private OnMapClickListener mapClickListener;
  private boolean myLocationEnabled;

  GoogleMap(MapView mapView) {
    this.mapView = mapView;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    mapClickListener = listener;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public Marker addMarker(MarkerOptions options) {
    ImageView view = new ImageView(mapView.getContext());
    final Marker marker = new Marker("m" + nextMarkerId++, options.getPosition(), view);
    if (options.getIcon() != null) {
      marker.setIcon(options.getIcon());
    }
    view.setTag(marker);
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        clickMarker(marker);
      }
    });
    markers.add(marker);
    mapView.addMarkerView(view);
    return marker;
  }

  public void animateCamera(CameraUpdate update) {
    camera = update.position;
    mapView.requestLayout();
  }

  public CameraPosition getCameraPosition() {
    return camera;
  }

  /**
   * The stand-in's own: the markers added so far, oldest first.
   */
  public List<Marker> getMarkers() {
    return new ArrayList<>(markers);
  }

  void clickMarker(Marker marker) {
    if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
      animateCamera(new CameraUpdate(CameraPosition.fromLatLngZoom(marker.getPosition(), camera.zoom)));
    }
  }

  void clickMap(LatLng latLng) {
    if (mapClickListener != null) {
      mapClickListener.onMapClick(latLng);
    }
  }
}
