// Stand-in for okhttp3.internal.Util (renamed).
package q6;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    /** checkDuration("timeout", 60, unit) in ms */
    public static int c(TimeUnit unit) {
        return (int) unit.toMillis(60);
    }
}
