// Stand-in for Play services' GoogleApi: a client handle; the local services need no connection.
package com.google.android.gms.common.api;

public class GoogleApi {
    private final GoogleApiClient client = new GoogleApiClient();

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }
}
