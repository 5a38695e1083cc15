// Stand-in for the ads SDK: dispatches failure events to the listeners of its set.
package app.core;

public final class FailureEvents extends EventDispatcher {
    public FailureEvents(String role, Object[] values) {
        super(role, values);
    }
}
