// Stand-in for the ads SDK: the state of an ad session, built from the values of its graph.
package app.core;

public class SessionState extends GraphNode {
    public SessionState(String role, Object[] values) {
        super(role, values);
    }
}
