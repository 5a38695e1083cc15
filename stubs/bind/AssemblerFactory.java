// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package bind;

import app.core.GraphFactory;

public final class AssemblerFactory extends GraphFactory {
    public AssemblerFactory(Object input0) {
        super(NO_KIND, input0);
    }
}
