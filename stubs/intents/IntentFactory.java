// Stand-in for FirebaseUI's HelperActivityBase.createBaseIntent.
package intents;

import android.content.Context;
import android.content.Intent;

public final class IntentFactory {
    /**
     * Skips FirebaseUI's null checks on all arguments.
     */
    public static Intent createIntent(Context context, Class<?> target, model.FlowOptions options) {
        Intent intent = new Intent(context, target).putExtra("extra_flow_params", options);
        intent.setExtrasClassLoader(IntentFactory.class.getClassLoader());
        return intent;
    }
}
