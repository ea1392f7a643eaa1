// Stand-in for the Realtime Database's ConnectionTokenProvider.GetTokenCallback.
package callbacks;

public interface TokenCallback {
    void onSuccess(String token);

    void onError(String error);
}
