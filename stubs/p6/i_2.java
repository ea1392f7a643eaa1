// Stand-in for okhttp3.CacheControl (renamed): builds the real one.
package p6;

import okhttp3.CacheControl;

public final class i_2 {
    public final CacheControl control;

    public i_2(h_2 builder) {
        CacheControl.Builder control = new CacheControl.Builder();
        if (builder.a) {
            control.noCache();
        }
        if (builder.b) {
            control.noStore();
        }
        this.control = control.build();
    }
}
