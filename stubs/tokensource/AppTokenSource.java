// Stand-in for com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider.
package tokensource;

public interface AppTokenSource {
}
