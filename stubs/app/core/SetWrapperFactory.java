// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class SetWrapperFactory extends GraphFactory {
    public SetWrapperFactory(Object input0) {
        super(NO_KIND, input0);
    }

    public SetWrapperFactory(Object input0, int kind) {
        super(kind, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 0:
                return new AppEvents(role(), values);
            case 3:
                return new OverlayEvents(role(), values);
            default:
                return new EventDispatcher(role(), values);
        }
    }
}
