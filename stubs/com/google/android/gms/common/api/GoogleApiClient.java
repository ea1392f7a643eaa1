// Stand-in for Play services' GoogleApiClient: an inert handle (the local services need no connection).
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
