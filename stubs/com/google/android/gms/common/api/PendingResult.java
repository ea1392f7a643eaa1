// Stand-in for Play services' PendingResult: the local services answer at once, so the result is set on creation.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public class PendingResult {
    public interface StatusListener {
        void onComplete(Status status);
    }

    private final Result result;

    public PendingResult(Result result) {
        this.result = result;
    }

    public void addStatusListener(StatusListener listener) {
        listener.onComplete(result.getStatus());
    }

    public Result await(long time, TimeUnit unit) {
        return result;
    }
}
