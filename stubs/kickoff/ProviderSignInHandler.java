// Stand-in for FirebaseUI's GenericIdpSignInHandler; no browser or OAuth IdP exists here, so the web sign-in is cancelled.
package kickoff;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import app.signin.CallbackDispatcher;
import model.Outcome;

public final class ProviderSignInHandler extends viewmodels.ResultViewModel {
    public ProviderSignInHandler(Application application, Object arguments) {
        super(application, arguments);
    }

    /**
     * Ignores auth and activity, which the real handler uses to start the web sign-in.
     */
    public void startSignIn(FirebaseAuth auth, Activity activity, String providerId) {
        setResult(Outcome.loading());
        Bundle provider = new Bundle();
        provider.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId);
        Tasks.forException(new authapi.AuthException("ERROR_WEB_CONTEXT_CANCELED", "The web operation was canceled by the user."))
                .addOnFailureListener(new CallbackDispatcher(1, this, new versions.VersionCallbacks(provider)));
    }
}
