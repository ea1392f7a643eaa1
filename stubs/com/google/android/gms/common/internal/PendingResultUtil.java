// Stand-in for Play services' PendingResultUtil.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.Task;

public final class PendingResultUtil {
    public interface ResultConverter {
        Object convert(Result result);
    }

    public static Task toVoidTask(PendingResult pendingResult) {
        return apiutil.PendingResults.discard(pendingResult);
    }
}
