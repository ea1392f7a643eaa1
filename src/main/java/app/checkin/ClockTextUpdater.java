/*
 * Writes a prepared clock reading into a TextView; ClockTickTask builds one per tick and posts it
 * to the UI thread.
 */
package app.checkin;

import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class ClockTextUpdater implements Runnable {

    public final TextView view;
    public final Ref.IntRef hour;
    public final int minute;
    public final int second;
    public final String amPm;

    public ClockTextUpdater(TextView view, Ref.IntRef hour, int minute, int second, String amPm) {
        this.view = view;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.amPm = amPm;
    }

    @Override
    public final void run() {
        // No zero-padding: hour 9, minute 5, second 7 and PM read "9:5:7 PM".
        view.setText(hour.element + ":" + minute + ":" + second + " " + amPm);
    }
}
