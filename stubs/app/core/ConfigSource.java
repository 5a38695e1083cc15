// Stand-in for the ads SDK: a source of configuration, bound in a component's graph.
package app.core;

public final class ConfigSource extends Binding {
    public ConfigSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
