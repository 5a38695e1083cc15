// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class o20 extends GraphFactory {
    public o20(Object input0, Object input1, Object input2, int kind) {
        super(kind, input0, input1, input2);
    }
}
