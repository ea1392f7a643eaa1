// Stand-in for the Realtime Database's core TokenProvider.
package tokens;

public interface TokenProvider {
}
