// Stand-in for the ads SDK: the secure store, bound in a component's graph.
package app.core;

public final class SecureStore extends Binding {
    public SecureStore(String name, Object... inputs) {
        super(name, inputs);
    }
}
