// Stand-in for the token-provider lambdas: 0/1 App Check success/failure, 2/3 Auth success/failure.
package tokenproviders;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import tokens.ScheduledTokenCallback;

public final class TokenResultListener implements OnSuccessListener, OnFailureListener {
    private final ScheduledTokenCallback callback;
    private final int kind;

    public TokenResultListener(ScheduledTokenCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.deliver(kind == 0 ? ((appcheck.TokenResult) result).token : ((com.google.firebase.auth.GetTokenResult) result).token);
    }

    @Override
    public void onFailure(Exception e) {
        // Only a no-signed-in-user failure yields a null token here; the real provider also
        // accepts API-not-available.
        if (kind == 3 && e instanceof appcore.NoSignedInUserException) {
            callback.deliver(null);
        } else {
            callback.deliverError(e.getMessage());
        }
    }
}
