// Stand-in for Firebase Auth's callback that makes an updated user current.
package authsupport;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateCallback {
    public final FirebaseAuth auth;

    public AuthStateCallback(FirebaseAuth auth, int kind) {
        this.auth = auth;
    }

    public void onUpdated(authcore.AuthUser user) {
        auth.currentUser = user;
    }
}
