// Stand-in for the ads SDK: a product of its object graph, holding the values it was built from;
// typed products subclass it.
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GraphNode {
    public final String role;
    public final List<Object> values;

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
    public String toString() {
        return role + values;
    }
}
