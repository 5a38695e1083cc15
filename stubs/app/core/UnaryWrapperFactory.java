// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class UnaryWrapperFactory extends GraphFactory {
    public UnaryWrapperFactory(Object input0, int kind) {
        super(kind, input0);
    }
}
