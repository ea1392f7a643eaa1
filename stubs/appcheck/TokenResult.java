// Stand-in for com.google.firebase.appcheck.AppCheckTokenResult.
package appcheck;

public final class TokenResult {
    public final String token;
    public final appcore.AppError error;

    public TokenResult(String token, appcore.AppError error) {
        this.token = token;
        this.error = error;
    }
}
