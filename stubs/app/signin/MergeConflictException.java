// Stand-in for FirebaseUI's FirebaseUiUserCollisionException: the IdP account's email belongs to another provider.
package app.signin;

public final class MergeConflictException extends FlowException {
    public final String providerId;
    public final String email;
    public final transient authapi.LoginCredential credential;

    public MergeConflictException(String providerId, String email, authapi.LoginCredential credential) {
        super(13, "Recoverable error.");
        this.providerId = providerId;
        this.email = email;
        this.credential = credential;
    }
}
