// Stand-in for FirebaseUI's EmailLinkSignInHandler (its sign-in completion is CredentialViewModel's).
package emailflow;

public class EmailLinkSignInHandler extends viewmodels.CredentialViewModel {
    public EmailLinkSignInHandler(android.app.Application application, Object arguments, com.google.firebase.auth.FirebaseAuth auth) {
        super(application, arguments, auth);
    }
}
