// Stand-in for Firebase Auth: signs in against a local account table instead of the Auth server.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import appcore.AppRegistry;
import auth.api.OAuthCredential;
import auth.api.UserInfoResponse;
import authapi.SignInResult;
import authcore.AuthUser;
import authcore.SignInResultImpl;

public abstract class FirebaseAuth implements authcore.AccessTokenSource {
    private static final Map<AppRegistry, FirebaseAuth> INSTANCES = new HashMap<>();
    public final AppRegistry a;
    public final authcore.AuthBackend e = new authcore.AuthBackend(this);
    public FirebaseUser currentUser;
    public final authcore.SignInState signInState = new authcore.SignInState();
    private final Map<String, AuthUser> accounts = new HashMap<>();
    private String token;

    protected FirebaseAuth(AppRegistry app, results.ListenerResult tokenProvider, results.ListenerResult authProvider, Executor discardableExecutor,
            Executor auxiliaryExecutor, ScheduledExecutorService scheduledExecutor, Executor taskExecutor) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(AppRegistry.getInstance("[DEFAULT]"));
    }

    public static FirebaseAuth getInstance(AppRegistry app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app);
            if (auth == null) {
                auth = new auth.api.CustomFirebaseAuth((core.AppContext) app, null, null, null, null, null, null);
                INSTANCES.put(app, auth);
            }
            return auth;
        }
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in with an email, creating the account on first use; its uid is derived from the email. */
    public Task<SignInResult> signIn(String email, String displayName) {
        // No password is taken or checked, and an unknown email gets a new account here, unlike
        // Firebase's signInWithEmailAndPassword, which checks the password on the Auth server and
        // fails for an unknown email.
        String key = email.trim().toLowerCase(Locale.ROOT);
        AuthUser user = accounts.get(key);
        if (user == null) {
            String uid = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
            String name = displayName == null || displayName.isEmpty() ? email.substring(0, Math.max(0, email.indexOf('@'))) : displayName;
            OAuthCredential info = new OAuthCredential(uid, "firebase", email, null, name, null, false, null);
            user = new UserInfoResponse(null, info, ((FirebaseApp) a).name, "defaultFirebaseUser", new ArrayList<>(Collections.singletonList(info)),
                    new ArrayList<>(Collections.singletonList("password")), "2", false, null, false, null, null);
            accounts.put(key, user);
        }
        currentUser = user;
        token = null;
        return Tasks.forResult(new SignInResultImpl(user));
    }

    /** Adds the credential's provider to the user, unless its email belongs to another account. */
    public Task<SignInResult> link(AuthUser user, authapi.LoginCredential credential) {
        AuthUser owner = credential.email == null ? null : accounts.get(credential.email.toLowerCase(Locale.ROOT));
        if (owner != null && owner != user) {
            return Tasks.forException(new authapi.CollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                    "This credential is already associated with a different user account.", credential.email, credential));
        }
        ((UserInfoResponse) user).providers.add(credential.provider);
        return Tasks.forResult(new SignInResultImpl(user));
    }

    public boolean isKnown(AuthUser user) {
        return accounts.containsValue(user);
    }

    public void signOut() {
        currentUser = null;
        token = null;
    }

    @Override
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        if (currentUser == null) {
            return Tasks.forException(new appcore.NoSignedInUserException("Please sign in before trying to get a token."));
        }
        if (forceRefresh || token == null) {
            // In this stub the token is a random UUID, not the signed ID token that Firebase
            // returns; it is kept until sign-in, sign-out or a forced refresh.
            token = UUID.randomUUID().toString();
        }
        return Tasks.forResult(new GetTokenResult(token));
    }
}
