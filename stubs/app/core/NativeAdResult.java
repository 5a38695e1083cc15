// Stand-in for the ads SDK: a loaded native ad, built from the values of its graph.
package app.core;

public class NativeAdResult extends GraphNode {
    public NativeAdResult(String role, Object[] values) {
        super(role, values);
    }
}
