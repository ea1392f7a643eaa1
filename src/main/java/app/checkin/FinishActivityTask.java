/*
 * Timer task that closes a LoggingActivity when it fires; TimedFinishCallback and CheckInTask
 * schedule it 1.5 s ahead. Every step value, including those past 9, leads to the same finish()
 * call, so step only tags which path scheduled it.
 */
package app.checkin;

import com.sellaRen.delta.LoggingActivity;

import java.util.TimerTask;

public final class FinishActivityTask extends TimerTask {

    /**
     * Callers pass values from 0 to 10, and 10 falls to the default branch.
     */
    public final int step;
    public final LoggingActivity activity;

    public FinishActivityTask(LoggingActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                activity.finish();
                return;
            case 4:
                activity.finish();
                return;
            case 5:
                activity.finish();
                return;
            case 6:
                activity.finish();
                return;
            case 7:
                activity.finish();
                return;
            case 8:
                activity.finish();
                return;
            case 9:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
