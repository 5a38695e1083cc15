// Stand-in for the ads SDK: the native-ad store, bound in a component's graph.
package app.core;

public final class NativeStore extends Binding {
    public NativeStore(String name, Object... inputs) {
        super(name, inputs);
    }
}
