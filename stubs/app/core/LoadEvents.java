// Stand-in for the ads SDK: dispatches an ad session's load events to the listeners of its set.
package app.core;

public class LoadEvents extends EventDispatcher {
    public LoadEvents(String role, Object[] values) {
        super(role, values);
    }
}
