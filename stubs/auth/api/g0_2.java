// Stand-in for firebase-auth's user implementation: the part that holds the default user info.
package auth.api;

public abstract class g0_2 extends s4.n_2 {
    public OAuthCredential b;
}
