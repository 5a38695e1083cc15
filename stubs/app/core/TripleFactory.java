// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class TripleFactory extends GraphFactory {
    public TripleFactory(Object input0, Object input1, Object input2) {
        super(NO_KIND, input0, input1, input2);
    }

    public TripleFactory(Object input0, Object input1, Object input2, Object input3) {
        super(NO_KIND, input0, input1, input2, input3);
    }

    public TripleFactory(Object input0, Object input1, Object input2, int kind) {
        super(kind, input0, input1, input2);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 9:
                return new RouteState(role(), values);
            case 19:
                return new ActiveViewTracker(role(), values);
            default:
                return super.produce(values);
        }
    }
}
