// Stand-in for the ads SDK: the ads service, built from the values of its graph.
package app.core;

public class AdsService extends GraphNode {
    public AdsService(String role, Object[] values) {
        super(role, values);
    }
}
