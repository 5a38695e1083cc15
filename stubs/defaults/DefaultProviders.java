// Stand-in for the ads SDK: default bindings of its loader graph.
package defaults;

import app.core.Binding;
import app.core.ConstantProvider;

public final class DefaultProviders {
    public static final Binding RENDERER = new Binding("DefaultProviders.RENDERER");
    public static final Binding RENDERER_ENTRY = new Binding("DefaultProviders.RENDERER_ENTRY");
    public static final ConstantProvider REQUEST_DEFAULT = new ConstantProvider("DefaultProviders.REQUEST_DEFAULT");
    public static final Binding SIGNAL_ENTRY = new Binding("DefaultProviders.SIGNAL_ENTRY");

    private DefaultProviders() {
    }
}
