// Stand-in for Fast Android Networking's ANRequestQueue.
package j1;

public final class b_2 {
    private static b_2 queue;

    /** initialize(): creates the queue once. */
    public static synchronized void a() {
        if (queue == null) {
            queue = new b_2();
        }
    }
}
