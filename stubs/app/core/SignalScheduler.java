// Stand-in for the ads SDK: schedules the collection of signals, built from the values of its graph.
package app.core;

public class SignalScheduler extends GraphNode {
    public SignalScheduler(String role, Object[] values) {
        super(role, values);
    }
}
