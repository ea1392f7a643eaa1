// Stand-in for com.google.firebase.auth.AuthResult.
package authapi;

public interface SignInResult {
}
