// Stand-in for FirebaseUI's GoogleApiUtils: Play services exist only when com.google.android.gms is installed.
package com.firebase.ui.auth.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.auth.api.credentials.CredentialsClient;

public final class GoogleApiUtils {
    public static boolean isPlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static CredentialsClient getCredentialsClient(Context context) {
        // Ignores the context and returns a new inert client on each call.
        return new CredentialsClient();
    }
}
