// Stand-in for FirebaseUI's WelcomeBackIdpPrompt: asks a returning user to sign in with their provider.
package com.firebase.ui.auth.ui.idp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeBackIdpPrompt extends AppCompatActivity {
    /** The provider's sign-in handler. */
    public kickoff.ProviderSignInHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new kickoff.ProviderSignInHandler(getApplication(), getIntent().getParcelableExtra("extra_flow_params"));
    }

    public com.firebase.ui.auth.AuthUI getAuthUI() {
        return com.firebase.ui.auth.AuthUI.getInstance(com.google.firebase.FirebaseApp.getInstance());
    }
}
