// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class ProviderBundle extends GraphFactory {
    public ProviderBundle(Object input0, Object input1) {
        super(NO_KIND, input0, input1);
    }
}
