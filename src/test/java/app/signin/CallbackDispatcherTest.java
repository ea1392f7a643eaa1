/*
 * Robolectric tests for CallbackDispatcher, whose behavior is picked by the int kind given first
 * to its constructor along with two arguments. Each test calls one callback (onSuccess, then,
 * onResult, create, getToken, onComplete or onFailure) and checks what it leaves on a
 * ResultViewModel handler, a token provider or a built component. A FirebaseApp and FirebaseAuth
 * are made for each test instance from the Robolectric application. The main looper is idled
 * wherever a continuation is posted to it.
 */
package app.signin;

import static credentialsapi.AuthApis.credentials;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import authapi.AuthException;
import authapi.LoginCredential;
import authcore.SignInResultImpl;
import components.QualifiedKey;
import credentialrequest.CredentialQuery;
import emailflow.EmailCheckHandler;
import emailflow.EmailLinkSignInHandler;
import emaillookup.EmailLookupHandler;
import kickoff.ProviderSignInHandler;
import linking.LinkingHandler;
import model.AccountInfo;
import services.BackgroundServices;
import tokenclient.AppTokenClient;
import tokenproviders.DeferredTokenProvider;
import versions.LibraryVersion;
import viewmodels.ResultViewModel;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    static final String EMAIL = "a@x", GOOGLE = "google.com";
    Application app = RuntimeEnvironment.getApplication();
    FirebaseApp firebase = FirebaseApp.initializeApp(app);
    FirebaseAuth auth = FirebaseAuth.getInstance(firebase);
    /**
     * An already-completed task with a null result, used as the successful input to onComplete.
     */
    Task done = Tasks.forResult(null);

    /**
     * getResult on a Play services Task throws unless the task is already complete, so this needs
     * signIn to finish synchronously. The cast exposes the user field the tests inspect.
     */
    SignInResultImpl signIn() {
        return (SignInResultImpl) auth.signIn(EMAIL, "Ann").getResult();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Exception failure(ResultViewModel handler) {
        return handler.result.exception;
    }

    /**
     * The list order follows the AccountInfo constructor used in then(): provider, email, phone,
     * name, photo. This lets whole accounts be compared as one list.
     */
    static List fields(Object info) {
        AccountInfo user = (AccountInfo) info;
        return asList(user.providerId, user.email, user.phoneNumber, user.displayName, user.photoUri);
    }

    // Jobs 14, 15 and 16: kinds complete, 5 clears the link, 11 passes the credential on
    @Test
    public void onSuccess() {
        SignInResultImpl result = signIn();
        ProviderResponse response = new ProviderResponse.Builder(null).build();
        ResultViewModel[] handlers = {new kickoff.KickoffHandler(Robolectric.buildActivity(Activity.class).get(), null, auth),
                new emailflow.CredentialLinkHandler(app, null, auth), new emailflow.PasswordSignInHandler(app, null, auth), new idp.IdpSignInHandler(app, null, auth)};
        // Kinds pair with handlers by index: 2 with kickoff, 7 with credential link, 10 with
        // password sign-in and 3 with IdP sign-in. Each must store the exact response object it
        // was given as its result.
        int[] kinds = {2, 7, 10, 3};
        for (int index = 0; index < 4; index++) {
            new CallbackDispatcher(kinds[index], handlers[index], response).onSuccess(result);
            assertSame(response, handlers[index].result.value);
        }
        // Seeds a saved email-link address, so the test can see kind 5 clear it: after onSuccess
        // the preferences file is empty.
        SharedPreferences prefs = app.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", 0);
        prefs.edit().putString("email", EMAIL).commit();
        result.user.setInfo(new auth.api.OAuthCredential("u", "firebase", "b@x", "p:b", "Bo", null, false, null));
        EmailLinkSignInHandler handler = new EmailLinkSignInHandler(app, null, auth);
        new CallbackDispatcher(5, handler, new util.EmailLinkPersistence()).onSuccess(result);
        assertEquals(0, prefs.getAll().size());
        // Kind 5 builds its response from the signed-in user's info. The provider becomes
        // "emailLink", while email, name and photo come from the OAuth credential set on the user
        // just above.
        assertEquals(asList("emailLink", "b@x", null, "Bo", Uri.parse("p:b")), fields(((ProviderResponse) handler.result.value).user));
        LoginCredential credential = new LoginCredential(GOOGLE, EMAIL);
        LinkingHandler linker = new LinkingHandler(app, null, auth);
        // Kind 11 fails rather than succeeds: the linker ends with a MergeConflictException
        // carrying the credential it was given.
        new CallbackDispatcher(11, linker, credential).onSuccess(result);
        assertSame(credential, ((MergeConflictException) failure(linker)).credential);
    }

    // Job 16: link a pending credential after sign-in, or pass the result through
    @Test
    public void then() throws Exception {
        SignInResultImpl result = signIn();
        ProviderResponse response = new ProviderResponse.Builder(new AccountInfo(GOOGLE, EMAIL, null, "Ann", Uri.parse("p:a"))).build();
        // With no pending credential, then returns a task holding the very same sign-in result.
        assertSame(result, ((Task) new CallbackDispatcher(0, null, response).then(Tasks.forResult(result))).getResult());
        // With a pending LoginCredential, then links it to the signed-in user. The linked result
        // is posted to the main looper, so the test idles before calling getResult.
        Task task = (Task) new CallbackDispatcher(0, new LoginCredential(GOOGLE, EMAIL), response).then(Tasks.forResult(result));
        idle();
        assertSame(result.user, ((SignInResultImpl) task.getResult()).user);
        // Linking appends the Google provider after password and copies the photo from the
        // response's AccountInfo onto the user.
        assertEquals(asList("password", GOOGLE), ((auth.api.UserInfoResponse) result.user).providers);
        assertEquals(Uri.parse("p:a"), result.user.photoUri());
        Exception error = new Exception();
        // A failed input task makes then rethrow that same exception unchanged.
        assertSame(error, assertThrows(Exception.class, () -> new CallbackDispatcher(0, null, response).then(Tasks.forException(error))));
    }

    // Job 17: one result to both listeners in order
    @Test
    public void onResult() {
        DeferredTokenProvider first = new DeferredTokenProvider(0), second = new DeferredTokenProvider(1);
        int[] count = {0};
        // Kind 0 hands one counter to both providers in order, so the first sees 1 and the second
        // sees 2.
        new CallbackDispatcher(0, first, second).onResult(() -> ++count[0]);
        assertEquals(asList(1, 2), asList(first.delegate.get(), second.delegate.get()));
    }

    String version(int kind) {
        // Kind 1 registers a library version named "n". Its value comes from a
        // PackageInfoExtractor of the given kind, resolved against the FirebaseApp.
        LibraryVersion library = (LibraryVersion) new CallbackDispatcher(1, "n", new PackageInfoExtractor(kind)).create(firebase);
        return library.libraryName + library.version;
    }

    // Job 18: traced services; library version by SDK, device, installer
    @Test
    public void create() {
        QualifiedKey background = QualifiedKey.qualified("Background", Executor.class), lightweight = QualifiedKey.qualified("Lightweight", Executor.class);
        Object[] seen = {null};
        // Kind 9 runs a component factory inside a trace section named after its label. The
        // factory sees "bg" on top of the stack, and the section is closed again once create
        // returns.
        BackgroundServices executors = (BackgroundServices) new CallbackDispatcher(9, "bg", new components.ComponentSpec(container -> {
            seen[0] = ShadowTrace.getCurrentSections().peek();
            // Kind 0 with two qualified keys builds BackgroundServices from the container's
            // Background and Lightweight executors.
            return new CallbackDispatcher(0, background, lightweight).create(container);
        })).create(firebase);
        assertEquals(asList("bg", true, firebase, firebase.get(background), firebase.get(lightweight)),
                asList(seen[0], ShadowTrace.getCurrentSections().isEmpty(), executors.app, executors.backgroundExecutor, executors.lightweightExecutor));
        ApplicationInfo info = app.getApplicationInfo();
        info.targetSdkVersion = 33;
        info.minSdkVersion = 24;
        // Extractor kinds 4 and 5 report target and minimum SDK, so targetSdkVersion 33 gives
        // "n33". Kinds 6 and 7 give an empty version while no device feature or installer is set.
        assertEquals(asList("n33", "n24", "n", "n"), asList(version(4), version(5), version(6), version(7)));
        String[] features = {"embedded", "automotive", "watch", "television"}, expected = {"nembedded", "nauto", "nwatch", "ntv"};
        for (int index = 0; index < 4; index++) {
            // Features are switched on cumulatively, yet each round expects the newest one's tag.
            // So a feature later in this list must win over every earlier one, for example
            // television over watch.
            shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type." + features[index], true);
            assertEquals(expected[index], version(6));
        }
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "my store/x");
        // Kind 7 reports the installer package with spaces and slashes turned into underscores:
        // "my store/x" becomes "my_store_x".
        assertEquals("nmy_store_x", version(7));
    }

    /**
     * Runs getToken on a one-thread executor, idles the main looper for callbacks posted there,
     * then waits for the executor to drain. A success is prefixed "ok ", so it can never be
     * mistaken for an error message.
     */
    String token(int kind, Object source, boolean force) throws Exception {
        DeferredTokenProvider provider = new DeferredTokenProvider(kind);
        provider.delegate.set(source);
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        String[] answer = {null};
        new CallbackDispatcher(0, provider, executor).getToken(force, new callbacks.TokenCallback() {
            public void onSuccess(String token) { answer[0] = "ok " + token; }

            public void onError(String message) { answer[0] = message; }
        });
        idle();
        executor.shutdown();
        executor.awaitTermination(9, java.util.concurrent.TimeUnit.SECONDS);
        return answer[0];
    }

    // Job 19: token from app token source or FirebaseAuth; null if unset
    @Test
    public void getToken() throws Exception {
        AppTokenClient client = (AppTokenClient) firebase.get(FirebaseAppCheck.class);
        // With no source, both kinds succeed with a null token. An app-check client without a
        // factory reports its error. FirebaseAuth with nobody signed in also yields null.
        assertEquals(asList("ok null", "No AppCheckProvider installed.", "ok null", "ok null"),
                asList(token(0, null, false), token(0, client, false), token(1, null, false), token(1, auth, false)));
        client.installAppCheckProviderFactory();
        assertEquals("ok " + client.requestToken(false).getResult().token, token(0, client, false));
        signIn();
        String token = token(1, auth, false);
        assertEquals("ok " + auth.getAccessToken(false).getResult().token, token);
        // Forcing a refresh must produce a token different from the cached one returned just
        // before.
        assertNotEquals(token, token(1, auth, true));
    }

    int link(String provider, Task task) {
        EmailLinkSignInHandler handler = new EmailLinkSignInHandler(app, null, auth);
        // Kind 6 completes an email-link sign-in step for the given provider id. Every outcome
        // here surfaces as a FlowException, and the helper returns its code.
        new CallbackDispatcher(6, handler, provider).onComplete(task);
        return ((FlowException) failure(handler)).errorCode;
    }

    // Job 20: email lookup, email-link errors 7/9/10, email check
    @Test
    public void onComplete() {
        Exception error = new Exception();
        Task<Object> failed = Tasks.forException(error);
        EmailLookupHandler lookup = new EmailLookupHandler(app, null);
        // Kind 4 turns a provider-lookup result into an AccountInfo for EMAIL. A failed lookup is
        // forwarded unchanged as the handler's exception.
        CallbackDispatcher dispatcher = new CallbackDispatcher(4, lookup, EMAIL);
        dispatcher.onComplete(Tasks.forResult("password"));
        assertEquals(asList("password", EMAIL, null, null, null), fields(lookup.result.value));
        dispatcher.onComplete(failed);
        assertSame(error, failure(lookup));
        // An empty provider on success gives code 9, a named provider on success gives 10, and a
        // failed task gives 7.
        assertEquals(asList(9, 10, 7), asList(link("", done), link(GOOGLE, done), link(GOOGLE, failed)));
        EmailCheckHandler check = new EmailCheckHandler(app, null);
        // Kind 8 reports the checked email itself on success.
        dispatcher = new CallbackDispatcher(8, check, EMAIL);
        dispatcher.onComplete(done);
        assertEquals(EMAIL, check.result.value);
        dispatcher.onComplete(failed);
        assertSame(error, failure(check));
    }

    // Job 21: collision conflict, code 36, credential errors delete it
    @Test
    public void onFailure() {
        ProviderSignInHandler handler = new ProviderSignInHandler(app, null);
        // Starting a provider sign-in first fails the handler with a plain
        // FlowInterruptedException. This gives the later failures a known state to overwrite.
        handler.startSignIn(auth, null, "gh");
        idle();
        assertSame(model.FlowInterruptedException.class, failure(handler).getClass());
        Bundle bundle = new Bundle();
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", "gh");
        // Kind 1 reads the provider id from a bundle under the KEY_PROVIDER_ID key.
        CallbackDispatcher dispatcher = new CallbackDispatcher(1, handler, new versions.VersionCallbacks(bundle));
        LoginCredential credential = new LoginCredential("gh", EMAIL);
        // A collision becomes a MergeConflictException built from the bundle's provider id, the
        // exception's email and its credential.
        dispatcher.onFailure(new authapi.CollisionException("ERROR_WEB_CONTEXT_CANCELED", "m", EMAIL, credential));
        MergeConflictException conflict = (MergeConflictException) failure(handler);
        assertEquals(asList("gh", EMAIL, credential), asList(conflict.providerId, conflict.email, conflict.credential));
        // Other auth errors, with a known code or an unknown one, and plain exceptions are stored
        // exactly as thrown.
        for (Exception error : new Exception[] {new AuthException("ERROR_USER_DISABLED", "m"), new AuthException("ERROR_X", "m"), new Exception()}) {
            dispatcher.onFailure(error);
            assertSame(error, failure(handler));
        }
        Credential saved = new Credential(EMAIL, "A", null, "t:c");
        // Query for the saved credential's account type, used to see whether the credential is
        // still stored after each failure.
        CredentialQuery query = new CredentialQuery(4, false, new String[] {"t:c"}, null, null, false, null, null, false);
        try {
            for (Exception error : new Exception[] {new Exception(), new authapi.AccountException("E", "m"), new authapi.CredentialException("E", "m")}) {
                // Saved again each round, so every error type starts from a stored credential.
                credentials.save(null, saved);
                Activity activity = Robolectric.buildActivity(Activity.class).create().get();
                // Kind 3 always shows the view tagged "signIn". The saved credential stays stored
                // only when the error is not an AuthException.
                new CallbackDispatcher(3, new kickoff.KickoffHandler(activity, null, auth), saved).onFailure(error);
                assertEquals(asList(true, !(error instanceof AuthException)),
                        asList(activity.getWindow().getDecorView().findViewWithTag("signIn") != null, credentials.request(null, query).await(0, null).getStatus().isSuccess()));
            }
        } finally {
            // Deleting in finally keeps the saved credential from reaching other tests even when
            // an assertion fails.
            credentials.delete(null, saved);
        }
    }
}
