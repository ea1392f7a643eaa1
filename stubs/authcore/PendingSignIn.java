// Stand-in for Firebase Auth's pending web sign-in result.
package authcore;

import com.google.android.gms.tasks.Task;

public final class PendingSignIn {
    public long createdAt = System.currentTimeMillis();
    public Task task;
}
