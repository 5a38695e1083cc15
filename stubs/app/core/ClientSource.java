// Stand-in for the ads SDK: a source of the locale, under the name its ads component uses, bound in a component's graph.
package app.core;

public final class ClientSource extends LocaleSource {
    public ClientSource(String name, Object... inputs) {
        super(name, inputs);
    }
}
