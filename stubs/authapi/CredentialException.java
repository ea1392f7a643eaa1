// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException.
package authapi;

public class CredentialException extends AuthException {
    public CredentialException(String errorCode, String message) {
        super(errorCode, message);
    }
}
