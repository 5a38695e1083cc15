// Stand-in for the ads SDK: the ads service under the name its container gives it, built from the values of its graph.
package app.core;

public class TimerHandle extends GraphNode {
    public TimerHandle(String role, Object[] values) {
        super(role, values);
    }
}
