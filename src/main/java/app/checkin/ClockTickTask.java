/*
 * Timer task that reads the current time and hands a ClockTextUpdater to the activity's UI thread,
 * since view changes must run there while a TimerTask runs on the timer's own thread.
 */
package app.checkin;

import android.widget.TextView;

import com.sellaRen.delta.LoggingActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimerTask;

import kotlin.jvm.internal.Ref;

public final class ClockTickTask extends TimerTask {

    public final LoggingActivity activity;
    public final TextView clockView;

    public ClockTickTask(LoggingActivity activity, TextView clockView) {
        this.activity = activity;
        this.clockView = clockView;
    }

    @Override
    public final void run() {
        // One reading, so that all fields come from the same instant.
        Calendar now = Calendar.getInstance();
        Ref.IntRef hourHolder = new Ref.IntRef();
        // Calendar.HOUR runs from 0 to 11, so 0 is remapped below.
        hourHolder.element = now.get(Calendar.HOUR);
        // 12-hour clock: midnight and noon read as 12
        if (hourHolder.element == 0) {
            hourHolder.element = 12;
        }
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        // The AM/PM label follows the default locale, for example AM or PM in English.
        String amPm = now.getDisplayName(Calendar.AM_PM, Calendar.LONG, Locale.getDefault());
        activity.runOnUiThread(new ClockTextUpdater(clockView, hourHolder, minute, second, amPm));
    }
}
