// Stand-in for Play services' PendingResultUtil.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tasks.Task;

public final class PendingResultUtil {
    public static Task toVoidTask(PendingResult pendingResult) {
        return apiutil.PendingResults.discard(pendingResult);
    }
}
