// Stand-in for FirebaseUI's IntentRequiredException: the flow must start this intent for a result.
package model;

import android.content.Intent;

public final class ActivityLaunchException extends app.signin.FlowException {
    public final transient Intent intent;
    public final int requestCode;

    public ActivityLaunchException(Intent intent, int requestCode) {
        super(0);
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
