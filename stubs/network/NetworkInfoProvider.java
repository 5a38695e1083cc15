// Stand-in for the ads SDK: a merged factory; it has one product (see GraphFactory).
package network;

import app.core.GraphFactory;

public final class NetworkInfoProvider extends GraphFactory {
    public NetworkInfoProvider(Object input0) {
        super(NO_KIND, input0);
    }
}
