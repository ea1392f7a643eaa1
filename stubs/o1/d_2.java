// Stand-in for FirebaseUI's AuthUI.IdpConfig under its R8 name.
package o1;

public final class d_2 extends app.signin.ProviderConfig {
    public final String a;

    public d_2(String providerId) {
        super(providerId);
        this.a = providerId;
    }
}
