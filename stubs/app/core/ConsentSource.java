// Stand-in for the ads SDK: a source of consent, bound in a component's graph.
package app.core;

public final class ConsentSource extends Binding {
    public ConsentSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
