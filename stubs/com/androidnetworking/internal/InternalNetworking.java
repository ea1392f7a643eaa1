// Stand-in for Fast Android Networking's InternalNetworking: holds the shared HTTP client.
package com.androidnetworking.internal;

import okhttp3.OkHttpClient;

public final class InternalNetworking {
    public static OkHttpClient httpClient = new OkHttpClient();
}
