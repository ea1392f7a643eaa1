// Stand-in for com.google.android.gms.common.logging.Logger: logs verbose lines and keeps them.
package logging;

import android.util.Log;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogWriter {
    public final List<String> lines = new CopyOnWriteArrayList<>();
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        lines.add(message);
        Log.v(tag, message);
    }
}
