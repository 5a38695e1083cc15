// Stand-in for the ads SDK: the state of an ad session's adapter, built from the values of its graph.
package app.core;

public class AdapterState extends GraphNode {
    public AdapterState(String role, Object[] values) {
        super(role, values);
    }
}
