// Stand-in for the ads SDK: registers an ad's renderer with its listeners and views, built from the values of its graph.
package app.core;

public class Registrant extends GraphNode {
    public Registrant(String role, Object[] values) {
        super(role, values);
    }
}
