// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of one node.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DataSnapshot {
    /** Firebase key order: 32-bit integer keys first, numerically, then the other keys as strings. */
    static final Comparator<String> ORDER = (x, y) -> {
        Integer i = intKey(x), j = intKey(y);
        if (i != null && j != null) {
            return Integer.compare(i, j);
        }
        return i != null ? -1 : j != null ? 1 : x.compareTo(y);
    };
    public final IndexedNode node;
    private final String key;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.node = new IndexedNode(new Node(value));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node.node.value instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) node.node.value).entrySet()) {
                children.add(new DataSnapshot(child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return node.node.getChildCount();
    }

    public String getKey() {
        return key;
    }

    /** A Long, Double, String, Boolean, or a Map of the children. */
    public Object getValue() {
        // Array-like children, such as a stored list, come back as a Map keyed "0", "1" and so on,
        // unlike Firebase, which returns a List for them.
        return copy(node.node.value);
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(ORDER);
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                Object copied = copy(child.getValue());
                if (copied != null) {
                    node.put(String.valueOf(child.getKey()), copied);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof List) {
            TreeMap<String, Object> node = new TreeMap<>(ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                node.put(String.valueOf(i), list.get(i));
            }
            return copy(node);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long n = Long.parseLong(key);
        return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE ? (int) n : null;
    }

    public static final class IndexedNode {
        public final Node node;

        IndexedNode(Node node) {
            this.node = node;
        }
    }

    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        public int getChildCount() {
            return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
        }
    }
}
