// Stand-in for the ads SDK: a source of providers, bound in a component's graph.
package app.core;

public class ProviderSource extends Binding {
    public ProviderSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
