// Stand-in for the Realtime Database's AndroidAppCheckTokenProvider (kind 0) and AndroidAuthTokenProvider.
package tokenproviders;

import java.util.concurrent.atomic.AtomicReference;

import results.ListenerResult;

public final class DeferredTokenProvider implements tokens.TokenProvider, results.ResultListener {
    public final int kind;
    public final AtomicReference delegate = new AtomicReference();

    public DeferredTokenProvider(int kind) {
        this.kind = kind;
    }

    /** The deferred token source became available. */
    @Override
    public void onResult(ListenerResult provider) {
        delegate.set(provider.get());
    }
}
