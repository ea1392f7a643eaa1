// Stand-in for Play Core's AppUpdateInfo.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    public final int updateAvailability;
    public boolean updateFlowStarted;
    private final PendingIntent updateIntent;

    public AppUpdateInfo(int updateAvailability, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.updateIntent = updateIntent;
    }

    /** The update intent for the options' type, or null when no update is available. */
    public PendingIntent getUpdateIntent(AppUpdateOptions options) {
        return updateAvailability == 2 ? updateIntent : null;
    }
}
