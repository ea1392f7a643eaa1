// Stand-in for the Realtime Database's token callback that answers on the connection's executor.
package tokens;

import java.util.concurrent.ScheduledExecutorService;

import callbacks.TokenCallback;

public final class ScheduledTokenCallback {
    private final ScheduledExecutorService executor;
    private final TokenCallback callback;

    /** kind 2 is the only kind in use: wrapAuthTokenProvider's hop onto the executor. */
    public ScheduledTokenCallback(ScheduledExecutorService executor, TokenCallback callback, int kind) {
        this.executor = executor;
        this.callback = callback;
    }

    public void deliver(String token) {
        executor.execute(() -> callback.onSuccess(token));
    }

    public void deliverError(String error) {
        executor.execute(() -> callback.onError(error));
    }
}
