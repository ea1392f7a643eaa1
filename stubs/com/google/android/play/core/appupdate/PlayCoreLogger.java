// Stand-in for Play Core's internal logger.
package com.google.android.play.core.appupdate;

import android.util.Log;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", LogFormatter.format(tag, format, args));
        }
    }
}
