// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class FlagFactory extends GraphFactory {
    public FlagFactory(int kind) {
        super(kind);
    }
}
