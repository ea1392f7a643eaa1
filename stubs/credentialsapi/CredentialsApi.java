// Stand-in for Smart Lock's CredentialsApi: one in-process credential store (empty unless a run or test saves one).
package credentialsapi;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import credentialrequest.CredentialQuery;

public final class CredentialsApi {
    private final List<Credential> store = new ArrayList<>();
    private boolean autoSignIn = true;

    /** One match signs in at once; none needs a sign-in; several (or auto sign-in off) need the picker, which does not exist here. */
    public synchronized PendingResult request(GoogleApiClient client, CredentialQuery query) {
        List<Credential> found = new ArrayList<>();
        for (Credential c : store) {
            if (query.passwordLoginSupported && c.accountType == null || Arrays.asList(query.accountTypes).contains(c.accountType)) {
                found.add(c);
            }
        }
        Status status = found.size() == 1 && autoSignIn ? Status.RESULT_SUCCESS
                : new Status(found.isEmpty() ? CommonStatusCodes.SIGN_IN_REQUIRED : CommonStatusCodes.RESOLUTION_REQUIRED);
        return new PendingResult(new CredentialRequestResult(status, status.isSuccess() ? found.get(0) : null));
    }

    /** Saving follows an explicit sign-in, which turns auto sign-in back on. */
    public synchronized PendingResult save(GoogleApiClient client, Credential credential) {
        autoSignIn = true;
        remove(credential);
        store.add(credential);
        return new PendingResult(Status.RESULT_SUCCESS);
    }

    public synchronized PendingResult delete(GoogleApiClient client, Credential credential) {
        remove(credential);
        return new PendingResult(Status.RESULT_SUCCESS);
    }

    public synchronized PendingResult disableAutoSignIn(GoogleApiClient client) {
        autoSignIn = false;
        return new PendingResult(Status.RESULT_SUCCESS);
    }

    private void remove(Credential credential) {
        for (int i = store.size() - 1; i >= 0; i--) {
            if (store.get(i).id.equals(credential.id)) {
                store.remove(i);
            }
        }
    }
}
