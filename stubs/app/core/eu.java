// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class eu extends GraphFactory {
    public eu(Object input0, Object input1, int kind) {
        super(kind, input0, input1);
    }
}
