// Stand-in for okhttp3.OkHttpClient.Builder (renamed).
package p6;

public final class y_2 {
    /** cache */
    public g_2 j;
    /** internalCache */
    public Object k;
    /** connect, read and write timeouts in ms */
    public int x, y, z;

    /** client.newBuilder() */
    public y_2(z_2 client) {
        j = client.cache;
        x = client.client.connectTimeoutMillis();
        y = client.client.readTimeoutMillis();
        z = client.client.writeTimeoutMillis();
    }
}
