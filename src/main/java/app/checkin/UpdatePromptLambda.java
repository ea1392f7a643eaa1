/*
 * Serves as a one-argument Kotlin function for two jobs, chosen by variant. Variant 0 shows an
 * update prompt when Play Core reports an update. Variant 1 and all other variants unlock the
 * MutexImpl held in first when a coroutine is cancelled. In the prompt, Yes gets a
 * DialogClickListener of variant 1, which launches the update flow, and No gets a listener that
 * does nothing.
 */
package app.checkin;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import com.sellaRen.delta.MainActivity;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * Variant 0 takes an AppUpdateInfo result, with a MainActivity in first and an AppUpdateManager in second. Other
 * variants take a Throwable.
 */
public final class UpdatePromptLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final int variant;

    /**
     * The cause is ignored. Variant 1 passes second's owner, and other variants pass second itself.
     */
    public final void onCancellation(Throwable cause) {
        switch (variant) {
            case 1:
                ((MutexImpl) first).unlock(((MutexImpl.CancellableContinuationWithOwner) second).owner);
                return;
            default:
                ((MutexImpl) first).unlock(second);
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        switch (variant) {
            case 0 : {
                AppUpdateInfo it = (AppUpdateInfo)obj;
                // Only updateAvailability equal to 2 shows the prompt. Any other value does nothing.
                if ((it.updateAvailability == 2)) {
                    // first is both the Context for the dialog and the activity that launches the
                    // update.
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((MainActivity) first);
                    builder.setUpdateTitle();
                    builder.setMessage("An update is available for Delta. Do you want to update now?");
                    // The listener keeps this same AppUpdateInfo, so its updateFlowStarted flag
                    // covers every Yes tap on this dialog.
                    DialogInterface.OnClickListener listener = new DialogClickListener((AppUpdateManager) second, it, (MainActivity) first, 1);
                    builder.setYesButton(listener);
                    DialogInterface.OnClickListener cancelListener = new NoOpClickListener(2);
                    builder.setNoButton(cancelListener);
                    builder.create().show();
                }
                // Unit is returned whether or not the dialog was shown.
                return kotlin.Unit.INSTANCE;
            }
            case 1 : {
                onCancellation((Throwable) obj);
                return kotlin.Unit.INSTANCE;
            }
            default : {
                onCancellation((Throwable) obj);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    public UpdatePromptLambda(int variant, Object first, Object second) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
