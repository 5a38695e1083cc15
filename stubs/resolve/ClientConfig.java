// Stand-in for the ads SDK: the client configuration, built from the values of its graph.
package resolve;

import app.core.GraphNode;

public class ClientConfig extends GraphNode {
    public ClientConfig(String role, Object[] values) {
        super(role, values);
    }
}
