// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class ContextHelperFactory extends GraphFactory {
    public ContextHelperFactory(Object input0) {
        super(NO_KIND, input0);
    }
}
