// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class TripleBindingFactory extends GraphFactory {
    public TripleBindingFactory(Object input0, Object input1, Object input2, int kind) {
        super(kind, input0, input1, input2);
    }
}
