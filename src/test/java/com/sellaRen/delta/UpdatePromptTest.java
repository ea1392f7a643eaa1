/*
 * Checks MainActivity's in-app update prompt against a stubbed store connection. Without the Play
 * Store package, startup logs AppUpdateService error -9 and shows no dialog. With the package
 * installed, a dialog appears only after StoreConnection.updateAvailability is set to 2. That
 * static field is reset to 1 in a finally block so later tests see the default.
 */
package com.sellaRen.delta;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import com.google.android.play.core.appupdate.StoreConnection;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    // Job 7: no store logs -9 without prompt; an update prompts, Yes starts the flow (code 1) once.
    @Test
    public void updatePromptFollowsTheStore() {
        MainActivity activity = MainActivityTest.start();
        // The first PlayCore log entry comes from this start, with no store installed.
        assertEquals("AppUpdateService : onError(-9)", ShadowLog.getLogsForTag("PlayCore").get(0).msg);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivityTest.install("com.android.vending");
        try {
            // With the store installed but the default availability, startup still shows no
            // prompt.
            MainActivityTest.start();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            StoreConnection.updateAvailability = 2;
            activity = MainActivityTest.start();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("An update is available for Delta. Do you want to update now?", shadowOf(dialog).getMessage().toString());
            Object first = null;
            // Yes is clicked twice; both times the last IntentSender request has code 1 and is the
            // same object saved from the first click, so the second click starts no new flow.
            for (int index = 0; index < 2; index++) {
                dialog.getButton(BUTTON_POSITIVE).performClick();
                shadowOf(getMainLooper()).idle();
                assertEquals(1, shadowOf(activity).getLastIntentSenderRequest().requestCode);
                assertSame(first = index == 0 ? shadowOf(activity).getLastIntentSenderRequest() : first, shadowOf(activity).getLastIntentSenderRequest());
            }
            // A new start shows a fresh prompt, and No closes it.
            MainActivityTest.start();
            dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            dialog.getButton(BUTTON_NEGATIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        } finally {
            StoreConnection.updateAvailability = 1;
        }
    }
}
