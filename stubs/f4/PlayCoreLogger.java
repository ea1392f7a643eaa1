// Stand-in for Play Core's internal logger.
package f4;

import android.util.Log;

import com.google.android.gms.common.internal.v_2;

public final class PlayCoreLogger {
    public final String a;

    public PlayCoreLogger(String a) {
        this.a = a;
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", v_2.b(a, format, args));
        }
    }
}
