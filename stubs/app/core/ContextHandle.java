// Stand-in for the ads SDK: a handle on an ad's context, bound in a component's graph.
package app.core;

public final class ContextHandle extends Binding {
    public ContextHandle(String name, Object... inputs) {
        super(name, inputs);
    }
}
