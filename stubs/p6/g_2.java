// Stand-in for okhttp3.Cache (renamed): wraps a real disk cache.
package p6;

import java.io.File;

import okhttp3.Cache;

public final class g_2 {
    final Cache cache;

    public g_2(File directory, long maxSize) {
        cache = new Cache(directory, maxSize);
    }
}
