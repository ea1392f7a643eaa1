// Stand-in for FirebaseUI's FirebaseAuthUIActivityResultContract (variant 1 of an R8-merged contract).
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

public final class FirebaseAuthUIActivityResultContract extends ActivityResultContract<Intent, Object> {
    public FirebaseAuthUIActivityResultContract(int variant) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new FirebaseAuthUIAuthenticationResult(intent == null ? null : (app.signin.ProviderResponse) intent.getParcelableExtra("extra_idp_response"), resultCode);
    }
}
