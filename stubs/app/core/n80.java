// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class n80 extends GraphFactory {
    public n80(Object input0, int kind) {
        super(kind, input0);
    }
}
