// Stand-in for Material's BaseTransientBottomBar: a bar at the bottom of the window content.
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class TransientBar {
    protected final ViewGroup parent;
    public final View view;
    private final int duration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> dispatchDismiss(2);

    protected TransientBar(ViewGroup parent, View view, int duration) {
        this.parent = parent;
        this.view = view;
        this.duration = duration;
    }

    /** Shows the bar; durations: -2 indefinite, -1 short, 0 long, else milliseconds. */
    protected void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (duration != -2) {
            handler.postDelayed(timeout, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
        }
    }

    /** Dismisses with the event (0 swipe, 2 timeout): the bar leaves the window. */
    public void dispatchDismiss(int event) {
        handler.removeCallbacks(timeout);
        parent.removeView(view);
    }
}
