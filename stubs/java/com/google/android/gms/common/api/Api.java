package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Api (not served): the token GoogleApiClient.Builder.addApi
 * takes (LocationServices.API).
 */
public final class Api {
}
