// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class bo extends GraphFactory {
    public bo() {
        super(NO_KIND);
    }
}
