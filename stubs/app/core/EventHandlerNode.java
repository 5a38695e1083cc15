// Stand-in for the ads SDK: an event handler built from the values of its graph; it counts the
// events it handles.
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class EventHandlerNode extends GraphNode implements EventHandler {
    public final AtomicInteger events = new AtomicInteger();

    public EventHandlerNode(String role, Object[] values) {
        super(role, values);
    }

    @Override
    public void onEvent() {
        events.incrementAndGet();
    }
}
