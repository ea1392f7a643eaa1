/*
 * Robolectric tests that start MainActivity and check its startup screen, employee-name list,
 * branding dialog, logout dialog and offline bar. Each test gets a fresh activity from start(),
 * which drains the main looper so database callbacks and posted dialogs have run before anything
 * is asserted. The tests share state with the activity through three stores: the app's preferences
 * file (authID, branding), the Firebase realtime database root (wiped before every test) and the
 * FirebaseAuth instance. Dialogs are reached through Robolectric's latest-AlertDialog shadow, so
 * each button click must come after the dialog under test has been shown.
 */
package com.sellaRen.delta;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.internal.InternalNetworking;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Result;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import credentialrequest.CredentialQuery;
import credentialsapi.AuthApis;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application, used for the preferences file, the cache directory and system
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Wiping the whole tree before each test keeps names written by one test (under ent1 or null)
     * from showing up in another, since setValue(null) deletes every child.
     */
    @Before
    public void clearDatabase() {
        root().setValue(null);
    }

    /**
     * setup() runs create, start and resume; the idle that follows runs work the activity posted,
     * so views already show loaded data. Tests call this again to simulate a restart, and each
     * call returns a new activity instance.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Registers a fake package with the shadow package manager so that lookups for an installed
     * app (Play services, Play Store) find it; both package-name fields are filled.
     */
    static void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Opens the same preferences file the app uses, named by the sharedPrefFile resource, in mode
     * 0 (private).
     */
    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getString(R.string.sharedPrefFile), 0);
    }

    /**
     * Returns the most recent AlertDialog shown anywhere in the process, not just by one activity.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static FirebaseAuth auth() {
        return FirebaseAuth.getInstance(FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()));
    }

    // Job 1: authLayout or homeScreen by sign-in state; the shared HTTP client, Firebase set up.
    @Test
    public void startShowsTheScreenOfTheSignInStateWithTheSharedClient() {
        // With nobody signed in, the auth layout is shown and the home screen is hidden.
        MainActivity activity = start();
        assertEquals(VISIBLE, activity.findViewById(R.id.authLayout).getVisibility());
        assertEquals(GONE, activity.findViewById(R.id.homeScreen).getVisibility());
        OkHttpClient client = InternalNetworking.httpClient;
        // The shared client caches in cache_an under the app cache directory with a 10485760-byte
        // limit (10 × 1024 × 1024, 10 MiB) and uses 60-second connect, read and write timeouts.
        assertEquals(new File(app.getCacheDir(), "cache_an"), client.cache().directory());
        assertEquals(10485760, client.cache().maxSize());
        assertEquals(60000, client.connectTimeoutMillis());
        assertEquals(60000, client.readTimeoutMillis());
        assertEquals(60000, client.writeTimeoutMillis());
        assertTrue(FirebaseApp.getInstance().get(FirebaseAppCheck.class).providerInstalled);
        // After a sign-in, a new start shows the home screen, so the choice is made again on every
        // launch.
        auth().signIn("ann@x.com", "Ann");
        activity = start();
        assertEquals(GONE, activity.findViewById(R.id.authLayout).getVisibility());
        assertEquals(VISIBLE, activity.findViewById(R.id.homeScreen).getVisibility());
    }

    // Jobs 3 and 4: names become sorted buttons, a tap opens LoggingActivity; none shows noNames.
    @Test
    public void employeeNamesBecomeButtonsThatOpenTheEmployee() {
        // The stored authID picks the database node the activity reads names from, here ent1.
        prefs().edit().putString("authID", "ent1").commit();
        // The expected order Al, Bo, Cy matches both the names and the numeric key order 1, 2, 10;
        // comparing the keys as strings (1, 10, 2) would give Al, Cy, Bo instead.
        root().child("ent1/empNames").setValue(Map.of("10", "Cy", "2", "Bo", "1", "Al"));
        MainActivity activity = start();
        LinearLayout names = activity.findViewById(R.id.namesLayout);
        assertEquals(3, names.getChildCount());
        for (int index = 0; index < 3; index++) {
            assertEquals(new String[] {"Al", "Bo", "Cy"}[index], ((TextView) names.getChildAt(index)).getText().toString());
        }
        // Once the names have loaded, the shimmer placeholder is hidden.
        assertEquals(GONE, activity.findViewById(R.id.shimmerLayout).getVisibility());
        assertEquals(GONE, activity.findViewById(R.id.noNames).getVisibility());
        // Taps the second button, Bo.
        names.getChildAt(1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoggingActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Bo", open.getStringExtra("name"));
        assertEquals("ent1", open.getStringExtra("authID"));
        // ent2 has no data after the wipe, so a new start shows noNames and builds no buttons.
        prefs().edit().putString("authID", "ent2").commit();
        activity = start();
        assertEquals(VISIBLE, activity.findViewById(R.id.noNames).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.namesLayout)).getChildCount());
    }

    // Job 5: Save stores the branding (kept after a restart), Cancel changes nothing.
    @Test
    public void brandingIsSavedOrKept() {
        MainActivity activity = start();
        TextView branding = activity.findViewById(R.id.branding);
        // Two rounds: type Acme and press Save, then type Other and press Cancel; the shown and
        // stored branding is Acme after both.
        String[] typed = {"Acme", "Other"};
        int[] buttons = {BUTTON_POSITIVE, BUTTON_NEGATIVE};
        String[] shown = {"Acme", "Acme"};
        for (int index = 0; index < 2; index++) {
            String before = branding.getText().toString();
            branding.performClick();
            assertEquals("Change Branding", shadowOf(dialog()).getTitle().toString());
            EditText input = (EditText) shadowOf(dialog()).getView();
            // The dialog's input is prefilled with the branding shown before the click.
            assertEquals(before, input.getText().toString());
            input.setText(typed[index]);
            dialog().getButton(buttons[index]).performClick();
            // Runs work posted by the button listener before the label and preferences are
            // checked.
            shadowOf(getMainLooper()).idle();
            assertEquals(shown[index], branding.getText().toString());
            assertEquals(shown[index], prefs().getString("branding", null));
            if (index == 1) {
                // A fresh activity reads Acme back from the preferences, so the saved value
                // survives a restart.
                assertEquals("Acme", ((TextView) start().findViewById(R.id.branding)).getText().toString());
            }
        }
    }

    // Job 6: logout button image; Cancel keeps all, Yes signs out and finishes (with and without Play services).
    @Test
    public void logoutAsksThenSignsOutAndFinishes() {
        // A saved credential, used at the end to check whether auto sign-in is still allowed after
        // logout.
        Credential saved = new Credential("ann@x.com", "Ann", "pw", null);
        // The first round runs without the Play services package; its end installs that package
        // and saves the credential, so the second round takes the path where Play services is
        // present.
        for (int gms = 0; gms < 2; gms++) {
            auth().signIn("ann@x.com", "Ann");
            MainActivity activity = start();
            // Constant states are compared because each getDrawable call returns a new drawable
            // instance.
            assertSame(activity.getDrawable(R.drawable.logout_label).getConstantState(), ((ImageButton) activity.findViewById(R.id.logoutBtn)).getDrawable().getConstantState());
            activity.findViewById(R.id.logoutBtn).performClick();
            assertEquals("Logout?", shadowOf(dialog()).getTitle().toString());
            assertEquals("Are you sure you want to logout?", shadowOf(dialog()).getMessage().toString());
            // Cancel leaves the user signed in and the activity running.
            dialog().getButton(BUTTON_NEGATIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertNotNull(auth().getCurrentUser());
            assertFalse(activity.isFinishing());
            activity.findViewById(R.id.logoutBtn).performClick();
            // Yes signs the user out and finishes the activity.
            dialog().getButton(BUTTON_POSITIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertNull(auth().getCurrentUser());
            assertTrue(activity.isFinishing());
            if (gms == 0) {
                install("com.google.android.gms");
                AuthApis.credentials.save(null, saved);
            }
        }
        // After both logouts, a credential request must fail. The credential is then saved and
        // deleted so the store ends empty.
        CredentialQuery query = new CredentialQuery(4, true, new String[0], null, null, false, null, null, false);
        Result found = AuthApis.credentials.request(null, query).await(0, TimeUnit.MILLISECONDS);
        AuthApis.credentials.save(null, saved);
        AuthApis.credentials.delete(null, saved);
        assertFalse("auto sign-in was disabled", found.getStatus().isSuccess());
    }

    // Job 8: the no-connection bar shows only offline; the names still load.
    @Test
    public void noConnectionShowsTheBarAndStartUpGoesOn() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Writes one name under the node named null, the path the names load from in this test,
        // where no authID is stored.
        root().child("null/empNames/0").setValue("Al");
        for (int connected = 0; connected < 2; connected++) {
            // The first round has no active network at all; the second has a connected Wi-Fi
            // network.
            shadowOf(connectivity).setActiveNetworkInfo(connected == 0 ? null
                    : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
            MainActivity activity = start();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The offline bar is expected as the last TextView child of the content view; in the
            // connected round no such TextView may be last.
            TextView last = content.getChildAt(content.getChildCount() - 1) instanceof TextView ? (TextView) content.getChildAt(content.getChildCount() - 1) : null;
            assertEquals(connected == 0 ? "No Internet Connection" : null, last == null ? null : last.getText().toString());
            // One name loads in both rounds, so startup carries on without a connection.
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.namesLayout)).getChildCount());
        }
    }

    /**
     * Root reference of the default database, shared by the wipe and the test writes.
     */
    private static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }
}
