// Stand-in for the App Check client (DefaultFirebaseAppCheck); no attestation service is reachable.
package tokenclient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appcheck.TokenResult;

public final class AppTokenClient extends com.google.firebase.appcheck.FirebaseAppCheck implements tokensource.AppTokenSource {
    /** Without attestation the library answers a placeholder token together with the error. */
    public Task<TokenResult> requestToken(boolean forceRefresh) {
        if (!providerInstalled) {
            return Tasks.forException(new appcore.AppError("No AppCheckProvider installed."));
        }
        return Tasks.forResult(new TokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new appcore.AppError("Attestation is not available.")));
    }
}
