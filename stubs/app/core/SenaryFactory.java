// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class SenaryFactory extends GraphFactory {
    public SenaryFactory(Object input0, Object input1, Object input2, Object input3, Object input4, Object input5, int kind) {
        super(kind, input0, input1, input2, input3, input4, input5);
    }
}
