// Stand-in for Smart Lock's CredentialRequestResult: the status of a request and the one credential found.
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Status;

public final class CredentialRequestResult implements com.google.android.gms.common.api.Result {
    private final Status status;
    private final Credential credential;

    public CredentialRequestResult(Status status, Credential credential) {
        this.status = status;
        this.credential = credential;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Credential getCredential() {
        return credential;
    }
}
