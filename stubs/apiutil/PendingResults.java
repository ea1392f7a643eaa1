// Stand-in for Play services' PendingResultUtil.toVoidTask.
package apiutil;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingResults {
    public static Task<Void> discard(PendingResult pendingResult) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        pendingResult.addStatusListener(status -> {
            if (status.isSuccess()) {
                source.setResult(null);
            } else {
                // Play services gives ResolvableApiException for resolvable statuses; this never
                // does.
                source.setException(new ApiException(status));
            }
        });
        return source.getTask();
    }
}
