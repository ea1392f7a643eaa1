// Stand-in for FirebaseUI's FirebaseAuthUIAuthenticationResult.
package com.firebase.ui.auth.data.model;

/**
 * No equals or hashCode here, unlike FirebaseUI's class.
 */
public final class FirebaseAuthUIAuthenticationResult {
    public final app.signin.ProviderResponse idpResponse;
    public final Integer resultCode;

    public FirebaseAuthUIAuthenticationResult(app.signin.ProviderResponse idpResponse, Integer resultCode) {
        this.idpResponse = idpResponse;
        this.resultCode = resultCode;
    }
}
