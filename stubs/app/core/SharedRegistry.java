// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class SharedRegistry extends GraphFactory {
    public SharedRegistry() {
        super(NO_KIND);
    }
}
