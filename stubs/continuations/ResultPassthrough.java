// Stand-in for FirebaseUI's continuation `task -> Tasks.forResult(result)`.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultPassthrough implements Continuation {
    private final Object result;

    public ResultPassthrough(Object result, int kind) {
        this.result = result;
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(result);
    }
}
