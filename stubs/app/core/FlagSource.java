// Stand-in for the ads SDK: a source of flags, bound in a component's graph.
package app.core;

public class FlagSource extends Binding {
    public FlagSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
