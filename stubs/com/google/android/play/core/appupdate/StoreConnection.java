// Stand-in for Play Core's connection to the Play Store service; it answers the set update availability.
package com.google.android.play.core.appupdate;

import android.os.Handler;
import android.os.Looper;

public final class StoreConnection {
    /** What the store reports: 1 no update (the default), 2 update available, 3 in progress. */
    public static int updateAvailability = 1;

    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
