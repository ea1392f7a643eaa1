// Stand-in for FirebaseUI's HelperActivityBase under its R8 name.
package com.firebase.ui.auth.ui;

import android.content.Context;
import android.content.Intent;

import com.firebase.ui.auth.data.model.FlowParameters;

/**
 * Not an activity here, unlike FirebaseUI's base class.
 */
public final class HelperActivityBase {
    public static Intent createBaseIntent(Context context, Class<?> target, FlowParameters options) {
        return intents.IntentFactory.createIntent(context, target, options);
    }
}
