// Stand-in for the ads SDK: the event hub of an ad session, built from the values of its graph.
package app.core;

public class EventHub extends GraphNode {
    public EventHub(String role, Object[] values) {
        super(role, values);
    }
}
