// Stand-in for the ads SDK: dispatches a presenter's state to the listeners of its set.
package app.core;

public final class PresenterState extends EventDispatcher {
    public PresenterState(String role, Object[] values) {
        super(role, values);
    }
}
