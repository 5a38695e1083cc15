// Stand-in for the ads SDK: a source of configuration values, bound in a component's graph.
package app.core;

public class ConfigValueSource extends Binding {
    public ConfigValueSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
