// Stand-in for FirebaseUI's UserCancellationException.
package model;

public final class FlowInterruptedException extends app.signin.FlowException {
    public FlowInterruptedException() {
        super(0);
    }
}
