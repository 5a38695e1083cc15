// Stand-in for the ads SDK: dispatches an ad session's event state to the listeners of its set.
package app.core;

public final class EventState extends EventDispatcher {
    public EventState(String role, Object[] values) {
        super(role, values);
    }
}
