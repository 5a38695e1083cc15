// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class Transformer extends GraphFactory {
    public Transformer(Object input0, int kind) {
        super(kind, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 2:
                return new ScheduledExecutor(role(), values);
            case 3:
                return new Initializer(role(), values);
            default:
                return super.produce(values);
        }
    }
}
