package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' ConnectionResult (not served). The stand-in GoogleApiClient
 * never fails, so none is ever made; it is a parameter type only.
 */
public final class ConnectionResult {
}
