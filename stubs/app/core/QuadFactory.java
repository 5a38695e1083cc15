// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class QuadFactory extends GraphFactory {
    public QuadFactory(Object input0, Object input1, Object input2, Object input3, int kind) {
        super(kind, input0, input1, input2, input3);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 4:
                return new ClockState(role(), values);
            case 5:
                return new AdapterState(role(), values);
            case 6:
                return new VisibilityEvents(role(), values);
            default:
                return super.produce(values);
        }
    }
}
