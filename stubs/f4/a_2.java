// Stand-in for Play Core's AppUpdateInfo.
package f4;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public boolean h;
    private final PendingIntent updateIntent;

    public a_2(int a, PendingIntent updateIntent) {
        this.a = a;
        this.updateIntent = updateIntent;
    }

    /** The update intent for the options' type, or null when no update is available. */
    public PendingIntent a(j_2 options) {
        return a == 2 ? updateIntent : null;
    }
}
