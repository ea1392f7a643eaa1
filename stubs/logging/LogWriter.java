// Stand-in for com.google.android.gms.common.logging.Logger: logs verbose lines.
package logging;

import android.util.Log;

public final class LogWriter {
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.v(tag, message);
    }
}
