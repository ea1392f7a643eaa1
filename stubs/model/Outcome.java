// Stand-in for FirebaseUI's Resource: a loading, success or failure state of a flow step.
package model;

/**
 * Unlike Resource, no used flag marks an outcome as consumed.
 */
public final class Outcome {
    public enum State { LOADING, SUCCESS, FAILURE }

    public final State state;
    public final Object value;
    public final Exception exception;

    private Outcome(State state, Object value, Exception exception) {
        this.state = state;
        this.value = value;
        this.exception = exception;
    }

    public static Outcome success(Object value) {
        return new Outcome(State.SUCCESS, value, null);
    }

    public static Outcome failure(Exception exception) {
        return new Outcome(State.FAILURE, null, exception);
    }

    public static Outcome loading() {
        return new Outcome(State.LOADING, null, null);
    }
}
