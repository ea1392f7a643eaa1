// Stand-in for FirebaseUI's RecoverPasswordHandler (its outcome is published through ResultViewModel).
package emailflow;

public class EmailCheckHandler extends viewmodels.ResultViewModel {
    public EmailCheckHandler(android.app.Application application, Object arguments) {
        super(application, arguments);
    }
}
