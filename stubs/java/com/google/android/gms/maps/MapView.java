package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Stand-in for Google Play services' MapView (not served): a plain FrameLayout on a flat colour,
 * without tiles. Each marker of its GoogleMap is a child ImageView (tagged with its Marker) placed
 * by Web-Mercator projection around the camera target, the icon's bottom centre on the marker's
 * position.
 * - getMapAsync hands the view's one GoogleMap to the callback in a message on the main looper.
 * - Tapping a marker's view is a marker click: mapView.findViewWithTag(marker).performClick().
 * - Tapping the view elsewhere is a map click at the tapped position; mapView.performClick() is a
 *   map click at the camera target.
 * The lifecycle calls (onCreate, onSaveInstanceState, onResume, onPause, onDestroy) keep nothing.
 */
public class MapView extends FrameLayout {

  private static final int MARKER_SIZE_DP = 32;
  private static final int TILE_SIZE_DP = 256;

  private final GoogleMap map = new GoogleMap(this);
  /**
   * Where the last touch ended, or NaN when the next click has no touch.
   */
  private float touchX = Float.NaN;
  private float touchY = Float.NaN;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setClickable(true);
    if (getBackground() == null) {
      setBackgroundColor(0xFFE8E4DA);
    }
  }

  public void onCreate(Bundle savedInstanceState) {
  }

  public void getMapAsync(final OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override public void run() {
        callback.onMapReady(map);
      }
    });
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onDestroy() {
  }

  void addMarkerView(View view) {
    int size = Math.round(MARKER_SIZE_DP * getResources().getDisplayMetrics().density);
    addView(view, new LayoutParams(size, size));
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    touchX = event.getX();
    touchY = event.getY();
    return super.onTouchEvent(event);
  }

  @Override public boolean performClick() {
    super.performClick();
    CameraPosition camera = map.getCameraPosition();
    map.clickMap(Float.isNaN(touchX) ? camera.target : fromScreen(touchX, touchY));
    touchX = Float.NaN;
    touchY = Float.NaN;
    return true;
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getTag() instanceof Marker) {
        LatLng position = ((Marker) child.getTag()).getPosition();
        int x = (int) Math.round(worldX(position.longitude) - worldX(map.getCameraPosition().target.longitude)) + getWidth() / 2;
        int y = (int) Math.round(worldY(position.latitude) - worldY(map.getCameraPosition().target.latitude)) + getHeight() / 2;
        int width = child.getMeasuredWidth();
        child.layout(x - width / 2, y - child.getMeasuredHeight(), x + width - width / 2, y);
      }
    }
  }

  /**
   * The width of the whole world in pixels at the camera's zoom.
   */
  private double worldSize() {
    return TILE_SIZE_DP * getResources().getDisplayMetrics().density * Math.pow(2, map.getCameraPosition().zoom);
  }

  private double worldX(double longitude) {
    return (longitude + 180) / 360 * worldSize();
  }

  private double worldY(double latitude) {
    double sin = Math.sin(Math.toRadians(latitude));
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
  }

  private LatLng fromScreen(float x, float y) {
    LatLng target = map.getCameraPosition().target;
    double worldX = worldX(target.longitude) + x - getWidth() / 2;
    double worldY = worldY(target.latitude) + y - getHeight() / 2;
    double longitude = worldX / worldSize() * 360 - 180;
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize()))));
    return new LatLng(latitude, longitude);
  }
}
