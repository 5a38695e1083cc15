// Stand-in for the ads SDK: loads ads, built from the values of its graph.
package app.core;

public class AdLoader extends GraphNode {
    public AdLoader(String role, Object[] values) {
        super(role, values);
    }
}
