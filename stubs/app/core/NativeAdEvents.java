// Stand-in for the ads SDK: dispatches a native ad's events to the listeners of its set.
package app.core;

public class NativeAdEvents extends EventDispatcher {
    public NativeAdEvents(String role, Object[] values) {
        super(role, values);
    }
}
