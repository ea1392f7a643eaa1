// Stand-in for AuthUI.signOut's continuation that tolerates a cancelled auto-sign-in disable.
package com.firebase.ui.auth;

import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DisableAutoSignInContinuation implements Continuation {
    public DisableAutoSignInContinuation(int kind) {
    }

    @Override
    public Object then(Task task) {
        Exception e = task.getException();
        if (e instanceof ApiException && ((ApiException) e).getStatusCode() == CommonStatusCodes.CANCELED) {
            Log.w("AuthUI", "Could not disable auto-sign in, maybe there are no SmartLock accounts available?", e);
            return null;
        }
        return task.getResult();
    }
}
