// Stand-in for the ads SDK: the settings of a component, bound in a component's graph.
package app.core;

public class ComponentSettings extends Binding {
    public ComponentSettings(String name, Object... inputs) {
        super(name, inputs);
    }
}
