// Stand-in for FirebaseUI's TaskFailureLogger under its second name.
package tasklisteners;

public class FailureLogger extends util.TaskFailureLogger {
    public FailureLogger(String tag, int kind, String message) {
        super(tag, kind, message);
    }
}
