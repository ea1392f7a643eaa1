// Stand-in for FirebaseUI's FirebaseAuthUIAuthenticationResult.
package p1;

public final class b_2 {
    public final app.signin.ProviderResponse a;
    public final Integer b;

    public b_2(app.signin.ProviderResponse a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
