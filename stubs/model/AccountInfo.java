// Stand-in for FirebaseUI's User under its second name.
package model;

import android.net.Uri;

public final class AccountInfo extends identityuser.ProfileUser {
    public AccountInfo(String providerId, String email, String phoneNumber, String displayName, Uri photoUri) {
        super(providerId, email, phoneNumber, displayName, photoUri);
    }
}
