/*
 * Robolectric tests of the sign-in flow between MainActivity and KickoffActivity. A test clicks
 * MainActivity's sign-in button, builds a KickoffActivity from the intent that was started for
 * result, fills the email and name fields (found by view tag), presses sign in, and then hands the
 * kickoff's result code and intent back to MainActivity with back(). kickoffBranches builds
 * kickoff intents directly from FlowOptions to reach each startup branch. The tests observe the
 * outcome through toasts, the authID preference, FirebaseAuth's current user and the database
 * root.
 */
package com.sellaRen.delta;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.signin.ProviderConfig;
import auth.api.FirebaseUserImpl;
import authcore.PendingSignIn;
import model.ActivityLaunchException;
import model.FlowOptions;
import model.Outcome.State;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Runs every task pending on the main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Kickoff views are found by tag under the content view, not by resource id.
     */
    static View view(Activity activity, String tag) {
        return activity.findViewById(android.R.id.content).findViewWithTag(tag);
    }

    /**
     * When a saved bundle is given, setup(saved) simulates restoring the activity from saved state
     * instead of a first launch.
     */
    static KickoffActivity kick(Intent intent, Bundle saved) {
        ActivityController<KickoffActivity> controller = Robolectric.buildActivity(KickoffActivity.class, intent);
        KickoffActivity kickoff = (saved == null ? controller.setup() : controller.setup(saved)).get();
        idle();
        return kickoff;
    }

    /**
     * Builds the kickoff intent with an extra_flow_params extra holding FlowOptions with one
     * provider, the credentials flag and an optional email link.
     */
    static KickoffActivity kick(String provider, boolean creds, String link, Bundle saved) {
        return kick(new Intent(RuntimeEnvironment.getApplication(), KickoffActivity.class).putExtra("extra_flow_params",
                new FlowOptions(null, List.of(new ProviderConfig(provider)), 0, creds, link)), saved);
    }

    /**
     * Uses the intent MainActivity actually started for result, so the kickoff sees the same flow
     * options the app built.
     */
    static KickoffActivity form(MainActivity main, String email) {
        main.findViewById(R.id.signInBtn).performClick();
        KickoffActivity kickoff = kick(shadowOf(main).getNextStartedActivityForResult().intent, null);
        ((TextView) view(kickoff, "email")).setText(email);
        ((TextView) view(kickoff, "name")).setText("Ann");
        return kickoff;
    }

    /**
     * Hands the kickoff's result code and result intent to MainActivity as an activity result,
     * then runs the work it posts.
     */
    static void back(MainActivity main, KickoffActivity kickoff) {
        shadowOf(main).receiveResult(kickoff.getIntent(), shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        idle();
    }

    static SharedPreferences prefs(MainActivity main) {
        return main.getSharedPreferences(main.getString(R.string.sharedPrefFile), 0);
    }

    // Job 2: button -> kickoff form -> RESULT_OK -> welcome, authID, recreated on homeScreen with the user's names.
    @Test
    public void signIn() {
        // Starts from an empty database so only the names written below exist.
        root().setValue(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        KickoffActivity kickoff = form(main, "ann@x.com");
        view(kickoff, "signIn").performClick();
        idle();
        // A successful sign-in finishes the kickoff with RESULT_OK.
        assertTrue(kickoff.isFinishing());
        assertEquals(RESULT_OK, shadowOf(kickoff).getResultCode());
        // The uid read here keys both the names written below and the authID expected in the
        // preferences.
        String uid = ((FirebaseUserImpl) FirebaseAuth.getInstance().getCurrentUser()).defaultInfo.a;
        // Names are written before the result is delivered, so the recreated activity finds them.
        root().child(uid + "/empNames").setValue(List.of("Bo"));
        idle();
        back(main, kickoff);
        assertEquals("Welcome Ann", ShadowToast.getTextOfLatestToast());
        assertEquals(uid, prefs(main).getString("authID", null));
        // The result recreates MainActivity, so the controller is asked again for the new
        // instance.
        main = controller.get();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeScreen).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.authLayout).getVisibility());
        ViewGroup names = main.findViewById(R.id.namesLayout);
        // The user's name Bo appears as the last button.
        assertEquals("Bo", ((TextView) names.getChildAt(names.getChildCount() - 1)).getText().toString());
        root().setValue(null);
    }

    // Job 13: the kickoff branches of CallbackDispatcher kind 0.
    @Test
    public void kickoffBranches() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // A kickoff restored from a saved bundle produces no result and shows no form.
        KickoffActivity kickoff = kick("password", true, null, new Bundle());
        assertNull(kickoff.J.result);
        assertNull(view(kickoff, "email"));
        // With an email link, the result is an exception that carries a launch of
        // EmailLinkCatcherActivity with request code 106.
        ActivityLaunchException exception = (ActivityLaunchException) kick("password", true, "link", null).J.result.exception;
        assertEquals(106, exception.requestCode);
        assertEquals(EmailLinkCatcherActivity.class.getName(), exception.intent.getComponent().getClassName());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Gives the pending sign-in a task and moves its creation time back 3,600,001 ms, 1 ms
        // more than an hour.
        PendingSignIn pending = auth.signInState.pendingSignIn;
        pending.task = auth.signIn("a@b.c", "A");
        pending.createdAt -= 3_600_001;
        // With that one-hour-old pending sign-in, a google.com kickoff reports LOADING and still
        // shows the form.
        kickoff = kick("google.com", true, null, null);
        assertEquals(State.LOADING, kickoff.J.result.state);
        assertNotNull(view(kickoff, "email"));
        // Adding 3,000,000 ms leaves the pending sign-in 600,001 ms old; a password kickoff then
        // reports SUCCESS and finishes with RESULT_OK.
        pending.createdAt += 3_000_000;
        kickoff = kick("password", true, null, null);
        assertEquals(State.SUCCESS, kickoff.J.result.state);
        assertEquals(RESULT_OK, shadowOf(kickoff).getResultCode());
        // With no pending task, a kickoff without credentials and a phone kickoff each give no
        // result and show the form.
        pending.task = null;
        for (KickoffActivity other : new KickoffActivity[] {kick("password", false, null, null), kick("phone", true, null, null)}) {
            assertNull(other.J.result);
            assertNotNull(view(other, "email"));
        }
    }

    // Job 2: backing out changes nothing; an empty email gives "Error" and no sign-in.
    @Test
    public void errorAndBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        KickoffActivity kickoff = form(main, "ann@x.com");
        // Backing out of the form delivers a result that produces no toast.
        kickoff.onBackPressed();
        back(main, kickoff);
        assertNull(ShadowToast.getTextOfLatestToast());
        // An empty email makes the sign-in fail with an Error toast.
        kickoff = form(main, "");
        view(kickoff, "signIn").performClick();
        idle();
        back(main, kickoff);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // After the failure nothing is stored, nobody is signed in and the same activity stays on
        // the auth layout without being recreated.
        assertNull(prefs(main).getString("authID", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertSame(main, controller.get());
        assertEquals(View.VISIBLE, main.findViewById(R.id.authLayout).getVisibility());
    }

    /**
     * Root reference of the default database, used to wipe data and to write the user's names.
     */
    private static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }
}
