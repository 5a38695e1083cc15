// Stand-in for the ads SDK: tracks an ad's visibility, built from the values of its graph.
package app.core;

public class Tracker extends GraphNode {
    public Tracker(String role, Object[] values) {
        super(role, values);
    }
}
