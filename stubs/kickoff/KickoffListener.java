// Stand-in for SignInKickstarter's listeners: a pending IdP sign-in's result and the saved-credential query.
package kickoff;

import app.signin.ProviderResponse;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import authcore.AuthUser;
import model.AccountInfo;
import model.Outcome;

public final class KickoffListener implements OnSuccessListener, OnFailureListener, OnCompleteListener {
    private final KickoffHandler handler;

    public KickoffListener(KickoffHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        AuthUser user = ((authcore.SignInResultImpl) result).user;
        List<String> providers = ((auth.api.UserInfoResponse) user).providers;
        AccountInfo info = new AccountInfo(providers.get(providers.size() - 1), user.profile.email, null, user.profile.displayName, user.photoUri());
        handler.completeSignIn(new ProviderResponse.Builder(info).build(), (authapi.SignInResult) result);
    }

    @Override
    public void onFailure(Exception e) {
        handler.setResult(Outcome.failure(e));
    }

    @Override
    public void onComplete(Task task) {
        try {
            handler.handleCredential(((credentialrequest.QueryResponse) ((Task<?>) task).getResult(ApiException.class)).getCredential());
        } catch (ApiException e) {
            // Every ApiException goes straight to the form here, including RESOLUTION_REQUIRED,
            // for which SignInKickstarter would start the credential picker.
            handler.continueFlow();
        }
    }
}
