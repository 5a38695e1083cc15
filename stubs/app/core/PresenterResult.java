// Stand-in for the ads SDK: dispatches a presenter's result to the listeners of its set.
package app.core;

public final class PresenterResult extends EventDispatcher {
    public PresenterResult(String role, Object[] values) {
        super(role, values);
    }
}
