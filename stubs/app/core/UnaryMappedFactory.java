// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class UnaryMappedFactory extends GraphFactory {
    public UnaryMappedFactory(Object input0, int kind) {
        super(kind, input0);
    }
}
