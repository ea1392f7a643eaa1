/*
 * Handles the positive button of two dialogs. Variant 0 saves edited branding text to a label and
 * to shared preferences. Any other variant starts a Play Core in-app update flow. firstArg and
 * secondArg hold a TextView and an EditText for variant 0, and an AppUpdateManager and an
 * AppUpdateInfo otherwise.
 */
package app.checkin;

import android.content.DialogInterface;
import android.content.IntentSender;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.sellaRen.delta.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object firstArg;
    public final Object secondArg;
    public final MainActivity activity;
    public final int variant;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0 :
                TextView brandingTV = (TextView)firstArg;
                EditText input = (EditText)secondArg;
                // The label and the preference get the same text, read from the input at click
                // time.
                brandingTV.setText(input.getText());
                // apply() writes in the background, so the value may not be on disk yet when
                // onClick returns.
                activity.getSharedPrefs().edit().putString("branding", input.getText().toString()).apply();
                break;
            default :
                AppUpdateManager appUpdateManager = (AppUpdateManager)firstArg;
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo)secondArg;
                // Both required update options are always set, so this check never fails.
                byte setFlags = (byte) ((byte) 1 | 2);
                if (setFlags != 3) {
                    StringBuilder missing = new StringBuilder();
                    if ((setFlags & 1) == 0) {
                        missing.append(" appUpdateType");
                    }
                    if ((setFlags & 2) == 0) {
                        missing.append(" allowAssetPackDeletion");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                }
                // The same options object is used for both the null check and the launch below, so
                // both ask for the same update intent.
                AppUpdateOptions options = new AppUpdateOptions(1, false);
                // Setting updateFlowStarted before launching stops a second tap from launching the flow again with
                // the same info object.
                if (appUpdateInfo != null && appUpdateInfo.getUpdateIntent(options) != null && !appUpdateInfo.updateFlowStarted) {
                    appUpdateInfo.updateFlowStarted = true;
                    try {
                        // Request code 1 is what the activity's onActivityResult receives. There
                        // is no fill-in intent and every flag is 0.
                        activity.startIntentSenderForResult(appUpdateInfo.getUpdateIntent(options).getIntentSender(), 1, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException ex) {
                        // SendIntentException is checked, so rethrow throws it unwrapped from a
                        // method that cannot declare it.
                        throw rethrow(ex);
                    }
                }
            break;
        }
    }
    public DialogClickListener(Object firstArg, Object secondArg, MainActivity activity, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.activity = activity;
    }

    // Passes checked exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
