// Stand-in for Fast Android Networking's ANImageLoader.
package com.androidnetworking.internal;

public final class ANImageLoader {
    /** An eighth of the heap, in KiB. */
    public static int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    public static ANImageLoader instance;
}
