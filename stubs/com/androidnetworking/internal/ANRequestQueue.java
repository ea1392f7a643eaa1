// Stand-in for Fast Android Networking's ANRequestQueue.
package com.androidnetworking.internal;

public final class ANRequestQueue {
    private static ANRequestQueue queue;

    /** Creates the queue once. */
    public static synchronized void initialize() {
        if (queue == null) {
            queue = new ANRequestQueue();
        }
    }
}
