// Stand-in for the ads SDK: the configuration of an ad's monitors, built from the values of its graph.
package app.core;

public class MonitorConfig extends GraphNode {
    public MonitorConfig(String role, Object[] values) {
        super(role, values);
    }
}
