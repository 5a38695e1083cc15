// Stand-in for the ads SDK: filters an ad session's events, built from the values of its graph.
package app.core;

public class EventFilter extends GraphNode {
    public EventFilter(String role, Object[] values) {
        super(role, values);
    }
}
