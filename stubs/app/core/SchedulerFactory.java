// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class SchedulerFactory extends GraphFactory {
    public SchedulerFactory(Object input0, Object input1, int kind) {
        super(kind, input0, input1);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 2:
                return new EventScheduler(role(), values);
            default:
                return super.produce(values);
        }
    }
}
