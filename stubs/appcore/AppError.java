// Stand-in for com.google.firebase.FirebaseException.
package appcore;

public class AppError extends Exception {
    public AppError(String message) {
        // Unlike FirebaseException, an empty message is not rejected.
        super(message);
    }
}
