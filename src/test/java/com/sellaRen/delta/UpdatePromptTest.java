package com.sellaRen.delta;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import f4.StoreConnection;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    @Test
    public void updatePromptFollowsTheStore() {
        MainActivity a = MainActivityTest.start();
        assertEquals("AppUpdateService : onError(-9)", ShadowLog.getLogsForTag("PlayCore").get(0).msg);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivityTest.install("com.android.vending");
        try {
            MainActivityTest.start();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            StoreConnection.updateAvailability = 2;
            a = MainActivityTest.start();
            AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("An update is available for Delta. Do you want to update now?", shadowOf(d).getMessage().toString());
            Object first = null;
            for (int i = 0; i < 2; i++) {
                d.getButton(BUTTON_POSITIVE).performClick();
                shadowOf(getMainLooper()).idle();
                assertEquals(1, shadowOf(a).getLastIntentSenderRequest().requestCode);
                assertSame(first = i == 0 ? shadowOf(a).getLastIntentSenderRequest() : first, shadowOf(a).getLastIntentSenderRequest());
            }
            MainActivityTest.start();
            d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            d.getButton(BUTTON_NEGATIVE).performClick();
            shadowOf(getMainLooper()).idle();
            assertFalse(d.isShowing());
        } finally {
            StoreConnection.updateAvailability = 1;
        }
    }
}
