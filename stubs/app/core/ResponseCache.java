// Stand-in for the ads SDK: the response cache, built from the values of its graph.
package app.core;

public class ResponseCache extends GraphNode {
    public ResponseCache(String role, Object[] values) {
        super(role, values);
    }
}
