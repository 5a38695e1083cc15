// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class JoinedFactory extends GraphFactory {
    public JoinedFactory(Object input0, Object input1, int kind) {
        super(kind, input0, input1);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 23:
                return new Tracker(role(), values);
            default:
                return super.produce(values);
        }
    }
}
