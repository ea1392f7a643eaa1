// Stand-in for FirebaseUI's TaskFailureLogger.
package util;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class TaskFailureLogger implements OnFailureListener {
    public final String tag;
    public final String message;

    public TaskFailureLogger(String tag, int kind, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w(tag, message, e);
    }
}
