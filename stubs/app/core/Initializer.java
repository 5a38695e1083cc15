// Stand-in for the ads SDK: initializes the ads runtime, built from the values of its graph.
package app.core;

public class Initializer extends GraphNode {
    public Initializer(String role, Object[] values) {
        super(role, values);
    }
}
