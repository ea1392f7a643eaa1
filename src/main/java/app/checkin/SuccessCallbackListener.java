/*
 * Adapts a Kotlin one-argument function to a Play services task success listener: onSuccess passes
 * the task result straight to the callback and drops the callback's return value. Each mode, 0 to
 * 8 and any other value, runs the same check and call, so mode only tags where the listener was
 * created. LoginClickListener uses 0 for log-in and 1 for log-out.
 */
package app.checkin;

import com.sellaRen.delta.LoggingActivity;
import com.sellaRen.delta.MainActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessCallbackListener implements OnSuccessListener {
    public final int mode;
    /**
     * Receives the task result unchanged, including null if the task produced null.
     */
    public final Function1 callback;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        Function1 function = this.callback;
        switch (mode) {
            case 0: {
                int flag = LoggingActivity.FLAG;
                // Throws if the callback is null, so a missing callback fails at success time
                // instead of being skipped.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1: {
                int flag = LoggingActivity.FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 8: {
                int flag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Values above 8 and negative values reach this branch and behave like the rest.
            default: {
                int flag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }

    public SuccessCallbackListener(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
