/*
 * Shows nearby stores on a Google map. onCreateView restores the map view's state and requests the
 * map asynchronously. Once the map is ready, click listeners are set and the location permission
 * check runs; when permission is granted, a location client is built and connected. On connection,
 * the last known location centers the camera and triggers the store request, whose result returns
 * through updateMapList as green markers recorded in the view model. Clicking a marker turns it
 * red, restores the previous one and slides in the bottom box with that store; clicking the map
 * slides the box out.
 */
package com.wellaza.tw.main.nearby;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.wellaza.tw.Injection;
import com.wellaza.tw.R;
import com.wellaza.tw.common.BaseFragment;
import com.wellaza.tw.databinding.FragmentNearbyBinding;
import com.wellaza.tw.model.json.object.Store;
import com.wellaza.tw.store.StoreActivity;
import com.wellaza.tw.utils.TextUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation makes the permissions library generate NearbyFragmentPermissionsDispatcher. The
 * dispatcher routes the permission check and its result to the annotated methods below.
 */
@RuntimePermissions
public class NearbyFragment extends BaseFragment<NearbyViewModel> implements NearbyView,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = "nearby";

    /**
     * Each is reloaded every time the bottom box is shown or hidden; only the most recent one is
     * kept.
     */
    Animation upAnimation;
    Animation downAnimation;

    private FragmentNearbyBinding binding;

    private GoogleMap map;
    private GoogleApiClient apiClient;
    /**
     * Id of the marker currently drawn red, so the next marker or map click can turn it back
     * green. It is null until the first marker click.
     */
    private String selectedMarkerId;
    /**
     * Set when a new view is created and cleared once a store list arrives. While it is set, a
     * connection centers the camera and requests stores. Reconnects after that do neither.
     */
    private boolean initialCameraPending = false;

    @Override
    protected NearbyViewModel createViewModel() {
        return new NearbyViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, container, false);
        // MapView needs its lifecycle calls forwarded, starting with onCreate. onCreate receives
        // the map's own bundle under the key written in onSaveInstanceState.
        binding.mapView.onCreate(savedInstanceState == null ? null : savedInstanceState.getBundle("google_map_state"));
        binding.mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                initMap(googleMap);
            }
        });

        // Dependencies are set before binding so that the layout's handlers and the store request
        // can reach this view and the network model.
        viewModel.setDependency(this, Injection.provideRetrofitModel());
        binding.setViewModel(viewModel);
        initialCameraPending = true;
        return binding.getRoot();
    }

    private void initMap(GoogleMap googleMap) {
        map = googleMap;
        // Only a non-null map gets listeners and the permission check, because enableMyLocation
        // calls into the map.
        if (map != null) {
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    return onMarkerSelected(marker);
                }
            });
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    onMapClicked(latLng);
                }
            });
            // Runs enableMyLocation if the location permissions are granted. Otherwise it asks for
            // them, showing showRationale first when the system calls for it.
            NearbyFragmentPermissionsDispatcher.enableMyLocationWithCheck(NearbyFragment.this);
        }
    }

    /**
     * Switches the selection. The old red marker goes back to green, the view model records the
     * new id for the bottom box click, and the tapped marker turns red.
     */
    private boolean onMarkerSelected(Marker marker) {
        if (!TextUtils.isEmpty(selectedMarkerId)) {
            viewModel.changeMarkerIcon(selectedMarkerId);
        }
        viewModel.onMarkerClicked(marker.getId());
        selectedMarkerId = marker.getId();
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_red));

        Store store = viewModel.getStore(marker.getId());
        // A marker with no recorded store leaves the previously bound store on screen.
        if (store != null) {
            store.setKm();
            binding.setStore(store);
        }

        // The slide-up runs only while the box is hidden. Tapping one marker after another
        // therefore just swaps the store shown.
        if (binding.boxBottom.getVisibility() == View.GONE || binding.boxBottom.getVisibility() == View.INVISIBLE) {
            upAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.view_up);
            binding.boxBottom.setAnimation(upAnimation);
            binding.boxBottom.setVisibility(View.VISIBLE);
        }

        // false lets the map also apply its default marker-click behaviour
        return false;
    }

    /**
     * Turns the selected marker back to green and slides the box out if it is showing.
     */
    private void onMapClicked(LatLng latLng) {
        if (!TextUtils.isEmpty(selectedMarkerId)) {
            viewModel.changeMarkerIcon(selectedMarkerId);
        }
        if (binding.boxBottom.getVisibility() == View.VISIBLE) {
            downAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.view_down);
            binding.boxBottom.setAnimation(downAnimation);
            // INVISIBLE keeps the box's space in the layout. The check in onMarkerSelected treats
            // INVISIBLE the same as GONE.
            binding.boxBottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void launchStorePage(Store store) {
        // The store's id and name travel as extras under these two keys; whatever reads them must
        // use the same strings.
        Intent intent = new Intent(getContext(), StoreActivity.class);
        intent.putExtra("intent_store_id", store.store_id);
        intent.putExtra("intent_store_title", store.store_name);
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves into its own bundle, which is nested under the key that onCreateView
        // reads back.
        Bundle mapViewSaveState = new Bundle();
        binding.mapView.onSaveInstanceState(mapViewSaveState);
        outState.putBundle("google_map_state", mapViewSaveState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the client disconnects on pause and reconnects on resume, onConnected and
        // loadData run again after each resume. initialCameraPending stops a refetch once stores
        // have loaded.
        binding.mapView.onPause();
        if (apiClient != null)
            apiClient.disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        if (apiClient != null)
            apiClient.connect();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.mapView.onDestroy();
        // Disconnected in onPause; the next view's map builds a new client, so onResume must not
        // reconnect this one.
        apiClient = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the generated dispatcher. The dispatcher then calls
        // enableMyLocation, onLocationDenied or onLocationNeverAskAgain.
        NearbyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Stores are fetched only after the client connects, because loadData reads the client's
        // last location.
        loadData();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Reached only through the dispatcher once permission is granted, with map already set by
     * initMap. setMyLocationEnabled requires that permission.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void enableMyLocation() {
        map.setMyLocationEnabled(true);
        apiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // onConnected follows asynchronously. From then on, onPause and onResume disconnect and
        // reconnect this client.
        apiClient.connect();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onLocationDenied() {
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onLocationNeverAskAgain() {
        // After the user blocks the request for good, the app cannot ask again. The Snackbar's
        // action therefore opens the app's settings page, where the permission can be granted.
        Snackbar.make(binding.getRoot(), "需要位置權限才能使用", Snackbar.LENGTH_LONG)
                .setAction("設定頁面", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSettingsClicked(v);
                    }
                }).show();
    }

    private void onSettingsClicked(View v) {
        openAppSettings();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getContext().getPackageName(), null));
        // NEW_TASK starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getContext())
                .setMessage("必須允許點點使用位置權限，才能使用完整功能")
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        proceedLocation(request, dialog, which);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelRationale(dialog, which);
                    }
                })
                .show();
    }

    static void proceedLocation(PermissionRequest request, final DialogInterface dialog, final int which) {
        request.proceed();
    }

    static void cancelRationale(final DialogInterface dialog, final int which) {}

    @Override
    public void updateMapList(List<Store> list) {
        // Clearing the flag means later reconnects skip the camera move and the refetch. Each
        // store becomes a green marker, and the view model maps that marker's id to both the store
        // and the marker for later clicks.
        initialCameraPending = false;
        for (Store store : list) {
            LatLng latLng = new LatLng(store.store_latitude, store.store_longitude);
            MarkerOptions option = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin_green));
            Marker marker = map.addMarker(option);
            viewModel.addMarker(marker, store);
        }
    }

    @Override
    public void loadData() {
        // getLastLocation returns null when no location is known yet. In that case nothing happens
        // until the next connection.
        Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        if (location != null && initialCameraPending) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Zoom level 15 centers the camera close in on the user's position.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            viewModel.loadData(location.getLatitude(), location.getLongitude());
        }
    }
}
