// Stand-in for androidx.appcompat.app.AppCompatActivity: a framework Activity with the activity-result registry.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {
    private static final int FIRST_CODE = 0x10000;
    private final List<ActivityResultContract> contracts = new ArrayList<>();
    private final List<ActivityResultCallback> callbacks = new ArrayList<>();

    /** Only records the pair, so it may run while the activity is constructed. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // AndroidX throws if registration happens once the activity is started; this stub accepts
        // it at any point.
        contracts.add(contract);
        callbacks.add(callback);
        return new ActivityResultLauncher<>(this, contract, FIRST_CODE + contracts.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_CODE;
        if (index >= 0 && index < contracts.size()) {
            callbacks.get(index).onActivityResult(contracts.get(index).parseResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
