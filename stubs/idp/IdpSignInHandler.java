// Stand-in for FirebaseUI's SocialProviderResponseHandler (its sign-in completion is CredentialViewModel's).
package idp;

public class IdpSignInHandler extends viewmodels.CredentialViewModel {
    public IdpSignInHandler(android.app.Application application, Object arguments, com.google.firebase.auth.FirebaseAuth auth) {
        super(application, arguments, auth);
    }
}
