// Stand-in for the ads SDK: provides a setting, bound in a component's graph.
package app.core;

public final class SettingProvider extends Binding {
    public SettingProvider(String name, Object... inputs) {
        super(name, inputs);
    }
}
