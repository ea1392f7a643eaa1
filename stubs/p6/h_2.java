// Stand-in for okhttp3.CacheControl.Builder (renamed).
package p6;

public final class h_2 {
    /** noCache, noStore */
    public boolean a, b;
}
