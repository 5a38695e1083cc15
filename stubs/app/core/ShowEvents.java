// Stand-in for the ads SDK: dispatches an ad session's show events to the listeners of its set.
package app.core;

public class ShowEvents extends EventDispatcher {
    public ShowEvents(String role, Object[] values) {
        super(role, values);
    }
}
