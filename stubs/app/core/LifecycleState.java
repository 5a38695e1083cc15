// Stand-in for the ads SDK: the lifecycle state of an ad, built from the values of its graph.
package app.core;

public class LifecycleState extends GraphNode {
    public LifecycleState(String role, Object[] values) {
        super(role, values);
    }
}
