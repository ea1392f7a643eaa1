// Stand-in for FirebaseUI's EmailLinkPersistenceManager: the email-link state in its own SharedPreferences file.
package util;

import android.content.Context;

public final class EmailLinkPersistence {
    public static void clear(Context context) {
        context.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
