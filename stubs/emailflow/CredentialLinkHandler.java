// Stand-in for FirebaseUI's EmailProviderResponseHandler (its sign-in completion is CredentialViewModel's).
package emailflow;

public class CredentialLinkHandler extends viewmodels.CredentialViewModel {
    public CredentialLinkHandler(android.app.Application application, Object arguments, com.google.firebase.auth.FirebaseAuth auth) {
        super(application, arguments, auth);
    }
}
