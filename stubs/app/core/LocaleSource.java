// Stand-in for the ads SDK: a source of the locale, bound in a component's graph.
package app.core;

public class LocaleSource extends Binding {
    public LocaleSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
