// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package bind;

import app.core.GraphFactory;
import app.core.Root;

public final class RootFactory extends GraphFactory {
    public RootFactory(Object input0, Object input1, Object input2) {
        super(NO_KIND, input0, input1, input2);
    }

    @Override
    protected Object produce(Object[] values) {
        return new Root(role(), values);
    }
}
