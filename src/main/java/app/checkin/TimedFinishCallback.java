package app.checkin;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.sellaRen.delta.LoggingActivity;

import java.util.Timer;

import org.json.JSONObject;

// Closes the activity 1.5 s after the server answers, on success and on error alike
public final class TimedFinishCallback implements JSONObjectRequestListener {

    // One Timer for all replies, so no thread is left behind per check-in.
    static final Timer FINISH_TIMER = new Timer();

    public final int step;
    public final LoggingActivity activity;

    /**
     * onResponse receives the JSON reply and schedules steps 1, 4, 6, 8 or 10. These are distinct tags with
     * the same effect.
     */
    @Override
    public final void onResponse(JSONObject response) {
        switch (this.step) {
            case 0:
                // The 1500 ms delay matches the direct schedule in CheckInTask mode 1.
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 1), 1500L);
                return;
            case 1:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 4), 1500L);
                return;
            case 2:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 6), 1500L);
                return;
            case 3:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 8), 1500L);
                return;
            default:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 10), 1500L);
                return;
        }
    }

    @Override
    public final void onError() {
        switch (this.step) {
            case 0:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 0), 1500L);
                return;
            case 1:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 3), 1500L);
                return;
            case 2:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 5), 1500L);
                return;
            case 3:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 7), 1500L);
                return;
            default:
                FINISH_TIMER.schedule(new FinishActivityTask(activity, 9), 1500L);
                return;
        }
    }

    public TimedFinishCallback(LoggingActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }
}
