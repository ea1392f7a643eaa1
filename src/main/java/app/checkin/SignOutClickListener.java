package app.checkin;

import android.content.DialogInterface;
import android.util.Log;

import com.sellaRen.delta.MainActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;

import n6.x_2;

public final class SignOutClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    // Signs the user out and finishes the activity once that is done.
    @Override
    public void onClick(DialogInterface dialog, int w) {
        Set providers = o1.e_2.c;
        o1.e_2 authUi = o1.e_2.a(k4.h_2.e());
        // Without Play services, an already-completed task stands in for the credential step so
        // whenAll still has both tasks.
        boolean playServicesAvailable = x_2.S(activity);
        if (!playServicesAvailable) {
            Log.w("AuthUI", "Google Play services not available during signOut");
        }
        Task disableAutoSignInTask;
        if (playServicesAvailable) {
            com.google.android.gms.common.api.l_2 credentialsClient = x_2.K(activity);
            disableAutoSignInTask = t5.i_2.n(h2.b_2.c.disableAutoSignIn(credentialsClient.asGoogleApiClient()));
        } else {
            disableAutoSignInTask = Tasks.forResult(null);
        }
        // The continuation's result is discarded. whenAll below waits on the original task.
        disableAutoSignInTask.continueWith(new o1.b_2(0));
        Task continuedTask = Tasks.whenAll(o1.e_2.b(activity), disableAutoSignInTask).continueWith(new j0.b_2(authUi, 1));
        // When both finish, successfully or not, the activity is finished.
        continuedTask.addOnCompleteListener(new SignInResultHandler(activity));
    }

    public SignOutClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
