// Stand-in for the ads SDK: dispatches impression events to the listeners of its set.
package app.core;

public final class ImpressionEvents extends EventDispatcher {
    public ImpressionEvents(String role, Object[] values) {
        super(role, values);
    }
}
