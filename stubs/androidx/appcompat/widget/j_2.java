// Stand-in for firebase-auth's token refresh runnable (c = its TokenRefresher), merged under this name.
package androidx.appcompat.widget;

import authinternal.TokenRefresher;
import versions.VersionCallbacks;

public final class j_2 implements Runnable {
    public final Object c;

    public j_2(Object c) {
        this.c = c;
    }

    @Override
    public void run() {
        TokenRefresher.logger.log("Token refreshing started");
        ((TokenRefresher) c).auth.getAccessToken(true).addOnFailureListener(new VersionCallbacks(this, 0));
    }
}
