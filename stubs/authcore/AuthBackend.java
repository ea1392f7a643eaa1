// Stand-in for the Firebase Auth server client: profile updates on the local account table.
package authcore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import auth.api.OAuthCredential;
import authsupport.AuthStateCallback;
import authsupport.ProfileChangeRequest;

public final class AuthBackend {
    private final FirebaseAuth auth;

    public AuthBackend(FirebaseAuth auth) {
        this.auth = auth;
    }

    /** updateProfile: each field is set, kept, or cleared by its remove flag. */
    public Task<Void> zzP(appcore.AppRegistry app, AuthUser user, ProfileChangeRequest request, AuthStateCallback callback) {
        if (!auth.isKnown(user)) {
            return Tasks.forException(new authapi.AccountException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."));
        }
        OAuthCredential info = user.defaultInfo;
        String name = request.removeDisplayName ? null : request.displayName != null ? request.displayName : info.c;
        String photo = request.removePhotoUri ? null : request.photoUri != null ? request.photoUri : info.d;
        user.setInfo(new OAuthCredential(info.a, info.b, info.e, photo, name, info.f, info.g, info.h));
        callback.onUpdated(user);
        return Tasks.forResult(null);
    }
}
