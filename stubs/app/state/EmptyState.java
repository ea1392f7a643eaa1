// Stand-in for AbsSavedState's EMPTY_STATE marker class (a saved state without a parent).
package app.state;

public final class EmptyState extends ViewState {
    EmptyState() {
        super();
    }
}
