// Stand-in for the ads SDK: dispatches ad events to the listeners of its set.
package app.core;

public final class AdEvents extends EventDispatcher {
    public AdEvents(String role, Object[] values) {
        super(role, values);
    }
}
