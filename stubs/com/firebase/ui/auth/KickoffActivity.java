// Stand-in for FirebaseUI's KickoffActivity: runs the kickoff flow and hands back an IdpResponse.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import app.signin.CallbackDispatcher;
import app.signin.ProviderResponse;
import kickoff.KickoffHandler;
import model.ActivityLaunchException;
import model.FlowOptions;
import model.Outcome;

public class KickoffActivity extends Activity {
    public static int K;
    public KickoffHandler J;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlowOptions options = getIntent().getParcelableExtra("extra_flow_params");
        J = new KickoffHandler(this, options,
                options.appName == null ? FirebaseAuth.getInstance() : FirebaseAuth.getInstance(appcore.AppRegistry.getInstance(options.appName)));
        J.observe(this::onOutcome);
        // The Play services availability check: nothing to make available here.
        Tasks.forResult(null).addOnSuccessListener(new CallbackDispatcher(0, this, savedInstanceState));
    }

    private void onOutcome(Outcome outcome) {
        if (outcome.exception instanceof ActivityLaunchException) {
            ActivityLaunchException launch = (ActivityLaunchException) outcome.exception;
            startActivityForResult(launch.intent, launch.requestCode);
        } else if (outcome.state == Outcome.State.SUCCESS) {
            finish(RESULT_OK, new Intent().putExtra("extra_idp_response", (ProviderResponse) outcome.value));
        } else if (outcome.state == Outcome.State.FAILURE) {
            finish(RESULT_CANCELED, new Intent().putExtra("extra_idp_response", new ProviderResponse(null, outcome.exception)));
        }
    }

    private void finish(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    /** The flow a launch started hands its result back as this activity's result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike FirebaseUI, whose handler sees each result first, this stub finishes at once with
        // whatever result arrives, for any request code.
        finish(resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish(RESULT_CANCELED, null);
    }
}
