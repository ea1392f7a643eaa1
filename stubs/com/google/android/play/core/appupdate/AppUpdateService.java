// Stand-in for Play Core's AppUpdateService: connects only when the Play Store app is installed.
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUpdateService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    public final StoreConnection connection;
    public final Context context;

    public AppUpdateService(Context context) {
        this.context = context;
        StoreConnection connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new StoreConnection();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.connection = connection;
    }
}
