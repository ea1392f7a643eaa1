// Stand-in for FirebaseUI's User (com.firebase.ui.auth.data.model.User).
package identityuser;

import android.net.Uri;

/**
 * Not Parcelable here, unlike FirebaseUI's User.
 */
public class ProfileUser {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String displayName;
    public final Uri photoUri;

    public ProfileUser(String providerId, String email, String phoneNumber, String displayName, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUri = photoUri;
    }
}
