/*
 * One class stands in for many small callbacks: kind picks a role and target holds the object that
 * role works on. Each method casts target to the type it expects, so it only makes sense on an
 * instance built for that role. The roles cover menu presenter and popup hover callbacks,
 * swipe-dismiss and side-sheet width helpers, and font weight and italic lookup. They also cover
 * sign-in profile merging, App Check token fragments for a reCAPTCHA URI, token refresh backoff,
 * query string building and big-endian byte reading. Kind is fixed at construction; then()
 * switches on it, while the other methods rely on the caller having picked the matching instance.
 */
package versions;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.support.v4.media.OutlinedCalls;
import android.view.View;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.IntCallback;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.IntListener;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;

import viewsupport.CompatImpl29;
import viewsupport.CompatImpl30;
import viewsupport.CompatImplBase;
import viewsupport.LayoutDirections;
import viewsupport.ViewOps;

import accessibilitysupport.AccessibilityViewAction;
import accessibilitysupport.NodeInfo;
import accessibilitysupport.ProviderImpl26;
import accessibilitysupport.ProviderImplBase;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenuInfo;
import menu.SubMenuModel;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import appcore.AppError;
import appcore.AppRegistry;
import appcore.NetworkFailureException;

import identity.IdentityResponse;

import identityuser.ProfileUser;

import authsupport.AuthStateCallback;
import authsupport.ProfileChangeRequest;
import authapi.SignInResult;

import authcore.AuthUser;
import authinternal.RecaptchaSession;
import authcore.SignInResultImpl;
import authinternal.TokenRefreshRunnable;
import authinternal.TokenRefresher;

import logging.LogWriter;

import tasklisteners.FailureLogger;

import continuations.ResultPassthrough;

import appcheck.TokenResult;

import validation.Validation;

import snackbar.TransientBar;

import responses.ResultResponse;

import extras.ExtraHandle;

import font.FontEntry;

import typeface.FontStyleSource;

