// Stand-in for FirebaseUI's CheckEmailHandler (its outcome is published through ResultViewModel).
package emaillookup;

public class EmailLookupHandler extends viewmodels.ResultViewModel {
    public EmailLookupHandler(android.app.Application application, Object arguments) {
        super(application, arguments);
    }
}
