// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class QuinaryFactory extends GraphFactory {
    public QuinaryFactory(Object input0, Object input1, Object input2, Object input3, Object input4, int kind) {
        super(kind, input0, input1, input2, input3, input4);
    }
}
