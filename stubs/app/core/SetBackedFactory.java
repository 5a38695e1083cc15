// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class SetBackedFactory extends GraphFactory {
    public SetBackedFactory(Object input0, int kind) {
        super(kind, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 0:
                return new PresenterResult(role(), values);
            case 1:
                return new PresenterState(role(), values);
            case 2:
                return new NativeAdEvents(role(), values);
            case 3:
                return new LifecycleResult(role(), values);
            case 4:
                return new EventDispatcher(role(), values);
            default:
                return super.produce(values);
        }
    }
}
