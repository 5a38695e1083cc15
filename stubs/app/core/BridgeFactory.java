// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class BridgeFactory extends GraphFactory {
    public BridgeFactory(Object input0) {
        super(NO_KIND, input0);
    }

    public BridgeFactory(Object input0, Object input1, int kind) {
        super(kind, input0, input1);
    }
}
