// Stand-in for FirebaseUI's FirebaseAuthUIActivityResultContract (variant 1 of an R8-merged contract).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class h0_2 extends ActivityResultContract<Intent, Object> {
    public h0_2(int variant) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new p1.b_2(intent == null ? null : (app.signin.ProviderResponse) intent.getParcelableExtra("extra_idp_response"), resultCode);
    }
}
