// Stand-in for the ads SDK: a source of one instance, bound in a component's graph.
package app.core;

public final class InstanceSource extends Binding {
    public InstanceSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
