// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler.
package results;

public interface ResultListener {
    void onResult(ListenerResult provider);
}
