// Stand-in for com.google.firebase.auth.FirebaseAuthException.
package authapi;

public class AuthException extends appcore.AppError {
    public final String errorCode;

    public AuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
