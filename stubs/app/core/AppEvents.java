// Stand-in for the ads SDK: dispatches app events to the listeners of its set.
package app.core;

public final class AppEvents extends EventDispatcher {
    public AppEvents(String role, Object[] values) {
        super(role, values);
    }
}
