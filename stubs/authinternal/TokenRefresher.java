// Stand-in for firebase-auth's TokenRefresher: re-fetches the access token on a Handler, backing off on network failures.
package authinternal;

import android.os.Handler;
import android.os.Looper;
import authcore.AccessTokenSource;
import logging.LogWriter;

public final class TokenRefresher {
    public static final LogWriter logger = new LogWriter("TokenRefresher");
    public final AccessTokenSource auth;
    public final Handler handler;
    public final Runnable refreshRunnable = new TokenRefreshRunnable(this);
    public volatile long delaySeconds;
    public volatile long nextRefreshMillis;

    public TokenRefresher(AccessTokenSource auth, Looper looper) {
        this.auth = auth;
        this.handler = new Handler(looper);
    }
}
