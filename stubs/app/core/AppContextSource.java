// Stand-in for the ads SDK: a source of the app's context, bound in a component's graph.
package app.core;

public final class AppContextSource extends Binding {
    public AppContextSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
