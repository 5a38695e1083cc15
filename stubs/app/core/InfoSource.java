// Stand-in for the ads SDK: a source of an ad's information, bound in a component's graph.
package app.core;

public final class InfoSource extends Binding {
    public InfoSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
