// Stand-in for Play services' PendingResultUtil under its R8 name.
package t5;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.tasks.Task;

public final class i_2 {
    public static Task n(PendingResult pendingResult) {
        return apiutil.PendingResults.discard(pendingResult);
    }
}
