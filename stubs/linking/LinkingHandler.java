// Stand-in for FirebaseUI's LinkingSocialProviderResponseHandler (its sign-in completion is CredentialViewModel's).
package linking;

public class LinkingHandler extends viewmodels.CredentialViewModel {
    public LinkingHandler(android.app.Application application, Object arguments, com.google.firebase.auth.FirebaseAuth auth) {
        super(application, arguments, auth);
    }
}
