// Stand-in for FirebaseUI's GoogleApiUtils: Play services exist only when com.google.android.gms is installed.
package n6;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.api.l_2;

public final class x_2 {
    public static boolean S(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static l_2 K(Context context) {
        return new l_2();
    }
}
