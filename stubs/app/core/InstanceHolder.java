// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class InstanceHolder extends GraphFactory {
    public InstanceHolder() {
        super(NO_KIND);
    }
}
