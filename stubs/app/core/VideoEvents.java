// Stand-in for the ads SDK: dispatches video events to the listeners of its set.
package app.core;

public final class VideoEvents extends EventDispatcher {
    public VideoEvents(String role, Object[] values) {
        super(role, values);
    }
}
