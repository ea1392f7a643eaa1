package com.sellaRen.delta;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.signin.ProviderConfig;
import authcore.PendingSignIn;
import model.ActivityLaunchException;
import model.FlowOptions;
import model.Outcome.State;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View v(android.app.Activity a, String tag) {
        return a.findViewById(android.R.id.content).findViewWithTag(tag);
    }

    static KickoffActivity kick(Intent i, Bundle saved) {
        ActivityController<KickoffActivity> c = Robolectric.buildActivity(KickoffActivity.class, i);
        KickoffActivity k = (saved == null ? c.setup() : c.setup(saved)).get();
        idle();
        return k;
    }

    static KickoffActivity kick(String provider, boolean creds, String link, Bundle saved) {
        return kick(new Intent(RuntimeEnvironment.getApplication(), KickoffActivity.class).putExtra("extra_flow_params",
                new FlowOptions(null, List.of(new ProviderConfig(provider)), 0, creds, link)), saved);
    }

    static KickoffActivity form(MainActivity m, String email) {
        m.findViewById(R.id.signInBtn).performClick();
        KickoffActivity k = kick(shadowOf(m).getNextStartedActivityForResult().intent, null);
        ((TextView) v(k, "email")).setText(email);
        ((TextView) v(k, "name")).setText("Ann");
        return k;
    }

    static void back(MainActivity m, KickoffActivity k) {
        shadowOf(m).receiveResult(k.getIntent(), shadowOf(k).getResultCode(), shadowOf(k).getResultIntent());
        idle();
    }

    static SharedPreferences prefs(MainActivity m) {
        return m.getSharedPreferences(m.getString(R.string.sharedPrefFile), 0);
    }

    // Job 2: button -> kickoff form -> RESULT_OK -> welcome, authID, recreated on homeScreen with the user's names.
    @Test
    public void signIn() {
        r3.a_2.q().e(null);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        KickoffActivity k = form(m, "ann@x.com");
        v(k, "signIn").performClick();
        idle();
        assertTrue(k.isFinishing());
        assertEquals(RESULT_OK, shadowOf(k).getResultCode());
        String uid = ((auth.api.g0_2) FirebaseAuth.getInstance().getCurrentUser()).b.a;
        r3.a_2.q().a(uid + "/empNames").e(List.of("Bo"));
        idle();
        back(m, k);
        assertEquals("Welcome Ann", ShadowToast.getTextOfLatestToast());
        assertEquals(uid, prefs(m).getString("authID", null));
        m = c.get();
        idle();
        assertEquals(View.VISIBLE, m.findViewById(R.id.homeScreen).getVisibility());
        assertEquals(View.GONE, m.findViewById(R.id.authLayout).getVisibility());
        ViewGroup names = m.findViewById(R.id.namesLayout);
        assertEquals("Bo", ((TextView) names.getChildAt(names.getChildCount() - 1)).getText().toString());
        r3.a_2.q().e(null);
    }

    // Job 13: the kickoff branches of CallbackDispatcher kind 0.
    @Test
    public void kickoffBranches() {
        k4.h_2.i(RuntimeEnvironment.getApplication());
        KickoffActivity k = kick("password", true, null, new Bundle());
        assertNull(k.J.result);
        assertNull(v(k, "email"));
        ActivityLaunchException e = (ActivityLaunchException) kick("password", true, "link", null).J.result.exception;
        assertEquals(106, e.requestCode);
        assertEquals(EmailLinkCatcherActivity.class.getName(), e.intent.getComponent().getClassName());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        PendingSignIn p = auth.signInState.pendingSignIn;
        p.task = auth.signIn("a@b.c", "A");
        p.createdAt -= 3_600_001;
        k = kick("google.com", true, null, null);
        assertEquals(State.LOADING, k.J.result.state);
        assertNotNull(v(k, "email"));
        p.createdAt += 3_000_000;
        k = kick("password", true, null, null);
        assertEquals(State.SUCCESS, k.J.result.state);
        assertEquals(RESULT_OK, shadowOf(k).getResultCode());
        p.task = null;
        for (KickoffActivity n : new KickoffActivity[] {kick("password", false, null, null), kick("phone", true, null, null)}) {
            assertNull(n.J.result);
            assertNotNull(v(n, "email"));
        }
    }

    // Back out of the form changes nothing; an empty email gives "Error" and no sign-in.
    @Test
    public void errorAndBack() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        KickoffActivity k = form(m, "ann@x.com");
        k.onBackPressed();
        back(m, k);
        assertNull(ShadowToast.getTextOfLatestToast());
        k = form(m, "");
        v(k, "signIn").performClick();
        idle();
        back(m, k);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(prefs(m).getString("authID", null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertSame(m, c.get());
        assertEquals(View.VISIBLE, m.findViewById(R.id.authLayout).getVisibility());
    }
}
