// Stand-in for FirebaseUI's ProviderUtils and GoogleApiUtils.
package authutil;

import android.content.Context;

import java.util.List;

import app.signin.ProviderConfig;

public final class ProviderUtils {
    public static ProviderConfig findProvider(String providerId, List providers) {
        for (Object provider : providers) {
            if (((ProviderConfig) provider).providerId.equals(providerId)) {
                return (ProviderConfig) provider;
            }
        }
        return null;
    }

    /** providerIdToAccountType: only Google accounts have one among this app's providers. */
    public static String accountTypeFor(String providerId) {
        // Other ids give null here, while FirebaseUI also maps ids like facebook.com to account
        // types.
        return "google.com".equals(providerId) ? "https://accounts.google.com" : null;
    }

    public static com.google.android.gms.common.api.GoogleApi credentialsClient(Context context) {
        return com.firebase.ui.auth.util.GoogleApiUtils.getCredentialsClient(context);
    }
}
