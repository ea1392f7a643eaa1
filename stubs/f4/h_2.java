// Stand-in for Play Core's AppUpdateService: connects only when the Play Store app is installed.
package f4;

import android.content.Context;
import android.content.pm.PackageManager;

public final class h_2 {
    public static final PlayCoreLogger e = new PlayCoreLogger("AppUpdateService");
    public final StoreConnection a;
    public final Context context;

    public h_2(Context context) {
        this.context = context;
        StoreConnection connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new StoreConnection();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.a = connection;
    }
}
