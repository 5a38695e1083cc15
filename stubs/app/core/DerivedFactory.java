// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class DerivedFactory extends GraphFactory {
    public DerivedFactory(Object input0, int kind) {
        super(kind, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 2:
                return new ListenerEntry(values[0], ExecutionModes.DEFAULT_MODE);
            default:
                return super.produce(values);
        }
    }
}
