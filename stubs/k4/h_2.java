// Stand-in for com.google.firebase.FirebaseApp: the default app and its component container.
package k4;

import android.content.Context;

import androidx.appcompat.widget.m4_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import components.QualifiedKey;

public final class h_2 extends core.AppContext implements m4_2 {
    public final Context a;
    public final String b;
    private final Map<Object, Object> components = new HashMap<>();

    private h_2(Context context, String name) {
        this.a = context;
        this.b = name;
        components.put(Context.class, context);
        components.put(core.AppContext.class, this);
        components.put(n4.e_2.class, new tokenclient.AppTokenClient());
        components.put(QualifiedKey.qualified("Background", Executor.class), Executors.newCachedThreadPool());
        components.put(QualifiedKey.qualified("Lightweight", Executor.class), Executors.newSingleThreadExecutor());
    }

    /** initializeApp: one default app per application context. */
    public static h_2 i(Context context) {
        synchronized (APPS) {
            h_2 app = (h_2) APPS.get("[DEFAULT]");
            if (app == null || app.a != context.getApplicationContext()) {
                app = new h_2(context.getApplicationContext(), "[DEFAULT]");
                APPS.put(app.b, app);
            }
            return app;
        }
    }

    public static h_2 e() {
        return (h_2) getInstance("[DEFAULT]");
    }

    /** checkNotDeleted: an app is never deleted here. */
    public void b() {
    }

    public <T> T c(Class<T> type) {
        return type.cast(a(type));
    }

    @Override
    public Object a(Class type) {
        return lookup(type);
    }

    @Override
    public Object d(QualifiedKey key) {
        return lookup(key);
    }

    private Object lookup(Object key) {
        Object component = components.get(key);
        if (component == null) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + key + ".");
        }
        return component;
    }
}
