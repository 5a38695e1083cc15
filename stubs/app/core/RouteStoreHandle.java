// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class RouteStoreHandle extends GraphFactory {
    public RouteStoreHandle(Object input0, int kind) {
        super(kind, input0);
    }
}
