// Stand-in for Firebase Realtime Database's DatabaseReference over one in-memory, process-wide tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public final class DatabaseReference {
    private static final TreeMap<String, Object> ROOT = new TreeMap<>(DataSnapshot.ORDER);
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    /** A reference below this one; '/' separates levels. */
    public DatabaseReference child(String child) {
        // Splits on '/' and drops empty segments with no key check, unlike Firebase, which throws
        // DatabaseException for '.', '#', '$', '[' or ']' in a path.
        String[] parts = Arrays.stream(child.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        String[] joined = Arrays.copyOf(path, path.length + parts.length);
        System.arraycopy(parts, 0, joined, path.length, parts.length);
        return new DatabaseReference(joined);
    }

    /** A snapshot of this path, delivered on the main looper. */
    public Task<DataSnapshot> get() {
        TaskCompletionSource<DataSnapshot> source = new TaskCompletionSource<>();
        DataSnapshot snapshot;
        synchronized (ROOT) {
            snapshot = new DataSnapshot(path.length == 0 ? null : path[path.length - 1], DataSnapshot.copy(find()));
        }
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(snapshot));
        return source.getTask();
    }

    /** null deletes the node; the task completes on the main looper. */
    public Task<Void> setValue(Object value) {
        synchronized (ROOT) {
            TreeMap<String, Object> node = ROOT;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = node.get(path[i]);
                if (!(next instanceof TreeMap)) {
                    next = new TreeMap<String, Object>(DataSnapshot.ORDER);
                    node.put(path[i], next);
                }
                node = (TreeMap<String, Object>) next;
            }
            // Objects other than maps, lists and numbers are stored as they are, where Firebase
            // would turn a bean into a map of its properties or reject the type.
            Object stored = DataSnapshot.copy(value);
            if (path.length == 0) {
                ROOT.clear();
                if (stored instanceof Map) {
                    ROOT.putAll((Map<String, Object>) stored);
                }
            } else if (stored == null) {
                node.remove(path[path.length - 1]);
                prune(ROOT, 0);
            } else {
                node.put(path[path.length - 1], stored);
            }
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(null));
        return source.getTask();
    }

    private Object find() {
        Object node = ROOT;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    private boolean prune(Map<String, Object> node, int depth) {
        if (depth < path.length - 1 && node.get(path[depth]) instanceof Map && prune((Map<String, Object>) node.get(path[depth]), depth + 1)) {
            node.remove(path[depth]);
        }
        return node.isEmpty();
    }
}
