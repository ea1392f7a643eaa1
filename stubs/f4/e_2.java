// Stand-in for Play Core's AppUpdateManager implementation.
package f4;

import android.content.Context;

public final class e_2 {
    public final h_2 a;
    public final Context b;

    public e_2(h_2 a, Context b) {
        this.a = a;
        this.b = b;
    }
}
