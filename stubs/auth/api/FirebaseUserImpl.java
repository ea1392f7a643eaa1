// Stand-in for firebase-auth's user implementation: the part that holds the default user info.
package auth.api;

public abstract class FirebaseUserImpl extends com.google.firebase.auth.FirebaseUser {
    public OAuthCredential defaultInfo;
}