public class VersionCallbacks implements IntCallback, PresenterCallback, MenuItemHoverListener, MenuCallback, FontStyleSource, Continuation,
        PendingResultUtil.ResultConverter, IntListener, AccessibilityViewAction, OnFailureListener {
    public static volatile VersionCallbacks instance;
    // Selects which of the roles below this instance plays.
    public final int kind;
    /**
     * Role-specific object whose type depends on kind; a method called on an instance of the wrong
     * role fails with ClassCastException when it casts this.
     */
    public final Object target;

    /**
     * Builds target from the kind. Kind 9 picks a view compat implementation by SDK level (30 and
     * up, 29, or older), and kind 10 an accessibility provider that is given this instance. Kind
     * 14 gets a HashMap, and every other value gets a HashSet, such as the set that getSnapshot
     * reads.
     */
    public VersionCallbacks(int i) {
        this.kind = i;
        if (i == 9) {
            this.target = Build.VERSION.SDK_INT >= 30 ? new CompatImpl30() : Build.VERSION.SDK_INT >= 29 ? new CompatImpl29() : new CompatImplBase();
        } else if (i == 10) {
            this.target = Build.VERSION.SDK_INT >= 26 ? new ProviderImpl26(this) : new ProviderImplBase(this);
        } else if (i != 14) {
            this.target = new HashSet();
        } else {
            this.target = new HashMap();
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menu, boolean closeAll) {
        // A submenu closes from its root menu, so the whole menu hierarchy is dismissed; the
        // presenter's callback, when set, is told afterwards.
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionMenuPresenter) this.target).mCallback;
        if (callback != null) {
            callback.onMenuModeChange(menu, closeAll);
        }
    }

    @Override
    public final void onMenuClosed(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
        if (!(presenter != null && presenter.isOverflowMenuShowing())) {
            Iterator it = ((CopyOnWriteArrayList) toolbar.P.c).iterator();
            if (it.hasNext()) {
                OutlinedCalls.castToUninhabited(it.next());
                throw null;
            }
        }
        toolbar.getClass();
    }

    @Override
    public final boolean onSwipeDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // The view slides and fades only when the behavior's s check accepts it; otherwise false
        // is returned and the view is untouched.
        if (swipeDismissBehavior.s(view)) {
            WeakHashMap viewRegistry = ViewOps.viewRegistry;
            boolean isRtl = LayoutDirections.getLayoutDirection(view) == 1;
            int swipeDirection = swipeDismissBehavior.e;
            // The direction flag combines with the layout direction: e of 0 with a layout
            // direction of 1, or e of 1 with any other direction, moves the view the negative way.
            boolean towardsStart = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
            int width = view.getWidth();
            // Example: a view 400 pixels wide is offset by -400 when towardsStart and by 400
            // otherwise, which moves it a full width away from where it was.
            if (towardsStart) {
                width = -width;
            }
            ViewOps.offsetHorizontally(view, width);
            view.setAlpha(0.0f);
            VersionCallbacks versionCallbacks = swipeDismissBehavior.b;
            // Returns true even with no listener, since the slide and fade have already been
            // applied.
            if (versionCallbacks == null) {
                return true;
            }
            versionCallbacks.hideView(view);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel menu) {
        Object obj = this.target;
        // Returns false without forwarding when menu is the presenter's mMenu.
        if (menu == ((ActionMenuPresenter) obj).mMenu) {
            return false;
        }
        ActionMenuPresenter presenter = (ActionMenuPresenter) obj;
        ((SubMenuModel) menu).item.getClass();
        presenter.getClass();
        PresenterCallback callback = ((ActionMenuPresenter) obj).mCallback;
        if (callback != null) {
            return callback.onSubMenuSelected(menu);
        }
        return false;
    }

    @Override
    public final Object convert(Result result) {
        // Writes the result into the single ResultResponse held in target and returns that same
        // object, so each conversion overwrites the previous result.
        Object obj = this.target;
        ((ResultResponse) obj).result = result;
        return (ResultResponse) obj;
    }

    /**
     * Weight and the italic flag are read straight off the FontEntry argument; target is not used.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only network failures reschedule a refresh; any other exception is ignored here and no
        // retry is scheduled.
        if (exc instanceof NetworkFailureException) {
            LogWriter logger = TokenRefresher.logger;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = ((TokenRefreshRunnable) this.target).refresher;
            // Trace: 30 becomes 60, 480 becomes 960, 960 stays 960, and any other value, such as
            // 45, resets to 30.
            int delay = (int) refresher.delaySeconds;
            // Doubles the delay up to 960 seconds, otherwise restarts at 30
            refresher.delaySeconds = delay == 30 || delay == 60 || delay == 120 || delay == 240 || delay == 480
                    ? refresher.delaySeconds * 2
                    : delay != 960 ? 30L : 960L;
            // nextRefreshMillis is a wall-clock time, while postDelayed takes the same delay
            // relative to now; both use delaySeconds times 1000, so 60 seconds gives 60000 ms.
            refresher.nextRefreshMillis = System.currentTimeMillis() + (refresher.delaySeconds * 1000);
            logger.log("Scheduling refresh for " + refresher.nextRefreshMillis);
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000);
        }
    }

    public final int getAvailableWidth() {
        int maxWidth = getMaxWidth();
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        // Subtracts the behavior's l and n from the max width and clamps at zero: m=300, l=20,
        // n=10 gives 270, while l+n above 300 gives 0.
        return Math.max(0, maxWidth - sideSheetBehavior.l - sideSheetBehavior.n);
    }

    public final int getMaxWidth() {
        return ((SideSheetBehavior) this.target).m;
    }

    @Override
    public final Object then(Task task) {
        // Kind 16 merges sign-in profile data; every other kind treats target as a base Uri and
        // adds an App Check token to it.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 16: {
                // Fills a missing display name or photo from the identity provider's profile
                SignInResult result = (SignInResult) task.getResult();
                AuthUser user = ((SignInResultImpl) result).user;
                String displayName = user.profile.displayName;
                Uri photoUri = user.getPhotoUri();
                Task updateTask;
                // A non-empty name together with a photo means there is nothing to merge, so the
                // sign-in result is passed through as an already finished task.
                if (!TextUtils.isEmpty(displayName) && photoUri != null) {
                    updateTask = Tasks.forResult(result);
                } else {
                    ProfileUser profileUser = ((IdentityResponse) obj).user;
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = profileUser.displayName;
                    }
                    if (photoUri == null) {
                        photoUri = profileUser.photoUri;
                    }
                    // The last two flags record whether the name and the photo are still null
                    // after the fallback; the photo is passed as a string.
                    ProfileChangeRequest request = new ProfileChangeRequest(displayName,
                            photoUri != null ? photoUri.toString() : null, displayName == null, photoUri == null);
                    FirebaseAuth auth = FirebaseAuth.getInstance(AppRegistry.getInstance(user.appName));
                    AuthStateCallback callback = new AuthStateCallback(auth, 0);
                    // Failures are logged under ProfileMerger, and the chain then continues
                    // through a ResultPassthrough built from the original sign-in result.
                    updateTask = auth.e.zzP(auth.a, user, request, callback)
                            .addOnFailureListener(new FailureLogger("ProfileMerger", 0, "Error updating profile"))
                            .continueWithTask(new ResultPassthrough(result, 0));
                }
                return updateTask;
            }
            default: {
                Uri uri = (Uri) obj;
                RecaptchaSession session = RecaptchaActivity.G;
                Uri.Builder builder = uri.buildUpon();
                // A failed token task is only logged, so the returned URI is the base URI without
                // any fac fragment.
                if (task.isSuccessful()) {
                    TokenResult tokenResult = (TokenResult) task.getResult();
                    AppError error = tokenResult.error;
                    // A token result that carries an error is still used: the warning is logged
                    // and its token goes into the fragment anyway.
                    if (error != null) {
                        Log.w("RecaptchaActivity",
                                "Error getting App Check token; using placeholder token instead. Error: "
                                        .concat(String.valueOf(error)));
                    }
                    // String.valueOf turns a null token into the text null, so the fragment always
                    // has a value after fac=.
                    builder.fragment("fac=".concat(String.valueOf(tokenResult.token)));
                } else {
                    Log.e("RecaptchaActivity",
                            "Unexpected error getting App Check token: "
                                    .concat(String.valueOf(task.getException().getMessage())));
                }
                return builder.build();
            }
        }
    }

    public VersionCallbacks(Bundle bundle) {
        this.kind = 27;
        this.target = bundle;
    }

    public VersionCallbacks(final SignInHubActivity signInHubActivity) {
        this.kind = 18;
        this.target = signInHubActivity;
    }

    public VersionCallbacks(SideSheetBehavior sideSheetBehavior) {
        this.kind = 24;
        this.target = sideSheetBehavior;
    }

    public VersionCallbacks(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public VersionCallbacks(String str) {
        this.kind = 17;
        Validation.check(str);
        // The trailing question mark tells appendQueryParam that no parameter has been added yet.
        this.target = new StringBuilder(str + "?");
    }

    public VersionCallbacks(ByteBuffer byteBuffer) {
        this.kind = 13;
        this.target = byteBuffer;
        // Sets big-endian order on the passed buffer itself, so readUnsignedInt reads the most
        // significant byte first, and any other holder of the same buffer sees the new order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public VersionCallbacks(ExtraHandle extraHandle) {
        this.kind = 6;
        this.target = extraHandle;
    }

    @Override
    public void accept(int value) {
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.hoverHandler;
        // Clears every pending hover task, whatever its token, before scheduling a new one.
        handler.removeCallbacksAndMessages(null);
        // Linear search for the hovered menu among the shown menus; a menu that is not shown
        // leaves index at -1, and nothing is scheduled.
        int size = popup.shownMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((ShownMenuInfo) popup.shownMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The task gets the next shown menu, or null when the hovered menu is the last one, uses
        // menu as its token, and runs 200 ms from now on the uptime clock.
        handler.postAtTime(new HoverRunnable(this, nextIndex < popup.shownMenus.size() ? (ShownMenuInfo) popup.shownMenus.get(nextIndex) : null, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onValue(int value) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    /**
     * Cancels only tasks posted with this menu as their token, which matches the token that
     * onItemHoverEnter uses.
     */
    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    public final void appendQueryParam(String str, String str2) {
        // Empty or null values are skipped, so neither a separator nor a key is written for them.
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        StringBuilder sb = (StringBuilder) this.target;
        // The separator is empty right after the question mark and an ampersand otherwise:
        // starting from base?, adding a=1 and then b=2 yields base?a=1&b=2.
        sb.append(String.format("%s%s=%s", sb.charAt(sb.length() - 1) == '?' ? "" : "&", str, str2));
    }

    public NodeInfo getTabAt(int i) {
        return null;
    }

    public NodeInfo getTab(int i) {
        return null;
    }

    public final String getProviderId() {
        // Bundle.getString returns null when the key is absent.
        return ((Bundle) this.target).getString("com.google.firebase.auth.KEY_PROVIDER_ID");
    }

    public final Set getSnapshot() {
        Set set = (Set) this.target;
        // Locks the set while wrapping it; the result is a read-only view, so later additions to
        // the underlying set show through it.
        synchronized (set) {
            set = Collections.unmodifiableSet((Set) this.target);
        }
        return set;
    }

    public final void hideView(View view) {
        // Visibility 8 is View.GONE and is set only for views with a parent, but the dismiss event
        // is dispatched either way.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((TransientBar) this.target).dispatchDismiss(0);
    }

    public boolean onTransact(int i, int i2, Bundle bundle) {
        return false;
    }

    public final long readUnsignedInt() {
        // Masking with 0xFFFFFFFF widens the signed int to its unsigned value: four bytes of FF
        // read as -1 and are returned as 4294967295.
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    /**
     * Moves the read position forward by i bytes; a resulting position below zero or beyond the
     * limit makes Buffer.position throw IllegalArgumentException.
     */
    public final void skipBytes(int i) {
        ((Buffer) (ByteBuffer) this.target).position(((ByteBuffer) this.target).position() + i);
    }
}
