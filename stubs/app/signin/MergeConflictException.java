// Stand-in for FirebaseUI's FirebaseUiUserCollisionException: the IdP account's email belongs to another provider.
package app.signin;

public final class MergeConflictException extends FlowException {
    public final String providerId;
    public final String email;
    public final transient authapi.LoginCredential credential;

    public MergeConflictException(String providerId, String email, authapi.LoginCredential credential) {
        this(13, "Recoverable error.", providerId, email, credential);
    }

    /** code 5: the anonymous-upgrade merge conflict over a pending credential */
    public MergeConflictException(int errorCode, String message, String providerId, String email, authapi.LoginCredential credential) {
        super(errorCode, message);
        this.providerId = providerId;
        this.email = email;
        this.credential = credential;
    }
}
