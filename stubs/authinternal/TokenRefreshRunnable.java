// Stand-in for firebase-auth's token refresh runnable.
package authinternal;

import versions.VersionCallbacks;

public final class TokenRefreshRunnable implements Runnable {
    public final TokenRefresher refresher;

    public TokenRefreshRunnable(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public void run() {
        TokenRefresher.logger.log("Token refreshing started");
        refresher.auth.getAccessToken(true).addOnFailureListener(new VersionCallbacks(this, 0));
    }
}
