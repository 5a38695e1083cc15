// Stand-in for the ads SDK: a merged factory; kind tells its merged products apart (see GraphFactory).
package bind;

import app.core.GraphFactory;

public final class PlatformFactory extends GraphFactory {
    public PlatformFactory(Object input0, int kind) {
        super(kind, input0);
    }
}
