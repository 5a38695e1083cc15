// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package resolve;

import app.core.GraphFactory;

public final class ValueProvider extends GraphFactory {
    public ValueProvider(Object input0, int kind) {
        super(kind, input0);
    }

    @Override
    protected Object produce(Object[] values) {
        switch (kind) {
            case 3:
                return new ClientConfig(role(), values);
            default:
                return super.produce(values);
        }
    }
}
