// Stand-in for FirebaseUI's SignInViewModelBase: hands a finished sign-in or a merge conflict to the observers.
package viewmodels;

import android.app.Application;

import com.google.firebase.auth.FirebaseAuth;

import app.signin.MergeConflictException;
import app.signin.ProviderResponse;
import model.Outcome;

public abstract class CredentialViewModel extends ResultViewModel {
    public final FirebaseAuth auth;

    protected CredentialViewModel(Application application, Object arguments, FirebaseAuth auth) {
        super(application, arguments);
        this.auth = auth;
    }

    /** handleSuccess */
    public void completeSignIn(ProviderResponse response, authapi.SignInResult result) {
        // The auth result is dropped; FirebaseUI attaches it to the response.
        setResult(Outcome.success(response));
    }

    /** handleMergeFailure: ANONYMOUS_UPGRADE_MERGE_CONFLICT */
    public void onCredential(authapi.LoginCredential credential) {
        setResult(Outcome.failure(new MergeConflictException(5, "User account merge conflict", credential.provider, credential.email, credential)));
    }
}
