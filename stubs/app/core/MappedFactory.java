// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class MappedFactory extends GraphFactory {
    public MappedFactory(Object input0, int kind) {
        super(kind, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 15:
                return new EventState(role(), values);
            default:
                return super.produce(values);
        }
    }
}
