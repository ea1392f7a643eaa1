// Stand-in for FirebaseUI's IdpResponse.Builder.
package androidx.emoji2.text;

import app.signin.ProviderResponse;

public final class r_2 {
    private final model.AccountInfo user;

    public r_2(model.AccountInfo user) {
        this.user = user;
    }

    public ProviderResponse b() {
        return new ProviderResponse(user, null);
    }
}
