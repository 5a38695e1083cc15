// Stand-in for the ads SDK: reports what an ad session does, built from the values of its graph.
package app.core;

public class Reporter extends GraphNode {
    public Reporter(String role, Object[] values) {
        super(role, values);
    }
}
