// Stand-in for Firebase Realtime Database's DataSnapshot: an immutable copy of one node.
package w4;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class a_2 {
    /** Firebase key order: 32-bit integer keys first, numerically, then the other keys as strings. */
    static final Comparator<String> ORDER = (x, y) -> {
        Integer i = intKey(x), j = intKey(y);
        if (i != null && j != null) {
            return Integer.compare(i, j);
        }
        return i != null ? -1 : j != null ? 1 : x.compareTo(y);
    };
    public final IndexedNode a;
    private final String key;

    a_2(String key, Object value) {
        this.key = key;
        this.a = new IndexedNode(new Node(value));
    }

    public Iterable<a_2> a() {
        List<a_2> children = new ArrayList<>();
        if (a.a.value instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) a.a.value).entrySet()) {
                children.add(new a_2(child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    public long b() {
        return a.a.n();
    }

    public String c() {
        return key;
    }

    /** getValue(): a Long, Double, String, Boolean, or a Map of the children. */
    public Object d() {
        return copy(a.a.value);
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
        public final Node a;

        IndexedNode(Node a) {
            this.a = a;
        }
    }

    public static final class Node {
        final Object value;

        Node(Object value) {
            this.value = value;
        }

        /** getChildCount() */
        public int n() {
            return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
        }
    }
}
