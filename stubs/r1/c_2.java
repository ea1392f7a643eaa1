// Stand-in for FirebaseUI's HelperActivityBase under its R8 name.
package r1;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    public static Intent t(Context context, Class<?> target, p1.c_2 options) {
        return intents.IntentFactory.createIntent(context, target, options);
    }
}
