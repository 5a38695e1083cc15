// Stand-in for the ads SDK: a product of its object graph, holding the values it was built from;
// typed products subclass it. It is a listener that a set can hold, and counts dispatch-once
// notices.
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class GraphNode implements OnceListener, ListenerTarget {
    public final String role;
    public final List<Object> values;
    public final AtomicInteger dispatches = new AtomicInteger();

    public GraphNode(String role, Object[] values) {
        this.role = role;
        this.values = Collections.unmodifiableList(Arrays.asList(values.clone()));
    }

    /** The first value of the given type, or null. */
    public final <T> T valueOf(Class<T> type) {
        for (Object value : values) {
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        return null;
    }

    @Override
    public void onDispatch() {
        dispatches.incrementAndGet();
    }

    @Override
    public String toString() {
        return role + values;
    }
}
