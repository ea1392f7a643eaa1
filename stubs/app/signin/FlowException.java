// Stand-in for FirebaseUI's FirebaseUiException: an error code of ErrorCodes with its message.
package app.signin;

public class FlowException extends Exception {
    private static final String[] MESSAGES = {"Unknown error", "No internet connection", "Play Services update cancelled", "Developer error",
            "Provider error", "User account merge conflict", "You are attempting to sign in a different email than previously provided",
            "You are attempting to sign in with an invalid email link", "You must open the email link on the same device.",
            "Please enter your email to continue signing in", "You must determine if you want to continue linking or complete the sign in",
            "The session associated with this sign-in request has either expired or was cleared.",
            "The user account has been disabled by an administrator.", "Generic IDP recoverable error."};
    public final int errorCode;

    public FlowException(int errorCode) {
        // A code outside 0 to 13 throws ArrayIndexOutOfBoundsException here, where FirebaseUI's
        // message lookup throws IllegalArgumentException.
        this(errorCode, MESSAGES[errorCode]);
    }

    public FlowException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
