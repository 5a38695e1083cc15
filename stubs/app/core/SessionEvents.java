// Stand-in for the ads SDK: dispatches an ad session's events to the listeners of its set.
package app.core;

public final class SessionEvents extends EventDispatcher {
    public SessionEvents(String role, Object[] values) {
        super(role, values);
    }
}
