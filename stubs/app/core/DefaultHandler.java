// Stand-in for the ads SDK: handles what no other handler takes, built from the values of its graph.
package app.core;

public class DefaultHandler extends GraphNode {
    public DefaultHandler(String role, Object[] values) {
        super(role, values);
    }
}
