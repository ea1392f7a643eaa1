// Stand-in for com.google.firebase.inject.Provider.
package results;

public interface ListenerResult {
    Object get();
}
