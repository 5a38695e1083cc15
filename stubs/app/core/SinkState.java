// Stand-in for the ads SDK: dispatches the sink state to the listeners of its set.
package app.core;

public final class SinkState extends EventDispatcher {
    public SinkState(String role, Object[] values) {
        super(role, values);
    }
}
