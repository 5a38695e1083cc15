// Stand-in for the ads SDK: the network client, bound in a component's graph.
package app.core;

public final class NetworkClient extends Binding {
    public NetworkClient(String name, Object... inputs) {
        super(name, inputs);
    }
}
