// Stand-in for the ads SDK: the root of the app's view graph, built from the values of its graph.
package app.core;

public class Root extends GraphNode {
    public Root(String role, Object[] values) {
        super(role, values);
    }
}
