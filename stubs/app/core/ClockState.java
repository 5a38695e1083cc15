// Stand-in for the ads SDK: the clock state of an ad request, built from the values of its graph.
package app.core;

public class ClockState extends GraphNode {
    public ClockState(String role, Object[] values) {
        super(role, values);
    }
}
