// Stand-in for Play Core's AppUpdateManager implementation.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManager {
    public final AppUpdateService updateService;
    public final Context context;

    public AppUpdateManager(AppUpdateService updateService, Context context) {
        this.updateService = updateService;
        this.context = context;
    }
}
