// Stand-in for FirebaseUI's WelcomeBackIdpPrompt: asks a returning user to sign in with their provider.
package com.firebase.ui.auth.ui.idp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeBackIdpPrompt extends AppCompatActivity {
    /** the provider's sign-in handler */
    public kickoff.ProviderSignInHandler G;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G = new kickoff.ProviderSignInHandler(getApplication(), getIntent().getParcelableExtra("extra_flow_params"));
    }

    /** getAuthUI */
    public o1.e_2 v() {
        return o1.e_2.a(k4.h_2.e());
    }
}
