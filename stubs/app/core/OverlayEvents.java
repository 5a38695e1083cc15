// Stand-in for the ads SDK: dispatches overlay events to the listeners of its set.
package app.core;

public final class OverlayEvents extends EventDispatcher {
    public OverlayEvents(String role, Object[] values) {
        super(role, values);
    }
}
