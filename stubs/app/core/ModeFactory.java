// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class ModeFactory extends GraphFactory {
    public ModeFactory(int kind) {
        super(kind);
    }
}
