// Stand-in for Fast Android Networking's ANImageLoader.
package j1;

public final class a_2 {
    /** cacheSize: an eighth of the heap, in KiB. */
    public static int a = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
    /** The shared instance. */
    public static a_2 b;
}
