/*
 * Acts on two results: the outcome of the FirebaseUI sign-in activity, and the completion of the
 * sign-out chain built by SignOutClickListener. After a sign-in succeeds, it greets the user,
 * stores a field of the user under "authID" in the shared preference file, and recreates the
 * activity. When sign-out completes, it finishes the activity.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellaRen.delta.MainActivity;
import com.sellaRen.delta.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

import auth.api.FirebaseUserImpl;

public final class SignInResultHandler implements ActivityResultCallback, OnCompleteListener {
    public final MainActivity activity;

    @Override
    public void onActivityResult(Object result) {
        FirebaseAuthUIAuthenticationResult res = (FirebaseAuthUIAuthenticationResult) result;
        // Only a resultCode of RESULT_OK counts as success. A non-null idpResponse shows an error,
        // and any other result does nothing.
        if (res.resultCode != null && res.resultCode == Activity.RESULT_OK) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                // If getCurrentUser returns null, the greeting reads "Welcome null". A non-null
                // user must be a FirebaseUserImpl, or the cast throws.
                Toast.makeText(activity, "Welcome " + (user != null ? ((FirebaseUserImpl) user).defaultInfo.c : null), Toast.LENGTH_SHORT).show();

                SharedPreferences pref = activity.getApplicationContext()
                        .getSharedPreferences(activity.getString(R.string.sharedPrefFile), Context.MODE_PRIVATE);
                // Putting null removes the key, so a later getString("authID", "null") in
                // ClickHandler gives the literal "null".
                pref.edit().putString("authID", user != null ? ((FirebaseUserImpl) user).defaultInfo.a : null).apply();
                LinearLayout authLayout = activity.findViewById(R.id.authLayout);
                ConstraintLayout homeLayout = activity.findViewById(R.id.homeScreen);
                // recreate() destroys and rebuilds the activity, so its startup code runs again
                // with the user signed in.
                activity.recreate();
        } else if (res.idpResponse != null) {
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(Task it) {
        // OnCompleteListener fires on success and on failure alike, so the activity finishes even
        // if sign-out failed.
        Activity activity = this.activity;
        activity.finish();
    }

    public SignInResultHandler(MainActivity activity) {
        this.activity = activity;
    }
}
