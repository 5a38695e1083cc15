// Stand-in for the ads SDK's dependency-injection runtime: the base class of providers, under
// every provider interface. Made with a source and a kind, it is also a merged factory of one
// input, whose product is a GraphNode of the source's value.
package app.core;

public class ValueProvider implements Supplier, ValueFactory, ProviderFactory, ClockSource {
    public final Object source;
    public final int kind;

    protected ValueProvider() {
        this(null, GraphFactory.NO_KIND);
    }

    public ValueProvider(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new GraphNode("ValueProvider#" + kind, new Object[] {GraphFactory.resolve(source)});
    }
}
