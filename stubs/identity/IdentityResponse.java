// Stand-in for FirebaseUI's IdpResponse: the signed-in user, or the error of a failed sign-in.
package identity;

public class IdentityResponse {
    public final identityuser.ProfileUser user;
    public final Exception error;

    public IdentityResponse(identityuser.ProfileUser user, Exception error) {
        this.user = user;
        this.error = error;
    }
}
