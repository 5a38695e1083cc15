// Stand-in for the ads SDK: the signal information of a request, built from the values of its graph.
package app.core;

public class SignalInfo extends GraphNode {
    public SignalInfo(String role, Object[] values) {
        super(role, values);
    }
}
