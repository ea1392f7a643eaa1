// Stand-in for Play Core's AppUpdateManagerFactory.
package f4;

import android.content.Context;

public final class b_2 {
    /** create */
    public static e_2 e(Context context) {
        return new e_2(new h_2(context), context);
    }
}
