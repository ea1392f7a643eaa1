// Stand-in for com.google.firebase.auth.internal.InternalAuthProvider.
package authcore;

import com.google.android.gms.tasks.Task;

public interface AccessTokenSource {
    Task getAccessToken(boolean forceRefresh);
}
