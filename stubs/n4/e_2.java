// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck.
package n4;

public class e_2 {
    public boolean providerInstalled;

    /** installAppCheckProviderFactory(the folded attestation provider). */
    public void d() {
        providerInstalled = true;
    }
}
