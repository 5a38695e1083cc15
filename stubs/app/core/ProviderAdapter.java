// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class ProviderAdapter extends GraphFactory {
    public ProviderAdapter(Object input0, int kind) {
        super(kind, input0);
    }
}
