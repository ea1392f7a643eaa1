// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    public boolean providerInstalled;

    /** With the folded attestation provider factory. */
    public void installAppCheckProviderFactory() {
        providerInstalled = true;
    }
}
