// Stand-in for FirebaseApp's process-wide registry of named apps (Firebase core).
package appcore;

import java.util.HashMap;
import java.util.Map;

public abstract class AppRegistry {
    protected static final Map<String, AppRegistry> APPS = new HashMap<>();

    public static AppRegistry getInstance(String name) {
        synchronized (APPS) {
            // FirebaseApp trims the name before lookup; this does not.
            AppRegistry app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }
}
