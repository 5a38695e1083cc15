// Stand-in for the ads SDK: a factory of a component, bound in a module.
package app.core;

public final class ComponentFactory extends Binding {
    public ComponentFactory(String name, Object... inputs) {
        super(name, inputs);
    }
}
