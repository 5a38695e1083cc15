// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package app.core;

public final class SetWrappingFactory extends GraphFactory {
    public SetWrappingFactory(Object input0, int kind) {
        super(kind, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        return new EventDispatcher(role(), values);
    }
}
