// Stand-in for the ads SDK: static bindings of its loader graph.
package bindings;

import app.core.Binding;
import app.core.ConstantProvider;
import app.core.StaticProvider;

public final class StaticBindings {
    public static final Binding CACHE_SOURCE = new Binding("StaticBindings.CACHE_SOURCE");
    public static final StaticProvider COMMON = new StaticProvider("StaticBindings.COMMON");
    public static final ConstantProvider DEFAULT_KEY = new ConstantProvider("StaticBindings.DEFAULT_KEY");
    public static final ConstantProvider LOADER_KEY = new ConstantProvider("StaticBindings.LOADER_KEY");
    public static final ConstantProvider REQUEST_KEY = new ConstantProvider("StaticBindings.REQUEST_KEY");
    public static final Binding STATE_SOURCE = new Binding("StaticBindings.STATE_SOURCE");

    private StaticBindings() {
    }
}
