// Stand-in for FirebaseUI's AuthUI.IdpConfig: one sign-in provider.
package app.signin;

public class ProviderConfig {
    public final String providerId;

    public ProviderConfig(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProviderConfig && ((ProviderConfig) o).providerId.equals(providerId);
    }

    @Override
    public int hashCode() {
        return providerId.hashCode();
    }
}
