// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException.
package authapi;

public class AccountException extends AuthException {
    public AccountException(String errorCode, String message) {
        super(errorCode, message);
    }
}
