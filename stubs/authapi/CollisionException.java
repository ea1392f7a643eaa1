// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException.
package authapi;

public class CollisionException extends AuthException {
    public final String email;
    public final LoginCredential updatedCredential;

    public CollisionException(String errorCode, String message, String email, LoginCredential updatedCredential) {
        super(errorCode, message);
        this.email = email;
        this.updatedCredential = updatedCredential;
    }
}
