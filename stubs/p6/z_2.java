// Stand-in for okhttp3.OkHttpClient (renamed): holds a real OkHttpClient.
package p6;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class z_2 {
    public final OkHttpClient client;
    final g_2 cache;

    public z_2() {
        client = new OkHttpClient();
        cache = null;
    }

    /** Builder.build() */
    public z_2(y_2 builder) {
        cache = builder.j;
        client = new OkHttpClient.Builder().cache(cache == null ? null : cache.cache)
                .connectTimeout(builder.x, TimeUnit.MILLISECONDS).readTimeout(builder.y, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.z, TimeUnit.MILLISECONDS).build();
    }
}
