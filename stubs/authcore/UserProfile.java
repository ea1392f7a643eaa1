// Stand-in for com.google.firebase.auth.UserInfo as the signed-in user's profile.
package authcore;

public final class UserProfile {
    public final String email;
    public final String displayName;

    public UserProfile(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }
}
