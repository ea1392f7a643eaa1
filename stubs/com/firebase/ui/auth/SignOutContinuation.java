// Stand-in for AuthUI.signOut's last step: signs FirebaseAuth out once the other steps are done.
package com.firebase.ui.auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SignOutContinuation implements Continuation {
    public final AuthUI authUi;

    public SignOutContinuation(AuthUI authUi, int kind) {
        this.authUi = authUi;
    }

    @Override
    public Object then(Task task) {
        task.getResult();
        authUi.auth.signOut();
        return null;
    }
}
