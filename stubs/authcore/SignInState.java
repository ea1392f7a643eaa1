// Stand-in for Firebase Auth's holder of a pending web sign-in.
package authcore;

public final class SignInState {
    public final PendingSignIn pendingSignIn = new PendingSignIn();
}
