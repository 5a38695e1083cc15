// Stand-in for the ads SDK: the state of an ad session's events, built from the values of its graph.
package app.core;

public class EventState extends GraphNode {
    public EventState(String role, Object[] values) {
        super(role, values);
    }
}
