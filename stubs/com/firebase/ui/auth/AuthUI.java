// Stand-in for FirebaseUI's AuthUI: one instance per app, over that app's FirebaseAuth.
package com.firebase.ui.auth;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public final class AuthUI {
    private static final Map<FirebaseApp, AuthUI> INSTANCES = new HashMap<>();
    public final FirebaseApp app;
    public final FirebaseAuth auth;

    private AuthUI(FirebaseApp app) {
        this.app = app;
        this.auth = FirebaseAuth.getInstance(app);
    }

    public static AuthUI getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            AuthUI authUi = INSTANCES.get(app);
            if (authUi == null) {
                authUi = new AuthUI(app);
                INSTANCES.put(app, authUi);
            }
            return authUi;
        }
    }

    /** Signs out of the identity providers' own SDKs; the email provider has none. */
    public static Task<Void> signOutIdps(Context context) {
        // Ignores the context and completes at once, whereas FirebaseUI also signs out of Google
        // Sign-In and other configured provider SDKs.
        return Tasks.forResult(null);
    }

    public static final class IdpConfig extends app.signin.ProviderConfig {
        public IdpConfig(String providerId) {
            super(providerId);
        }

        public static final class EmailBuilder {
            public IdpConfig build() {
                return new IdpConfig("password");
            }
        }
    }
}
