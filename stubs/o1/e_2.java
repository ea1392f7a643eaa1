// Stand-in for FirebaseUI's AuthUI: one instance per app, over that app's FirebaseAuth.
package o1;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class e_2 {
    public static final Set<String> c = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("password", "emailLink", "phone", "anonymous")));
    private static final Map<k4.h_2, e_2> INSTANCES = new HashMap<>();
    public final k4.h_2 a;
    public final FirebaseAuth b;

    private e_2(k4.h_2 app) {
        this.a = app;
        this.b = FirebaseAuth.getInstance(app);
    }

    public static e_2 a(k4.h_2 app) {
        synchronized (INSTANCES) {
            e_2 authUi = INSTANCES.get(app);
            if (authUi == null) {
                authUi = new e_2(app);
                INSTANCES.put(app, authUi);
            }
            return authUi;
        }
    }

    /** Signs out of the identity providers' own SDKs; the email provider has none. */
    public static Task<Void> b(Context context) {
        return Tasks.forResult(null);
    }
}
