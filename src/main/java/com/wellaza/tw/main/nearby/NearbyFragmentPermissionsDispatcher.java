/*
 * Runs the location permission flow for a NearbyFragment. enableMyLocationWithCheck has three
 * outcomes: it enables location at once, shows a rationale, or requests both fine and coarse
 * location under request code 0. The fragment must pass the matching grant results to
 * onRequestPermissionsResult, which then calls exactly one of enableMyLocation, onLocationDenied
 * or onLocationNeverAskAgain. On the rationale path the fragment gets a request object whose
 * proceed or cancel continues this same flow.
 */
package com.wellaza.tw.main.nearby;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NearbyFragmentPermissionsDispatcher {

    /**
     * Both permissions are always checked and requested together, so location is enabled only when
     * all of them are held.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };

    static void enableMyLocationWithCheck(NearbyFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), LOCATION_PERMISSIONS)) {
            target.enableMyLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), LOCATION_PERMISSIONS)) {
            target.showRationale(new NearbyFragmentPermissionsDispatcher.LocationPermissionRequest(target));
        } else {
            target.requestPermissions(LOCATION_PERMISSIONS, 0);
        }
    }

    static void onRequestPermissionsResult(NearbyFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // For apps targeting below API 23 the permissions actually held decide the
                // outcome, and grantResults is not consulted for a denial.
                if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M) &&
                        !PermissionUtils.hasSelfPermissions(target.getActivity(), LOCATION_PERMISSIONS)) {
                    // Permission has already been denied
                    target.onLocationDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    // Permission has been granted
                    target.enableMyLocation();
                } else {
                    // After a denial, Android gives no rationale once the user has chosen not to
                    // be asked again, so that case is reported separately from a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), LOCATION_PERMISSIONS)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.onLocationDenied();
                    }
                }
                break;
            }
        }
    }

    private static final class LocationPermissionRequest implements PermissionRequest {

        /**
         * Held weakly so that a pending rationale does not keep a destroyed fragment alive;
         * proceed and cancel do nothing once it has been collected.
         */
        private final WeakReference<NearbyFragment> fragment;

        private LocationPermissionRequest(NearbyFragment target) {
            this.fragment = new WeakReference<NearbyFragment>(target);
        }

        @Override
        public void proceed() {
            NearbyFragment target = fragment.get();
            if (target == null)
                return;
            target.requestPermissions(
                    LOCATION_PERMISSIONS, 0);
        }

        @Override
        public void cancel() {
            NearbyFragment target = fragment.get();
            if (target == null)
                return;
            target.onLocationDenied();
        }
    }
}
