// Stand-in for the ads SDK: dispatches an ad session's adapter events to the listeners of its set.
package app.core;

public class AdapterEvents extends EventDispatcher {
    public AdapterEvents(String role, Object[] values) {
        super(role, values);
    }
}
