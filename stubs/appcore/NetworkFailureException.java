// Stand-in for com.google.firebase.FirebaseNetworkException.
package appcore;

public class NetworkFailureException extends AppError {
    public NetworkFailureException(String message) {
        super(message);
    }
}
