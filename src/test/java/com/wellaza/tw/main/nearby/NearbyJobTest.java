/*
 * Robolectric tests for the nearby map tab. The first test grants location access and sets a last
 * known location, then checks the camera, the pins and how selecting a pin drives the bottom store
 * box through to the store screen. The second test walks each location-permission branch by
 * reading the permission request the activity starts and feeding back an answer. The helpers
 * reopen the tab through home, fetch the map synchronously and find pins as the map view's
 * children whose tag is a Marker.
 */
package com.wellaza.tw.main.nearby;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.wellaza.tw.R;
import com.wellaza.tw.main.MainActivity;
import com.wellaza.tw.store.StoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.wellaza.tw.JobTestSupport.first;
import static com.wellaza.tw.JobTestSupport.follow;
import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.screenText;
import static com.wellaza.tw.JobTestSupport.settle;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NearbyJobTest {
  /**
   * Fine comes before coarse because the request in locationPermissionBranches is compared to this
   * array in this order.
   */
  private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

  @Test public void nearbyTabPinsStoresAroundTheDeviceAndOpensOne() {
    MainActivity main = startApp();
    Application app = RuntimeEnvironment.getApplication();
    // Granted before the tab opens, so the tab finds the permission held and goes straight to
    // locating the device.
    shadowOf(app).grantPermissions(LOCATION);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(25.03);
    here.setLongitude(121.54);
    // The camera target asserted below must equal exactly these coordinates, 25.03 and 121.54.
    shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

    View nearby = showNearby(main);
    MapView mapView = nearby.findViewById(R.id.mapView);
    // Waits only for the first pin; settle() then lets the remaining pins and the camera move
    // finish before anything is counted.
    idleUntil(() -> markers(mapView).size() > 0);
    settle();

    // The camera is on the device at street scale; one green pin per Taipei store of the seed.
    GoogleMap map = map(mapView);
    assertEquals(new LatLng(25.03, 121.54), map.getCameraPosition().target);
    assertEquals(15, map.getCameraPosition().zoom, 0);
    List<Marker> markers = markers(mapView);
    assertEquals(10, markers.size());
    for (Marker marker : markers) {
      assertEquals(R.drawable.icon_pin_green, icon(mapView, marker));
    }

    // The nearest two: 晨光咖啡 (S01), then 小巷茶飲 (S07).
    View box = nearby.findViewById(R.id.boxBottom);
    assertEquals(View.INVISIBLE, box.getVisibility());
    // Pins are taken by their position among the map view's children, so this relies on the pins
    // being added nearest first.
    Marker first = markers.get(0);
    Marker second = markers.get(1);
    // A pin is clicked through its own view, found by using the Marker as the view tag; selecting
    // it turns it red and slides the box up.
    mapView.findViewWithTag(first).performClick();
    assertEquals(R.drawable.icon_pin_red, icon(mapView, first));
    assertEquals(View.VISIBLE, box.getVisibility());
    assertNotNull("the box slides up", box.getAnimation());
    settle();
    // Selecting a second pin must turn the first back to green, so at most one pin is red at a
    // time.
    mapView.findViewWithTag(second).performClick();
    settle();
    assertEquals(R.drawable.icon_pin_green, icon(mapView, first));
    assertEquals(R.drawable.icon_pin_red, icon(mapView, second));
    String sheet = screenText(main);
    assertTrue(sheet, sheet.contains("小巷茶飲\n"));
    assertTrue(sheet, sheet.contains("台北市中正區羅斯福路四段 70 號\n"));
    assertTrue(sheet, sheet.contains("02-2368-7007\n"));
    assertTrue(sheet, sheet.contains("1.9公里\n"));

    // A click on the bare map clears the selection: the pin turns green, the box hides and the
    // store's text leaves the screen.
    mapView.performClick();
    settle();
    assertEquals(R.drawable.icon_pin_green, icon(mapView, second));
    assertEquals(View.INVISIBLE, box.getVisibility());
    assertFalse(screenText(main).contains("小巷茶飲"));

    mapView.findViewWithTag(first).performClick();
    settle();
    ((ViewGroup) box).getChildAt(0).performClick();
    StoreActivity store = follow(main, StoreActivity.class);
    assertEquals("S01", store.getIntent().getStringExtra("intent_store_id"));
    assertTrue(screenText(store).contains("台北市大安區復興南路一段 100 號"));

    // Back on the tab, the new map gets its pins once, from one location client.
    MapView again = showNearby(main).findViewById(R.id.mapView);
    idleUntil(() -> markers(again).size() > 0);
    settle();
    // Exactly 10 rather than more than 0, so a second batch of pins on the new map would fail
    // here.
    assertEquals(10, markers(again).size());
  }

  @Test public void locationPermissionBranches() {
    MainActivity main = startApp();
    Application app = RuntimeEnvironment.getApplication();
    ShadowActivity shadowMain = shadowOf(main);

    // Not held, no rationale due: the system is asked for both; then denied, though it may ask
    // again: nothing happens.
    MapView mapView = showNearby(main).findViewById(R.id.mapView);
    // With nothing held and no rationale due, the first thing the activity starts is the system's
    // request for both permissions.
    Intent request = systemAsked(main);
    assertArrayEquals(LOCATION, request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
    assertNull(ShadowDialog.getLatestDialog());
    // The rationale flag is switched on only now, so that after this denial the app sees that it
    // may still ask, and shows neither a snackbar nor settings.
    setRationale(true);
    answer(main, request, PackageManager.PERMISSION_DENIED);
    assertFalse(map(mapView).isMyLocationEnabled());
    assertFalse(screenText(main).contains("需要位置權限才能使用"));
    assertNull(shadowMain.getNextStartedActivity());

    // Denied for good: a snackbar leads to the app's settings page.
    setRationale(false);
    // The permission is still not held, so the fresh tab asks the system again; this time the
    // denial comes with no rationale due.
    mapView = showNearby(main).findViewById(R.id.mapView);
    answer(main, systemAsked(main), PackageManager.PERMISSION_DENIED);
    assertTrue(screenText(main).contains("需要位置權限才能使用"));
    // The snackbar's action is looked up by text in the whole decor view because it sits outside
    // the fragment's view.
    findText(main.getWindow().getDecorView(), "設定頁面").performClick();
    Intent settings = shadowMain.getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // The settings page is addressed by a package: URI naming this app.
    assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());
    assertFalse(map(mapView).isMyLocationEnabled());

    // Granted on asking: the my-location layer goes on.
    mapView = showNearby(main).findViewById(R.id.mapView);
    request = systemAsked(main);
    // The shadow's permission state is set to granted as well, so the answer and any later
    // permission check agree.
    shadowOf(app).grantPermissions(LOCATION);
    answer(main, request, PackageManager.PERMISSION_GRANTED);
    assertTrue(map(mapView).isMyLocationEnabled());

    // A rationale due: its dialog first; "No" asks nothing, "ok" asks the system.
    shadowOf(app).denyPermissions(LOCATION);
    setRationale(true);
    showNearby(main);
    AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(rationale.isShowing());
    assertEquals("必須允許點點使用位置權限，才能使用完整功能", ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
    // The negative button must start nothing, which the empty activity queue below shows.
    rationale.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    settle();
    assertNull(shadowMain.getNextStartedActivity());
    showNearby(main);
    rationale = (AlertDialog) ShadowDialog.getLatestDialog();
    // The positive button makes the system request; it is answered at once so that the request
    // does not stay queued for the last check.
    rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    answer(main, systemAsked(main), PackageManager.PERMISSION_DENIED);

    // Already held: no request, the my-location layer is on at once.
    shadowOf(app).grantPermissions(LOCATION);
    // Already held: the map's my-location layer is on straight away and the queue of started
    // activities stays empty.
    mapView = showNearby(main).findViewById(R.id.mapView);
    assertTrue(map(mapView).isMyLocationEnabled());
    assertNull(shadowMain.getNextStartedActivity());
  }

  /** The system's permission request the activity started last. */
  private static Intent systemAsked(MainActivity main) {
    // getNextStartedActivity takes the intent off the queue, so each call sees only a request
    // started since the last one.
    Intent request = shadowOf(main).getNextStartedActivity();
    assertNotNull("no permission request", request);
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
    return request;
  }

  /** The system's answer to the request, the same result for every permission asked. */
  private static void answer(MainActivity main, Intent request, int result) {
    String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    // One result per permission asked, all of them the same value; two entries for LOCATION.
    int[] results = new int[permissions.length];
    Arrays.fill(results, result);
    // Delivered as the system's activity result carrying the permission names and results, which
    // the activity handles as the answer to its request.
    shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    settle();
  }

  /** Goes to the nearby tab afresh (through home), so the fragment makes its view and map again. */
  private static View showNearby(MainActivity main) {
    // Passing through home makes the nearby tab create its view and map again; the view is
    // returned from the fragment found by NearbyFragment.TAG.
    main.findViewById(R.id.boxHome).performClick();
    settle();
    main.findViewById(R.id.boxNearby).performClick();
    settle();
    return main.getSupportFragmentManager().findFragmentByTag(NearbyFragment.TAG).getView();
  }

  private static GoogleMap map(MapView mapView) {
    // A one-element array holds the map, because the callback lambda cannot assign a local; idling
    // the main looper runs the callback before the return, and null comes back if it never ran.
    GoogleMap[] map = new GoogleMap[1];
    mapView.getMapAsync(googleMap -> map[0] = googleMap);
    shadowOf(Looper.getMainLooper()).idle();
    return map[0];
  }

  private static List<Marker> markers(MapView mapView) {
    List<Marker> markers = new ArrayList<>();
    // Only direct children are scanned; a child counts as a pin when its tag is a Marker, and pins
    // keep the order of the children.
    for (int i = 0; i < mapView.getChildCount(); i++) {
      if (mapView.getChildAt(i).getTag() instanceof Marker) {
        markers.add((Marker) mapView.getChildAt(i).getTag());
      }
    }
    return markers;
  }

  private static int icon(MapView mapView, Marker marker) {
    ImageView view = mapView.findViewWithTag(marker);
    // The colour is compared by the resource id the drawable was created from, for example
    // R.drawable.icon_pin_red.
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  private static void setRationale(boolean due) {
    PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    for (String permission : LOCATION) {
      // The flag is set separately for each of the two permissions.
      shadowOf(packageManager).setShouldShowRequestPermissionRationale(permission, due);
    }
  }

  private static View findText(View view, String text) {
    // contentEquals compares any CharSequence, such as spanned snackbar text, with the plain
    // string.
    return first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
  }
}
