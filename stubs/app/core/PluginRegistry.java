// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package app.core;

public final class PluginRegistry extends GraphFactory {
    public PluginRegistry(Object input0) {
        super(NO_KIND, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        return new EventDispatcher(role(), values);
    }
}
