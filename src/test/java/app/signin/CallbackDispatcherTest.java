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
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.emoji2.text.r_2;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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
import emailflow.EmailLinkSignInHandler;
import model.AccountInfo;
import services.BackgroundServices;
import tokenproviders.DeferredTokenProvider;
import viewmodels.ResultViewModel;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    static final String E = "a@x", G = "google.com";
    Application app = RuntimeEnvironment.getApplication();
    k4.h_2 c = k4.h_2.i(app);
    FirebaseAuth auth = FirebaseAuth.getInstance(c);
    Task ok = Tasks.forResult(null);

    SignInResultImpl in() {
        return (SignInResultImpl) auth.signIn(E, "Ann").getResult();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Exception ex(ResultViewModel h) {
        return h.result.exception;
    }

    static List u(Object o) {
        var u = (AccountInfo) o;
        return asList(u.providerId, u.email, u.phoneNumber, u.displayName, u.photoUri);
    }

    @Test
    public void onSuccess() {
        var r = in();
        var p = new r_2(null).b();
        ResultViewModel[] hs = {new kickoff.KickoffHandler(Robolectric.buildActivity(Activity.class).get(), null, auth),
                new emailflow.CredentialLinkHandler(app, null, auth), new emailflow.PasswordSignInHandler(app, null, auth), new idp.IdpSignInHandler(app, null, auth)};
        int[] ks = {2, 7, 10, 3};
        for (int i = 0; i < 4; i++) {
            new CallbackDispatcher(ks[i], hs[i], p).onSuccess(r);
            assertSame(p, hs[i].result.value);
        }
        var sp = app.getSharedPreferences("com.firebase.ui.auth.util.data.EmailLinkPersistenceManager", 0);
        sp.edit().putString("email", E).commit();
        r.user.setInfo(new auth.api.OAuthCredential("u", "firebase", "b@x", "p:b", "Bo", null, false, null));
        var h = new EmailLinkSignInHandler(app, null, auth);
        new CallbackDispatcher(5, h, new util.EmailLinkPersistence()).onSuccess(r);
        assertEquals(0, sp.getAll().size());
        assertEquals(asList("emailLink", "b@x", null, "Bo", Uri.parse("p:b")), u(((ProviderResponse) h.result.value).user));
        var cr = new LoginCredential(G, E);
        var l = new linking.LinkingHandler(app, null, auth);
        new CallbackDispatcher(11, l, cr).onSuccess(r);
        assertSame(cr, ((MergeConflictException) ex(l)).credential);
    }

    @Test
    public void then() throws Exception {
        var r = in();
        var p = new r_2(new AccountInfo(G, E, null, "Ann", Uri.parse("p:a"))).b();
        assertSame(r, ((Task) new CallbackDispatcher(0, null, p).then(Tasks.forResult(r))).getResult());
        var t = (Task) new CallbackDispatcher(0, new LoginCredential(G, E), p).then(Tasks.forResult(r));
        idle();
        assertSame(r.user, ((SignInResultImpl) t.getResult()).user);
        assertEquals(asList("password", G), ((auth.api.UserInfoResponse) r.user).providers);
        assertEquals(Uri.parse("p:a"), r.user.photoUri());
        var e = new Exception();
        assertSame(e, assertThrows(Exception.class, () -> new CallbackDispatcher(0, null, p).then(Tasks.forException(e))));
    }

    @Test
    public void onResult() {
        DeferredTokenProvider x = new DeferredTokenProvider(0), y = new DeferredTokenProvider(1);
        int[] n = {0};
        new CallbackDispatcher(0, x, y).onResult(() -> ++n[0]);
        assertEquals(asList(1, 2), asList(x.delegate.get(), y.delegate.get()));
    }

    String v(int k) {
        var r = (versions.LibraryVersion) new CallbackDispatcher(1, "n", new PackageInfoExtractor(k)).create(c);
        return r.libraryName + r.version;
    }

    @Test
    public void create() {
        QualifiedKey b = QualifiedKey.qualified("Background", Executor.class), l = QualifiedKey.qualified("Lightweight", Executor.class);
        Object[] seen = {null};
        var s = (BackgroundServices) new CallbackDispatcher(9, "bg", new components.ComponentSpec(x -> {
            seen[0] = ShadowTrace.getCurrentSections().peek();
            return new CallbackDispatcher(0, b, l).create(x);
        })).create(c);
        assertEquals(asList("bg", true, c, c.d(b), c.d(l)), asList(seen[0], ShadowTrace.getCurrentSections().isEmpty(), s.app, s.backgroundExecutor, s.lightweightExecutor));
        var ai = app.getApplicationInfo();
        ai.targetSdkVersion = 33;
        ai.minSdkVersion = 24;
        assertEquals(asList("n33", "n24", "n", "n"), asList(v(4), v(5), v(6), v(7)));
        String[] f = {"embedded", "automotive", "watch", "television"}, w = {"nembedded", "nauto", "nwatch", "ntv"};
        for (int i = 0; i < 4; i++) {
            shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type." + f[i], true);
            assertEquals(w[i], v(6));
        }
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "my store/x");
        assertEquals("nmy_store_x", v(7));
    }

    String tok(int k, Object src, boolean force) throws Exception {
        var d = new DeferredTokenProvider(k);
        d.delegate.set(src);
        var e = new ScheduledThreadPoolExecutor(1);
        String[] o = {null};
        new CallbackDispatcher(0, d, e).getToken(force, new callbacks.TokenCallback() {
            public void onSuccess(String t) { o[0] = "ok " + t; }

            public void onError(String m) { o[0] = m; }
        });
        idle();
        e.shutdown();
        e.awaitTermination(9, java.util.concurrent.TimeUnit.SECONDS);
        return o[0];
    }

    @Test
    public void getToken() throws Exception {
        var a = (tokenclient.AppTokenClient) c.a(n4.e_2.class);
        assertEquals(asList("ok null", "No AppCheckProvider installed.", "ok null", "ok null"),
                asList(tok(0, null, false), tok(0, a, false), tok(1, null, false), tok(1, auth, false)));
        a.d();
        assertEquals("ok " + a.requestToken(false).getResult().token, tok(0, a, false));
        in();
        var t = tok(1, auth, false);
        assertEquals("ok " + auth.getAccessToken(false).getResult().token, t);
        assertNotEquals(t, tok(1, auth, true));
    }

    int link(String id, Task t) {
        var h = new EmailLinkSignInHandler(app, null, auth);
        new CallbackDispatcher(6, h, id).onComplete(t);
        return ((FlowException) ex(h)).errorCode;
    }

    @Test
    public void onComplete() {
        var x = new Exception();
        var f = Tasks.forException(x);
        var l = new emaillookup.EmailLookupHandler(app, null);
        var d = new CallbackDispatcher(4, l, E);
        d.onComplete(Tasks.forResult("password"));
        assertEquals(asList("password", E, null, null, null), u(l.result.value));
        d.onComplete(f);
        assertSame(x, ex(l));
        assertEquals(asList(9, 10, 7), asList(link("", ok), link(G, ok), link(G, f)));
        var h = new emailflow.EmailCheckHandler(app, null);
        d = new CallbackDispatcher(8, h, E);
        d.onComplete(ok);
        assertEquals(E, h.result.value);
        d.onComplete(f);
        assertSame(x, ex(h));
    }

    @Test
    public void onFailure() {
        var h = new kickoff.ProviderSignInHandler(app, null);
        h.h(auth, null, "gh");
        idle();
        assertSame(model.FlowInterruptedException.class, ex(h).getClass());
        var b = new Bundle();
        b.putString("com.google.firebase.auth.KEY_PROVIDER_ID", "gh");
        var d = new CallbackDispatcher(1, h, new versions.VersionCallbacks(b));
        var cr = new LoginCredential("gh", E);
        d.onFailure(new authapi.CollisionException("ERROR_WEB_CONTEXT_CANCELED", "m", E, cr));
        var m = (MergeConflictException) ex(h);
        assertEquals(asList("gh", E, cr), asList(m.providerId, m.email, m.credential));
        for (Exception x : new Exception[] {new AuthException("ERROR_USER_DISABLED", "m"), new AuthException("ERROR_X", "m"), new Exception()}) {
            d.onFailure(x);
            assertSame(x, ex(h));
        }
        var k = new Credential(E, "A", null, "t:c");
        var q = new credentialrequest.CredentialQuery(4, false, new String[] {"t:c"}, null, null, false, null, null, false);
        try {
            for (Exception x : new Exception[] {new Exception(), new authapi.AccountException("E", "m"), new authapi.CredentialException("E", "m")}) {
                credentials.save(null, k);
                var a = Robolectric.buildActivity(Activity.class).create().get();
                new CallbackDispatcher(3, new kickoff.KickoffHandler(a, null, auth), k).onFailure(x);
                assertEquals(asList(true, !(x instanceof AuthException)),
                        asList(a.getWindow().getDecorView().findViewWithTag("signIn") != null, credentials.request(null, q).await(0, null).getStatus().isSuccess()));
            }
        } finally {
            credentials.delete(null, k);
        }
    }
}
