// Stand-in for the ads SDK: module bindings of its root graph; scope runs its listeners on the
// shared background executor.
package providers;

import app.core.Binding;
import app.core.ScopeProvider;
import app.core.SharedTaskExecutor;

public final class CoreModules {
    public static final ScopeProvider scope = new ScopeProvider("CoreModules.scope", SharedTaskExecutor.INSTANCE);
    public static final Binding requestFactory = new Binding("CoreModules.requestFactory");
    public static final Binding handlerFactory = new Binding("CoreModules.handlerFactory");
    public static final Binding liveStream = new Binding("CoreModules.liveStream");

    private CoreModules() {
    }
}
