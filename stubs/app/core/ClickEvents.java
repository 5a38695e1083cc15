// Stand-in for the ads SDK: dispatches click events to the listeners of its set.
package app.core;

public final class ClickEvents extends EventDispatcher {
    public ClickEvents(String role, Object[] values) {
        super(role, values);
    }
}
