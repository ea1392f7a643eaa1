/*
 * Unit tests for VersionCallbacks, whose constructor overloads (a target object plus an int, or a
 * single argument) decide which callback role an instance plays. The roles tested are menu and
 * hover handling, swipe dismissal, side-sheet sizing, Result-to-Task mapping, fonts, token retry,
 * profile merge, reCAPTCHA links, URL and bundle helpers, a live set snapshot, a byte reader and
 * SDK-dependent helpers. LibraryVersion and LibraryVersionList formatting are tested too. Delayed
 * work runs by advancing the main looper with idle(millis), and spy records the presenter calls it
 * receives in the shared log list.
 */
package versions;

import static android.os.Looper.getMainLooper;
import static java.time.Duration.ofMillis;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ActionMenuPresenter;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultTaskListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import accessibilitysupport.ProviderImpl26;
import accessibilitysupport.ProviderImplBase;
import appcore.AppError;
import appcore.NetworkFailureException;
import auth.api.OAuthCredential;
import auth.api.UserInfoResponse;
import authcore.AuthUser;
import authcore.SignInResultImpl;
import authinternal.TokenRefreshRunnable;
import authinternal.TokenRefresher;
import menu.CascadingPopup;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenuInfo;
import menu.SubMenuModel;
import viewsupport.CompatImpl29;
import viewsupport.CompatImpl30;
import viewsupport.CompatImplBase;

@RunWith(RobolectricTestRunner.class)
public class VersionCallbacksTest {
    /**
     * Records, in order, each argument spy receives.
     */
    final List<Object> log = new ArrayList<>();
    /**
     * Mode changes log the menu and the flag; submenu selections log the menu and return true,
     * since ArrayList.add always returns true.
     */
    final PresenterCallback spy = new PresenterCallback() {
        public void onMenuModeChange(MenuModel menu, boolean all) {
            log.add(menu);
            log.add(all);
        }

        public boolean onSubMenuSelected(MenuModel menu) {
            return log.add(menu);
        }
    };

