// Stand-in for com.google.firebase.internal.api.FirebaseNoSignedInUserException.
package appcore;

public class NoSignedInUserException extends AppError {
    public NoSignedInUserException(String message) {
        super(message);
    }
}
