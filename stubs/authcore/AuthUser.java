// Stand-in for firebase-auth's FirebaseUser implementation.
package authcore;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import auth.api.OAuthCredential;

public abstract class AuthUser extends auth.api.FirebaseUserImpl {
    public final String appName;
    public UserProfile profile;

    protected AuthUser(OAuthCredential info, String appName) {
        this.appName = appName;
        setInfo(info);
    }

    public final void setInfo(OAuthCredential info) {
        this.defaultInfo = info;
        this.profile = info == null ? null : new UserProfile(info.e, info.c);
    }

    public Uri photoUri() {
        return defaultInfo.d == null ? null : Uri.parse(defaultInfo.d);
    }

    public Uri getPhotoUri() {
        return photoUri();
    }

    /**
     * Firebase's linkWithCredential rejects a null credential up front; this stub passes it on to
     * link unchecked.
     */
    public Task<authapi.SignInResult> linkWithCredential(authapi.LoginCredential credential) {
        return FirebaseAuth.getInstance(appcore.AppRegistry.getInstance(appName)).link(this, credential);
    }
}
