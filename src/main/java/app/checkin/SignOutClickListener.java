/*
 * Builds a sign-out chain when the dialog button is pressed. FirebaseUI's provider sign-outs run
 * side by side with turning off credential auto sign-in. SignOutContinuation then runs, and
 * SignInResultHandler.onComplete closes the activity.
 */
package app.checkin;

import android.content.DialogInterface;
import android.util.Log;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.DisableAutoSignInContinuation;
import com.firebase.ui.auth.SignOutContinuation;
import com.firebase.ui.auth.util.GoogleApiUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.firebase.FirebaseApp;
import com.sellaRen.delta.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignOutClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    // Signs the user out and finishes the activity once that is done.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AuthUI authUi = AuthUI.getInstance(FirebaseApp.getInstance());
        // Without Play services, a warning is logged and the credentials step becomes a task that
        // is already complete, so the chain still runs.
        boolean playServicesAvailable = GoogleApiUtils.isPlayServicesAvailable(activity);
        if (!playServicesAvailable) {
            Log.w("AuthUI", "Google Play services not available during signOut");
        }
        Task disableAutoSignInTask;
        if (playServicesAvailable) {
            CredentialsClient credentialsClient = GoogleApiUtils.getCredentialsClient(activity);
            disableAutoSignInTask = PendingResultUtil.toVoidTask(Auth.CredentialsApi.disableAutoSignIn(credentialsClient.asGoogleApiClient()));
        } else {
            disableAutoSignInTask = Tasks.forResult(null);
        }
        // The task this returns is dropped; whenAll below waits on the original task, not on this
        // continuation.
        disableAutoSignInTask.continueWith(new DisableAutoSignInContinuation(0));
        // whenAll completes only when both the provider sign-outs and the auto-sign-in task are
        // done. SignOutContinuation then runs with authUi.
        Task continuedTask = Tasks.whenAll(AuthUI.signOutIdps(activity), disableAutoSignInTask).continueWith(new SignOutContinuation(authUi, 1));
        continuedTask.addOnCompleteListener(new SignInResultHandler(activity));
    }

    public SignOutClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