    /**
     * Advances the main looper clock by millis and runs every task that falls due.
     */
    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(ofMillis(millis));
    }

    // Jobs 22 and 23: menus, hover.
    @Test
    public void menusAndHover() {
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        VersionCallbacks menus = new VersionCallbacks(presenter, 0);
        MenuModel root = new MenuModel(), plain = new MenuModel(), one = new MenuModel(), two = new MenuModel();
        SubMenuModel inner = new SubMenuModel(root, new MenuItemModel());
        // No presenter callback is set yet, but a mode change on a submenu still closes its root
        // menu, as the closed flag checked below shows.
        menus.onMenuModeChange(inner, true);
        presenter.mCallback = spy;
        // Once spy is set, a mode change on a plain menu is forwarded to it and the menu is not
        // closed.
        menus.onMenuModeChange(plain, false);
        assertTrue(root.closed);
        assertFalse(plain.closed);
        // With the presenter's menu set to root, selecting root returns false and is not
        // forwarded; selecting inner is forwarded and returns true.
        presenter.mMenu = root;
        assertFalse(menus.onSubMenuSelected(root));
        assertTrue(menus.onSubMenuSelected(inner));
        assertEquals(List.of(plain, false, inner), log);
        Toolbar bar = new Toolbar();
        VersionCallbacks closer = new VersionCallbacks(bar, 0);
        bar.P.c.add("provider");
        bar.mMenuView.mPresenter = presenter;
        // With the overflow showing, onMenuClosed returns normally; the next call is made with it
        // hidden.
        presenter.overflowShowing = true;
        closer.onMenuClosed(root);
        presenter.overflowShowing = false;
        assertThrows(ClassCastException.class, () -> closer.onMenuClosed(root));
        // Item selection on the toolbar callback returns false.
        assertFalse(closer.onMenuItemSelected(root, null));
        CascadingPopup pop = new CascadingPopup();
        one.presenters.add(spy);
        MenuItemModel item = new MenuItemModel();
        SubMenuModel sub = new SubMenuModel(one, item);
        // Two menus are shown in the popup; only one has spy as a presenter.
        pop.shownMenus.add(new ShownMenuInfo(one));
        pop.shownMenus.add(new ShownMenuInfo(two));
        VersionCallbacks hover = new VersionCallbacks(pop, 0);
        log.clear();
        // Entering an item of one and then leaving two schedules a close of two: it is still open
        // after 199 ms and closed at 200 ms, and one's presenter received a submenu equal to sub.
        hover.onItemHoverEnter(one, item);
        hover.onItemHoverExit(two, null);
        idle(199);
        assertFalse(two.closed);
        idle(1);
        assertTrue(two.closed);
        assertEquals(List.of(sub), log);
        two.closed = false;
        // Sequences ending with an enter on another shown menu, or on a menu not shown, leave both
        // menus open even after 1000 ms.
        hover.onItemHoverEnter(one, item);
        hover.onItemHoverExit(one, null);
        hover.onItemHoverEnter(two, item);
        hover.onItemHoverEnter(new MenuModel(), item);
        idle(1000);
        assertFalse(two.closed);
        assertFalse(one.closed);
    }

    // Jobs 24 and 25: swipe-dismiss, side sheet.
    @Test
    public void swipeDismissAndSideSheet() {
        // RTL support must be enabled in the app flags for setLayoutDirection to take effect
        // below.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View root = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar does not time out during the
        // test.
        Snackbar bar = Snackbar.make(root, "x", -2);
        bar.show();
        View view = bar.view;
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        VersionCallbacks swipe = new VersionCallbacks(behavior, 0);
        // Each row is the value for behavior.e, the layout direction (0 LTR, 1 RTL) and the
        // expected left edge. With a 100-px-wide view the snackbar moves its full width to one
        // side, for example e=0 in LTR gives +100 and e=0 in RTL gives -100, and its alpha ends at
        // 0.
        for (int[] row : new int[][] {{0, 0, 100}, {0, 1, -100}, {1, 0, -100}, {1, 1, 100}, {2, 1, 100}}) {
            behavior.e = row[0];
            view.setLayoutDirection(row[1]);
            view.layout(0, 0, 100, 50);
            view.setAlpha(1);
            assertTrue(swipe.onSwipeDismiss(view));
            assertEquals(row[2], view.getLeft());
            assertEquals(0, view.getAlpha(), 0);
        }
        // Without behavior.b set, dismissal leaves the view attached to the content.
        assertSame(root, view.getParent());
        // With behavior.b set to a callback wrapping the snackbar, dismissal hides the view and
        // removes it from its parent.
        behavior.b = new VersionCallbacks(bar, 0);
        swipe.onSwipeDismiss(view);
        assertEquals(View.GONE, view.getVisibility());
        assertNull(view.getParent());
        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.m = 300;
        sheet.l = 40;
        sheet.n = 20;
        // getMaxWidth returns 300, and getAvailableWidth gives 300 − 40 − 20 = 240; with 50 the
        // difference would be −10, so the result is 0.
        VersionCallbacks sizes = new VersionCallbacks(sheet);
        assertEquals(300, sizes.getMaxWidth());
        assertEquals(240, sizes.getAvailableWidth());
        sheet.m = 50;
        assertEquals(0, sizes.getAvailableWidth());
    }

    // Job 26: result conversion.
    @Test
    public void resultConversion() {
        responses.ResultResponse reply = new responses.ResultResponse();
        VersionCallbacks mapper = new VersionCallbacks(reply, 20);
        Result good = () -> Status.RESULT_SUCCESS, bad = () -> new Status(7);
        // A success status resolves the task to the reply object itself, with the Result stored in
        // reply.result; status 7 becomes an ApiException carrying code 7.
        assertSame(reply, toTask(good, mapper).getResult());
        assertSame(good, reply.result);
        assertEquals(7, ((ApiException) toTask(bad, mapper).getException()).getStatusCode());
    }

    /**
     * Wraps the Result in a PendingResult whose status listener completes a TaskCompletionSource
     * through the mapper, giving a Task that is already settled.
     */
    static Task<?> toTask(Result res, VersionCallbacks mapper) {
        PendingResult pending = new PendingResult(res);
        TaskCompletionSource<Object> src = new TaskCompletionSource<>();
        pending.addStatusListener(new PendingResultTaskListener(pending, src, mapper));
        return src.getTask();
    }

    // Jobs 27 and 28: font, token back-off.
    @Test
    public void fontAndTokenBackoff() {
        VersionCallbacks fonts = new VersionCallbacks(0);
        font.FontEntry entry = new font.FontEntry(700, true);
        assertEquals(700, fonts.getWeight(entry));
        assertTrue(fonts.isItalic(entry));
        assertFalse(fonts.isItalic(new font.FontEntry(400, false)));
        // A refresher whose every refresh attempt fails with a network error.
        TokenRefresher timer = new TokenRefresher(force -> Tasks.forException(new NetworkFailureException("n")), getMainLooper());
        // Starting from 30 s, one failed run doubles the delay to 60 s and schedules the next
        // refresh 60 s after the run; the bounds bracket the moment of the call.
        timer.delaySeconds = 30;
        timer.refreshRunnable.run();
        long now = System.currentTimeMillis();
        idle(0);
        assertEquals(60, timer.delaySeconds);
        assertTrue(timer.nextRefreshMillis >= now + 60000 && timer.nextRefreshMillis <= System.currentTimeMillis() + 60000);
        // After 59 of those 60 seconds, nothing has retried yet.
        idle(59000);
        assertEquals(60, timer.delaySeconds);
        // Each idle reaches the next scheduled retry: the first adds the missing 1000 ms, and each
        // retry doubles the delay, 60→120→240→480→960; at 960 the delay stays 960.
        for (long delay : new long[] {60, 120, 240, 480, 960}) {
            idle(delay == 60 ? 1000 : delay * 1000);
            assertEquals(delay == 960 ? 960 : delay * 2, timer.delaySeconds);
        }
        VersionCallbacks retry = new VersionCallbacks(new TokenRefreshRunnable(timer), 0);
        timer.delaySeconds = 45;
        long next = timer.nextRefreshMillis;
        // A failure that is not a network failure leaves the delay and the schedule unchanged,
        // while a network failure sets the delay to 30 again.
        retry.onFailure(new AppError("other"));
        assertEquals(45, timer.delaySeconds);
        assertEquals(next, timer.nextRefreshMillis);
        retry.onFailure(new NetworkFailureException("n"));
        assertEquals(30, timer.delaySeconds);
    }

    // Job 29: profile merge.
    @Test
    public void profileMerge() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseAuth auth = FirebaseAuth.getInstance();
        AuthUser ann = ((SignInResultImpl) auth.signIn("ann@x.com", "Ann").getResult()).user;
        merge(ann);
        assertEquals("Ann", ann.profile.displayName);
        assertEquals("https://p/i", ann.defaultInfo.d);
        ann.setInfo(new OAuthCredential(ann.defaultInfo.a, "firebase", "ann@x.com", "https://p/u", null, null, false, null));
        auth.signOut();
        merge(ann);
        assertEquals("Idp", ann.profile.displayName);
        assertEquals("https://p/u", ann.defaultInfo.d);
        assertSame(ann, auth.getCurrentUser());
        // A user unknown to the auth instance logs nothing when it has a photo; with a null photo,
        // the merge logs Error updating profile with an AccountException.
        merge(stranger("https://p/z"));
        assertTrue(ShadowLog.getLogsForTag("ProfileMerger").isEmpty());
        merge(stranger(null));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ProfileMerger").get(0);
        assertEquals("Error updating profile", item.msg);
        assertTrue(item.throwable instanceof authapi.AccountException);
    }

    /**
     * Builds a user with id z and the given photo, without signing it in.
     */
    static AuthUser stranger(String photo) {
        return new UserInfoResponse(null, new OAuthCredential("z", "firebase", "z@x", photo, "Zed", null, false, null),
                "[DEFAULT]", "defaultFirebaseUser", null, null, "2", false, null, false, null, null);
    }

    static void merge(AuthUser user) {
        SignInResultImpl res = new SignInResultImpl(user);
        Object idp = new app.signin.ProviderResponse(new model.AccountInfo("google.com", null, null, "Idp", Uri.parse("https://p/i")), null);
        Task<?> task = (Task<?>) new VersionCallbacks(idp, 16).then(Tasks.forResult(res));
        idle(0);
        assertSame(res, task.getResult());
    }

    // Job 30: reCAPTCHA token URI.
    @Test
    public void recaptchaToken() {
        Uri base = Uri.parse("https://x.firebaseapp.com/__/auth/handler?a=1");
        VersionCallbacks linker = new VersionCallbacks(base, 0);
        // The token is put in a fac fragment while the rest of the URI stays as base; a token
        // result that carries an error still uses its token.
        Uri uri = (Uri) linker.then(Tasks.forResult(new appcheck.TokenResult("abc", null)));
        assertEquals("fac=abc", uri.getFragment());
        assertEquals(base, uri.buildUpon().fragment(null).build());
        uri = (Uri) linker.then(Tasks.forResult(new appcheck.TokenResult("ph", new AppError("e"))));
        assertEquals("fac=ph", uri.getFragment());
        // A failed token task returns the base URI unchanged; together with the error case it
        // leaves two RecaptchaActivity log entries.
        assertEquals(base, linker.then(Tasks.forException(new AppError("boom"))));
        assertEquals(2, ShadowLog.getLogsForTag("RecaptchaActivity").size());
    }

    // Jobs 31, 32 and 33: query, provider, snapshot.
    @Test
    public void queryProviderSnapshot() {
        VersionCallbacks url = new VersionCallbacks("https://e.x/c");
        url.appendQueryParam("a", "1");
        // A parameter with an empty value is left out of the URL.
        url.appendQueryParam("x", "");
        url.appendQueryParam("b", "2");
        assertEquals("https://e.x/c?a=1&b=2", url.target.toString());
        // An empty URL string is rejected.
        assertThrows(IllegalArgumentException.class, () -> new VersionCallbacks(""));
        Bundle args = new Bundle();
        args.putString("com.google.firebase.auth.KEY_PROVIDER_ID", "github.com");
        assertEquals("github.com", new VersionCallbacks(args).getProviderId());
        VersionCallbacks live = new VersionCallbacks(0);
        // The snapshot is a read-only view that reflects later changes to the underlying set.
        Set snap = live.getSnapshot();
        ((Set) live.target).add("a");
        assertTrue(snap.contains("a"));
        assertThrows(UnsupportedOperationException.class, () -> snap.add("b"));
    }

    // Jobs 34 and 35: reader, int ctor.
    @Test
    public void bytesAndIntCtor() {
        ByteBuffer bytes = ByteBuffer.wrap(new byte[] {0, 0, 1, 0, 9, 9, -1, -1, -1, -1}).order(ByteOrder.LITTLE_ENDIAN);
        VersionCallbacks reader = new VersionCallbacks(bytes);
        assertEquals(256, reader.readUnsignedInt());
        reader.skipBytes(2);
        // The four -1 bytes read as unsigned 2^32 − 1; the reader then sits at the end of the
        // 10-byte buffer, so skipping one more byte throws.
        assertEquals(4294967295L, reader.readUnsignedInt());
        assertThrows(IllegalArgumentException.class, () -> reader.skipBytes(1));
        // The single-int constructor with 14 creates a HashMap target.
        assertTrue(new VersionCallbacks(14).target instanceof HashMap);
        // Each row gives an SDK_INT and the classes expected for kinds 9 and 10: SDK 35 gives
        // CompatImpl30, 29 gives CompatImpl29 and 25 gives the base class, while kind 10 gives
        // ProviderImpl26 for both 35 and 29.
        for (Object[] row : new Object[][] {{35, CompatImpl30.class, ProviderImpl26.class}, {29, CompatImpl29.class, ProviderImpl26.class},
                {25, CompatImplBase.class, ProviderImplBase.class}}) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", row[0]);
            assertEquals(row[1], new VersionCallbacks(9).target.getClass());
            assertEquals(row[2], new VersionCallbacks(10).target.getClass());
        }
    }

    // Job 36: LibraryVersion(List).
    @Test
    public void libraryVersions() {
        LibraryVersion one = new LibraryVersion("a", "1");
        assertEquals(one, new LibraryVersion("a", "1"));
        // The hash equals ((hash of name ^ 1000003) × 1000003) ^ hash of version, since * binds
        // tighter than ^.
        assertEquals(("a".hashCode() ^ 1000003) * 1000003 ^ "1".hashCode(), one.hashCode());
        assertNotEquals(one, new LibraryVersion("a", "2"));
        assertNotEquals(one, new LibraryVersion("b", "1"));
        assertEquals("LibraryVersion{libraryName=a, version=1}", one.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1"));
        assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null));
        // Versions are formatted as name/version joined by spaces in set order, which
        // LinkedHashSet keeps as insertion order; an empty set gives the empty string.
        Set<LibraryVersion> set = new LinkedHashSet<>(List.of(one, new LibraryVersion("b", "2")));
        assertEquals("a/1 b/2", new LibraryVersionList(set, null).libraryVersions);
        assertEquals("", LibraryVersionList.formatLibraryVersions(new HashSet<>()));
    }
}
