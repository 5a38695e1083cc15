// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class LookupFactory extends GraphFactory {
    public LookupFactory(Object input0, Object input1) {
        super(NO_KIND, input0, input1);
    }
}
