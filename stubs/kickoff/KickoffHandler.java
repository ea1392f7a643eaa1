// Stand-in for FirebaseUI's SignInKickstarter; its auth-method choice is a small email form in the kickoff activity.
package kickoff;

import android.app.Activity;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.firebase.auth.FirebaseAuth;

import app.signin.CallbackDispatcher;
import app.signin.FlowException;
import app.signin.ProviderResponse;
import model.AccountInfo;
import model.Outcome;

public final class KickoffHandler extends viewmodels.CredentialViewModel {
    public final Activity activity;

    public KickoffHandler(Activity activity, Object arguments, FirebaseAuth auth) {
        super(activity.getApplication(), arguments, auth);
        this.activity = activity;
    }

    /** startAuthMethodChoice: email, name and "Sign in" (tags "email", "name", "signIn"). */
    public void continueFlow() {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText email = new EditText(activity);
        email.setTag("email");
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        EditText name = new EditText(activity);
        name.setTag("name");
        name.setHint("Name");
        Button signIn = new Button(activity);
        signIn.setTag("signIn");
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn(email.getText().toString().trim(), name.getText().toString().trim()));
        form.addView(email);
        form.addView(name);
        form.addView(signIn);
        activity.setContentView(form);
    }

    private void signIn(String email, String name) {
        if (email.isEmpty()) {
            setResult(Outcome.failure(new FlowException(4)));
            return;
        }
        setResult(Outcome.loading());
        auth.signIn(email, name).addOnSuccessListener(new CallbackDispatcher(2, this, new ProviderResponse.Builder(new AccountInfo("password", email, null, name, null)).build()))
                .addOnFailureListener(new KickoffListener(this));
    }

    /** handleCredential: a saved password signs in; anything else goes to the form (this app offers no IdP). */
    public void handleCredential(Credential credential) {
        if (TextUtils.isEmpty(credential.password)) {
            continueFlow();
            return;
        }
        setResult(Outcome.loading());
        // The saved password is never passed on, so any stored credential with a non-empty
        // password signs in, whereas SignInKickstarter checks it with signInWithEmailAndPassword.
        auth.signIn(credential.id, credential.name)
                .addOnSuccessListener(new CallbackDispatcher(2, this, new ProviderResponse.Builder(new AccountInfo("password", credential.id, null, null, null)).build()))
                .addOnFailureListener(new CallbackDispatcher(3, this, credential));
    }
}
