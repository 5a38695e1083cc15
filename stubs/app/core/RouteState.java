// Stand-in for the ads SDK: the route state of an ad request, built from the values of its graph.
package app.core;

public class RouteState extends GraphNode {
    public RouteState(String role, Object[] values) {
        super(role, values);
    }
}
