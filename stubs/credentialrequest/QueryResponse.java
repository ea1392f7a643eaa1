// Stand-in for Smart Lock's CredentialRequestResponse: the response over a CredentialRequestResult.
package credentialrequest;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;

public final class QueryResponse extends responses.ResultResponse {
    public Credential getCredential() {
        return ((CredentialRequestResult) result).getCredential();
    }
}
