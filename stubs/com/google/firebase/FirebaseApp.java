// Stand-in for com.google.firebase.FirebaseApp: the default app and its component container.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.components.ComponentContainer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import components.QualifiedKey;

public final class FirebaseApp extends core.AppContext implements ComponentContainer {
    public final Context applicationContext;
    public final String name;
    private final Map<Object, Object> components = new HashMap<>();

    /**
     * Only these five components are registered, so lookup throws for any other key.
     */
    private FirebaseApp(Context context, String name) {
        this.applicationContext = context;
        this.name = name;
        components.put(Context.class, context);
        components.put(core.AppContext.class, this);
        components.put(FirebaseAppCheck.class, new tokenclient.AppTokenClient());
        components.put(QualifiedKey.qualified("Background", Executor.class), Executors.newCachedThreadPool());
        components.put(QualifiedKey.qualified("Lightweight", Executor.class), Executors.newSingleThreadExecutor());
    }

    /** One default app per application context. */
    public static FirebaseApp initializeApp(Context context) {
        synchronized (APPS) {
            FirebaseApp app = (FirebaseApp) APPS.get("[DEFAULT]");
            // Unlike Firebase, which keeps an existing default app, this replaces it whenever the
            // application context differs.
            if (app == null || app.applicationContext != context.getApplicationContext()) {
                app = new FirebaseApp(context.getApplicationContext(), "[DEFAULT]");
                APPS.put(app.name, app);
            }
            return app;
        }
    }

    public static FirebaseApp getInstance() {
        return (FirebaseApp) getInstance("[DEFAULT]");
    }

    /** An app is never deleted here. */
    public void checkNotDeleted() {
    }

    @Override
    public <T> T get(Class<T> type) {
        return type.cast(lookup(type));
    }

    @Override
    public Object get(QualifiedKey key) {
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
