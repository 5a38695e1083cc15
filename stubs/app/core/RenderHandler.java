// Stand-in for the ads SDK: handles an ad's rendering, built from the values of its graph.
package app.core;

public class RenderHandler extends GraphNode {
    public RenderHandler(String role, Object[] values) {
        super(role, values);
    }
}
