// Stand-in for FirebaseUI's WelcomeBackPasswordHandler (its sign-in completion is CredentialViewModel's).
package emailflow;

public class PasswordSignInHandler extends viewmodels.CredentialViewModel {
    public PasswordSignInHandler(android.app.Application application, Object arguments, com.google.firebase.auth.FirebaseAuth auth) {
        super(application, arguments, auth);
    }
}
