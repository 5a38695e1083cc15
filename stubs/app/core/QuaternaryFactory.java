// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class QuaternaryFactory extends GraphFactory {
    public QuaternaryFactory(Object input0, Object input1, Object input2, Object input3, int kind) {
        super(kind, input0, input1, input2, input3);
    }
}
