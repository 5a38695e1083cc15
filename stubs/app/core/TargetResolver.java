// Stand-in for the ads SDK: resolves an ad's target, built from the values of its graph.
package app.core;

public class TargetResolver extends GraphNode {
    public TargetResolver(String role, Object[] values) {
        super(role, values);
    }
}
