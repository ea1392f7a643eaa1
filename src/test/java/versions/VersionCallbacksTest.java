package versions;

import static android.os.Looper.getMainLooper;
import static java.time.Duration.ofMillis;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.*;
import android.view.View;

import androidx.appcompat.widget.*;

import com.google.android.gms.common.api.*;
import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.tasks.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.*;
import java.util.*;

import accessibilitysupport.*;
import appcore.*;
import auth.api.*;
import authcore.*;
import authinternal.TokenRefresher;
import menu.*;
import viewsupport.*;

@RunWith(RobolectricTestRunner.class)
public class VersionCallbacksTest {
    final List<Object> log = new ArrayList<>();
    final PresenterCallback rec = new PresenterCallback() {
        public void onMenuModeChange(MenuModel m, boolean all) {
            log.add(m);
            log.add(all);
        }

        public boolean onSubMenuSelected(MenuModel m) {
            return log.add(m);
        }
    };

    static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(ofMillis(ms));
    }

    @Test
    public void menusAndHover() {
        m_2 p = new m_2();
        VersionCallbacks v = new VersionCallbacks(p, 0);
        MenuModel root = new MenuModel(), plain = new MenuModel(), a = new MenuModel(), b = new MenuModel();
        SubMenuModel s = new SubMenuModel(root, new MenuItemModel());
        v.onMenuModeChange(s, true);
        p.e = rec;
        v.onMenuModeChange(plain, false);
        assertTrue(root.closed);
        assertFalse(plain.closed);
        p.c = root;
        assertFalse(v.onSubMenuSelected(root));
        assertTrue(v.onSubMenuSelected(s));
        assertEquals(List.of(plain, false, s), log);
        Toolbar t = new Toolbar();
        VersionCallbacks tv = new VersionCallbacks(t, 0);
        t.P.c.add("provider");
        t.a.C = p;
        p.overflowShowing = true;
        tv.onMenuClosed(root);
        p.overflowShowing = false;
        assertThrows(ClassCastException.class, () -> tv.onMenuClosed(root));
        assertFalse(tv.onMenuItemSelected(root, null));
        CascadingPopup pop = new CascadingPopup();
        a.presenters.add(rec);
        MenuItemModel it = new MenuItemModel();
        SubMenuModel sub = new SubMenuModel(a, it);
        pop.shownMenus.add(new ShownMenuInfo(a));
        pop.shownMenus.add(new ShownMenuInfo(b));
        VersionCallbacks h = new VersionCallbacks(pop, 0);
        log.clear();
        h.f(a, it);
        h.l(b, null);
        idle(199);
        assertFalse(b.closed);
        idle(1);
        assertTrue(b.closed);
        assertEquals(List.of(sub), log);
        b.closed = false;
        h.f(a, it);
        h.l(a, null);
        h.f(b, it);
        h.f(new MenuModel(), it);
        idle(1000);
        assertFalse(b.closed);
        assertFalse(a.closed);
    }

    @Test
    public void swipeDismissAndSideSheet() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View c = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        z3.m_2 bar = z3.m_2.f(c, "x", -2);
        bar.g();
        View bv = bar.view;
        SwipeDismissBehavior sb = new SwipeDismissBehavior();
        VersionCallbacks sw = new VersionCallbacks(sb, 0);
        for (int[] k : new int[][] {{0, 0, 100}, {0, 1, -100}, {1, 0, -100}, {1, 1, 100}, {2, 1, 100}}) {
            sb.e = k[0];
            bv.setLayoutDirection(k[1]);
            bv.layout(0, 0, 100, 50);
            bv.setAlpha(1);
            assertTrue(sw.onSwipeDismiss(bv));
            assertEquals(k[2], bv.getLeft());
            assertEquals(0, bv.getAlpha(), 0);
        }
        assertSame(c, bv.getParent());
        sb.b = new VersionCallbacks(bar, 0);
        sw.onSwipeDismiss(bv);
        assertEquals(View.GONE, bv.getVisibility());
        assertNull(bv.getParent());
        SideSheetBehavior ss = new SideSheetBehavior();
        ss.m = 300;
        ss.l = 40;
        ss.n = 20;
        VersionCallbacks sv = new VersionCallbacks(ss);
        assertEquals(300, sv.getMaxWidth());
        assertEquals(240, sv.getAvailableWidth());
        ss.m = 50;
        assertEquals(0, sv.getAvailableWidth());
    }

    @Test
    public void resultConversion() {
        responses.ResultResponse r = new responses.ResultResponse();
        VersionCallbacks c = new VersionCallbacks(r, 20);
        s_2 ok = () -> Status.RESULT_SUCCESS, bad = () -> new Status(7);
        assertSame(r, toTask(ok, c).getResult());
        assertSame(ok, r.result);
        assertEquals(7, ((ApiException) toTask(bad, c).getException()).getStatusCode());
    }

    static Task<?> toTask(s_2 res, VersionCallbacks c) {
        PendingResult pr = new PendingResult(res);
        TaskCompletionSource<Object> src = new TaskCompletionSource<>();
        pr.addStatusListener(new b0_2(pr, src, c));
        return src.getTask();
    }

    @Test
    public void fontAndTokenBackoff() {
        VersionCallbacks v = new VersionCallbacks(0);
        font.FontEntry f = new font.FontEntry(700, true);
        assertEquals(700, v.getWeight(f));
        assertTrue(v.isItalic(f));
        assertFalse(v.isItalic(new font.FontEntry(400, false)));
        TokenRefresher r = new TokenRefresher(x -> Tasks.forException(new NetworkFailureException("n")), getMainLooper());
        r.delaySeconds = 30;
        r.refreshRunnable.run();
        long t0 = System.currentTimeMillis();
        idle(0);
        assertEquals(60, r.delaySeconds);
        assertTrue(r.nextRefreshMillis >= t0 + 60000 && r.nextRefreshMillis <= System.currentTimeMillis() + 60000);
        idle(59000);
        assertEquals(60, r.delaySeconds);
        for (long d : new long[] {60, 120, 240, 480, 960}) {
            idle(d == 60 ? 1000 : d * 1000);
            assertEquals(d == 960 ? 960 : d * 2, r.delaySeconds);
        }
        VersionCallbacks fl = new VersionCallbacks(new j_2(r), 0);
        r.delaySeconds = 45;
        long next = r.nextRefreshMillis;
        fl.onFailure(new AppError("other"));
        assertEquals(45, r.delaySeconds);
        assertEquals(next, r.nextRefreshMillis);
        fl.onFailure(new NetworkFailureException("n"));
        assertEquals(30, r.delaySeconds);
    }

    @Test
    public void profileMerge() {
        k4.h_2.i(RuntimeEnvironment.getApplication());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        AuthUser u = ((SignInResultImpl) auth.signIn("ann@x.com", "Ann").getResult()).user;
        merge(u);
        assertEquals("Ann", u.profile.displayName);
        assertEquals("https://p/i", u.b.d);
        u.setInfo(new OAuthCredential(u.b.a, "firebase", "ann@x.com", "https://p/u", null, null, false, null));
        auth.signOut();
        merge(u);
        assertEquals("Idp", u.profile.displayName);
        assertEquals("https://p/u", u.b.d);
        assertSame(u, auth.getCurrentUser());
        merge(stranger("https://p/z"));
        assertTrue(ShadowLog.getLogsForTag("ProfileMerger").isEmpty());
        merge(stranger(null));
        ShadowLog.LogItem w = ShadowLog.getLogsForTag("ProfileMerger").get(0);
        assertEquals("Error updating profile", w.msg);
        assertTrue(w.throwable instanceof authapi.AccountException);
    }

    static AuthUser stranger(String photo) {
        return new UserInfoResponse(null, new OAuthCredential("z", "firebase", "z@x", photo, "Zed", null, false, null),
                "[DEFAULT]", "defaultFirebaseUser", null, null, "2", false, null, false, null, null);
    }

    static void merge(AuthUser u) {
        SignInResultImpl res = new SignInResultImpl(u);
        Object idp = new app.signin.ProviderResponse(new model.AccountInfo("google.com", null, null, "Idp", Uri.parse("https://p/i")), null);
        Task<?> t = (Task<?>) new VersionCallbacks(idp, 16).then(Tasks.forResult(res));
        idle(0);
        assertSame(res, t.getResult());
    }

    @Test
    public void recaptchaToken() {
        Uri base = Uri.parse("https://x.firebaseapp.com/__/auth/handler?a=1");
        VersionCallbacks v = new VersionCallbacks(base, 0);
        Uri u = (Uri) v.then(Tasks.forResult(new appcheck.TokenResult("abc", null)));
        assertEquals("fac=abc", u.getFragment());
        assertEquals(base, u.buildUpon().fragment(null).build());
        u = (Uri) v.then(Tasks.forResult(new appcheck.TokenResult("ph", new AppError("e"))));
        assertEquals("fac=ph", u.getFragment());
        assertEquals(base, v.then(Tasks.forException(new AppError("boom"))));
        assertEquals(2, ShadowLog.getLogsForTag("RecaptchaActivity").size());
    }

    @Test
    public void queryProviderSnapshot() {
        VersionCallbacks q = new VersionCallbacks("https://e.x/c");
        q.appendQueryParam("a", "1");
        q.appendQueryParam("x", "");
        q.appendQueryParam("b", "2");
        assertEquals("https://e.x/c?a=1&b=2", q.target.toString());
        assertThrows(IllegalArgumentException.class, () -> new VersionCallbacks(""));
        Bundle b = new Bundle();
        b.putString("com.google.firebase.auth.KEY_PROVIDER_ID", "github.com");
        assertEquals("github.com", new VersionCallbacks(b).getProviderId());
        VersionCallbacks s = new VersionCallbacks(0);
        Set snap = s.getSnapshot();
        ((Set) s.target).add("a");
        assertTrue(snap.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> snap.add("b"));
    }

    @Test
    public void bytesAndIntCtor() {
        ByteBuffer bb = ByteBuffer.wrap(new byte[] {0, 0, 1, 0, 9, 9, -1, -1, -1, -1}).order(ByteOrder.LITTLE_ENDIAN);
        VersionCallbacks v = new VersionCallbacks(bb);
        assertEquals(256, v.readUnsignedInt());
        v.skipBytes(2);
        assertEquals(4294967295L, v.readUnsignedInt());
        assertThrows(IllegalArgumentException.class, () -> v.skipBytes(1));
        assertTrue(new VersionCallbacks(14).target instanceof HashMap);
        for (Object[] c : new Object[][] {{35, CompatImpl30.class, ProviderImpl26.class}, {29, CompatImpl29.class, ProviderImpl26.class},
                {25, CompatImplBase.class, ProviderImplBase.class}}) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", c[0]);
            assertEquals(c[1], new VersionCallbacks(9).target.getClass());
            assertEquals(c[2], new VersionCallbacks(10).target.getClass());
        }
    }

    @Test
    public void libraryVersions() {
        LibraryVersion a = new LibraryVersion("a", "1");
        assertEquals(a, new LibraryVersion("a", "1"));
        assertEquals(("a".hashCode() ^ 1000003) * 1000003 ^ "1".hashCode(), a.hashCode());
        assertNotEquals(a, new LibraryVersion("a", "2"));
        assertNotEquals(a, new LibraryVersion("b", "1"));
        assertEquals("LibraryVersion{libraryName=a, version=1}", a.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1"));
        assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null));
        Set<LibraryVersion> set = new LinkedHashSet<>(List.of(a, new LibraryVersion("b", "2")));
        assertEquals("a/1 b/2", new LibraryVersionList(set, null).libraryVersions);
        assertEquals("", LibraryVersionList.formatLibraryVersions(new HashSet<>()));
    }
}
