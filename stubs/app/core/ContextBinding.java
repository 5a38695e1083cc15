// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class ContextBinding extends GraphFactory {
    public ContextBinding(Object input0) {
        super(NO_KIND, input0);
    }
}
