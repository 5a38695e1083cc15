// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class ContextStateFactory extends GraphFactory {
    public ContextStateFactory(Object input0) {
        super(NO_KIND, input0);
    }
}
