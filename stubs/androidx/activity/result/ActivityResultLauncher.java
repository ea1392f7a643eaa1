// Stand-in for androidx.activity.result.ActivityResultLauncher.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final ActivityResultContract<I, ?> contract;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, ActivityResultContract<I, ?> contract, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /** launch(input) */
    public void M(I input) {
        // Starts the activity directly, not through the AndroidX result registry.
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
