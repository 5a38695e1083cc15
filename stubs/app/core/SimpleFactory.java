// Stand-in for the ads SDK: a module factory of the SDK, bound in a component's graph.
package app.core;

public final class SimpleFactory extends Binding {
    public SimpleFactory(String name, Object... inputs) {
        super(name, inputs);
    }
}
