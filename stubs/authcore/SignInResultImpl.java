// Stand-in for firebase-auth's AuthResult implementation.
package authcore;

public final class SignInResultImpl implements authapi.SignInResult {
    public final AuthUser user;

    public SignInResultImpl(AuthUser user) {
        this.user = user;
    }
}
